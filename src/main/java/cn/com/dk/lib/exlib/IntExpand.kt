/*
 * Null-to-default helpers for Int and Float; orIll substitutes -1111 where the others give zero.
 */
package cn.com.dk.lib.exlib

fun Int?.orZero() = this ?: 0

val Int?.orZero: Int
    get() = this ?: 0

fun Float?.orZero() = this ?: 0f

fun Int?.orIll() = this ?: -1111
/**
 * Without the rename, this function and the Int?.orZero() extension would both compile to a static
 * orZero(Integer), which the JVM rejects as a signature clash.
 */
@JvmName("orZeroOf")
fun orZero(value: Int?) = value.orZero()
