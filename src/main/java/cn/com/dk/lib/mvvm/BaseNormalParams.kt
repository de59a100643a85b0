/*
 * Open base for loosely typed parameters; its empty companion object lets extensions be declared
 * on BaseNormalParams.Companion.
 */
package cn.com.dk.lib.mvvm

/**
 * 乱七八糟或者某些特殊格式参数放在这里 已达到动态使用数据的目的
 */
open class BaseNormalParams {
    companion object
}
