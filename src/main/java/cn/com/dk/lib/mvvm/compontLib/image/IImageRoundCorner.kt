/*
 * Corner radius setting; the -1 default, or any value not above zero, disables rounding.
 */
package cn.com.dk.lib.mvvm.compontLib.image

class IImageRoundCorner {
    var roundCorner: Int = -0x01
}
