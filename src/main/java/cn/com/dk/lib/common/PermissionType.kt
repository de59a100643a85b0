/*
 * Holds string keys naming permission-related dialog types; each value equals its constant's name.
 */
package cn.com.dk.lib.common

class PermissionType {
    companion object {
        /**拒绝开启定位的dialog*/
        const val typeLocationDeny = "typeLocationDeny"
    }
}
