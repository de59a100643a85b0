/*
 * Declares an empty class with no base type or members, so only its type distinguishes it.
 */
package cn.com.telraro.mod.mid.service.now.main

class StartLocationEvent
