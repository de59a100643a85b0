/*
 * Empty open base type that event classes such as LoginChangeEvent extend.
 */
package cn.com.dk.lib.even

open class BaseEvent
