/*
 * A null Double becomes 0.0, reachable both as orZero() and as the orZero property.
 */
package cn.com.dk.lib.exlib

fun Double?.orZero() = this ?: 0.0

val Double?.orZero: Double
    get() = this ?: 0.0
