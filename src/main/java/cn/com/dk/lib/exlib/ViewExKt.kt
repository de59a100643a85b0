/*
 * Inflates layouts through the view's own context, and loops over a ViewGroup's children with
 * their index.
 */
package cn.com.dk.lib.exlib

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

//*********************************布局
fun View.inflate(id: Int): View {
    return LayoutInflater.from(context).inflate(id, null)
}

fun View.inflate(id: Int, viewGroup: ViewGroup?): View {
    // A non-null viewGroup makes LayoutInflater attach the new view and return the root instead of
    // the inflated view.
    return LayoutInflater.from(context).inflate(id, viewGroup)
}

/**
 * viewGroup循环获取子View
 */
fun ViewGroup.forEachChildren(block: (index: Int, view: View) -> Unit) {
    childCount.takeIf { it > 0 }?.apply {
        repeat(this) { index ->
            block(index, getChildAt(index))
        }
    }
}
