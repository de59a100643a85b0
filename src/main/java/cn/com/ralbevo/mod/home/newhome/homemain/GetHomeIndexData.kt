/*
 * Request parameters for the home index call; it adds nothing to its base.
 */
package cn.com.ralbevo.mod.home.newhome.homemain

import cn.com.dk.lib.mvvm.BaseNormalParams

class GetHomeIndexData:BaseNormalParams(){


}
