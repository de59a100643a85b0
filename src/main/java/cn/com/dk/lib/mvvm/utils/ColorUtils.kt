package cn.com.dk.lib.mvvm.utils

/**
 * desc:颜色工具
 */
object ColorUtils {

    /**
     * int 颜色值添加 alpha
     * 扩展函数，Int.addAlpha()
     * @param alpha: Float 0-1.0 之间
     */
    infix fun Int.addAlpha(alpha : Float) : Int {
        // 在原颜色 rgb 基础上 & 0xffffff 去除原来的 alpha 值
        // 由于直接和 alpha 值进行 | 比如 0x330000ff | ff000000 结果会是 0xff0000ff
        // 所以要把原来的 alpha 值给去掉
        return ((alpha * 0xff + 0.5f).toInt() shl 24) or (this and 0xffffff)
    }


}
