/*
 * Holds the process-wide Application; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package cn.com.dk.lib.mvvm

import android.app.Application

lateinit var globalContext: Application

/**
 * Renamed for the JVM because the property's own getter already compiles to getGlobalContext().
 */
@JvmName("requireGlobalContext")
fun getGlobalContext(): Application = globalContext
