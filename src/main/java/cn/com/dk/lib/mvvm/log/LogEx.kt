/*
 * Inline helper that writes text to Logcat at error level under one fixed tag.
 */
package cn.com.dk.lib.mvvm.log

import android.util.Log

inline fun testLog(text:String){
    Log.e("hjhjhj",text)
}
