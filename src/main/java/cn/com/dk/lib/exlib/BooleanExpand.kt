/*
 * Null-safe Boolean defaults: orFalse turns null into false, and orTrue turns it into true.
 */
package cn.com.dk.lib.exlib

fun Boolean?.orFalse() = this ?: false

fun Boolean?.orTrue() = this ?: true
