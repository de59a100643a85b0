/*
 * Runtime exception whose message names cName as something to register before use.
 */
package cn.com.dk.lib.mvvm.compontLib

class NoImplException(cName: String) : RuntimeException("Need Register $cName First Before Used!")
