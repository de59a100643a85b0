/*
 * Pairs a View with a show flag, both held as read-only constructor properties.
 */
package cn.com.telraro.mod.mid.service.now.main

import android.view.View

class ServiceMoreEvent(val view: View, val isShow: Boolean)
