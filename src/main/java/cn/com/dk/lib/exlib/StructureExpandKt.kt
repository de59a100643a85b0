/*
 * Inline guards that run the block only for a non-null, non-empty string or list, or for a true
 * Boolean.
 */
package cn.com.dk.lib.exlib

inline fun ifNotNUllOrEmpty(text: String?, block: (text: String) -> Unit) {
    if (!text.isNullOrEmpty()) block(text)
}

inline fun ifTrue(value: Boolean?, block: (value: Boolean) -> Unit) {
    if (value != null && value) block(value)
}

inline fun <T> isNotNUllOrEmpty(value: List<T>?, block: (value: List<T>) -> Unit) {
    if (!value.isNullOrEmpty()) block(value)
}

/**
 * JvmName stops this receiver form from clashing on the JVM with the top-level function that has
 * the same parameter types.
 */
@JvmName("ifNotNUllOrEmptyOf")
inline fun String?.ifNotNUllOrEmpty(block: (text: String) -> Unit) = ifNotNUllOrEmpty(this, block)
