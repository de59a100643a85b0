/*
 * List helpers that accept null receivers and null elements, and return defaults in those cases.
 */
package cn.com.dk.lib.mvvm.compontLib.commonex

fun <T> List<T>.toArrayList(): ArrayList<T> {
    // Returns the same instance when the list is already an ArrayList, so later changes also
    // affect the caller's list.
    if (this is ArrayList<T>) {
        return this
    }
    return ArrayList(this)
}

/**
 * Maps each non-null element in order and skips nulls; a null list yields an empty list.
 */
fun <T, B> List<T>?.filterTo(filter: (T) -> B): List<B> = arrayListOf<B>().let { list ->
    this?.apply { indices.forEach { index -> get(index)?.run { list.add(filter(this)) } } }
    return@let list
}

/**
 * Applies l to the first element only; a null or empty list, or a null first element, yields
 * defaultValue.
 */
fun <T, B> List<T>?.takeLet(defaultValue: B, l: (T) -> B): B {
    this?.run { if (isNotEmpty()) get(0)?.apply { return l(this) } }
    return defaultValue
}

val <T> List<T>.lastValue: T?
    get() = if (isEmpty()) null else get(size - 1)

val <T> Collection<T>?.sizeOrZero: Int
    get() = this?.run { size } ?: 0

fun <T> List<T>?.takeNotNull(position: Int, defaultValue: T): T {
    this ?: return defaultValue
    return if (size > position) get(position) else defaultValue
}

fun <T> T.asList(): List<T> {
    return arrayListOf<T>().apply { add(this@asList) }
}
