/*
 * Lets a controller reach the host screen's context, lifecycle, fragment manager and view model
 * store without depending on the concrete activity or fragment type.
 */
package cn.com.dk.lib.mvvm.struct

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore

interface VCBridge {
    fun finish()

    fun context(): Context

    fun activity(): BaseWXActivity

    fun lifecycleOwner(): LifecycleOwner

    fun lifecycle(): Lifecycle

    fun manager(): FragmentManager

    fun viewModelStore(): ViewModelStore
}
