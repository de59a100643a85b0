/*
 * Extensions that read, walk and move the children of Android ViewGroups, and that wrap
 * LayoutInflater and text appearance calls. Each helper that loops over children reads childCount
 * once and then calls getChildAt. addViewSafe and presentAllViews detach a view before adding it
 * to another group, because a view that still has a parent cannot be added again. When the
 * receiver or argument is null, the nullable-receiver helpers do nothing or return null.
 */
package cn.com.dk.lib.mvvm.compontLib.commonex

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Returns a snapshot, so later adds or removes on the group do not change the list.
 */
fun ViewGroup.getChildrenList(): List<View> {
    val list = mutableListOf<View>()
    val count = childCount
    if (count > 0) {
        var i = 0
        do {
            list.add(getChildAt(i))
        } while (++i < count)
    }
    return list
}

/**
 * prediction is noinline because it is nullable; when it is null, every child goes to action. The
 * count is read once, so adding or removing children inside action can skip views or pass null
 * views.
 */
inline fun ViewGroup.forEach(noinline prediction: ((View) -> Boolean)? = null, action: (View) -> Unit) {
    val childCount = childCount
    if (childCount > 0) {
        var i = 0
        do {
            val view = getChildAt(i)
            if (prediction != null) {
                if (prediction(view)) {
                    action(view)
                }
            } else {
                action(view)
            }
        } while (++i < childCount)
    }
}

/**
 * With attach false, the inflated view takes layout params from this group but is not added to it;
 * with attach true, the group itself is returned.
 */
fun ViewGroup.inflate(id: Int, attach: Boolean = false): View {
    return LayoutInflater.from(context).inflate(id, this, attach)
}

/**
 * Inflating with no parent drops the layout_ attributes of the root element.
 */
fun LayoutInflater?.inflate(id: Int): View? {
    return try {
        this?.inflate(id, null, false)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun ViewGroup?.addViewSafe(child: View?) {
    this?.let {
        if (child != null) {
            (child.parent as? ViewGroup)?.removeView(child)
            it.addView(child)
        }
    }
}

fun ViewGroup?.presentAllViews(otherViewGroup: ViewGroup?) {
    this?.let { group ->
        otherViewGroup?.let {
            // Moves every child to otherViewGroup in its original order, after any children that
            // group already has.
            val childCount = group.childCount
            if (childCount > 0) {
                var i = 0
                do {
                    // removing shifts the remaining children down, so always take the first one
                    val child = group.getChildAt(0)
                    group.removeView(child)
                    otherViewGroup.addView(child)
                } while (++i < childCount)
            }
        }
    }
}

infix fun TextView?.compatTextAppearance(id: Int) {
    if (this == null) return
    // The one-argument setTextAppearance exists only from API 23; older versions need the overload
    // that takes a Context.
    if (Build.VERSION.SDK_INT >= 23) {
        setTextAppearance(id)
    } else {
        setTextAppearance(context, id)
    }
}
