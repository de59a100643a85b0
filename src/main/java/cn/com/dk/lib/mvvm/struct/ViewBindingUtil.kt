/*
 * Creates a view binding from a Class known only at run time, calling its static inflate
 * reflectively with a null receiver and casting to VB.
 */
package cn.com.dk.lib.mvvm.struct

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates a ViewBinding class found by reflection through its static inflate methods.
 */
object ViewBindingUtil {

    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(inflater: LayoutInflater, clazz: Class<*>): VB =
        clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB

    /**
     * The lookup uses primitive boolean, so only an overload declared that way matches.
     */
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
        clazz: Class<*>
    ): VB = clazz.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    ).invoke(null, inflater, parent, attachToParent) as VB
}
