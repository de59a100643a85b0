/*
 * Holds a display's pixel width and height with its density, scaled density and dpi values.
 */
package cn.com.dk.lib.mvvm.compontLib.commonex

data class Screen(
    val width: Int,
    val height: Int,
    val density: Float,
    val scaledDensity: Float,
    val densityDpi: Int
)
