/*
 * Provides LiveData helpers: a coroutine-backed LiveData builder that catches failures from its
 * block and reports them, plus two observe shortcuts, one taking a bare Lifecycle and one taking a
 * LifecycleOwner that drops null values.
 */
package cn.com.dk.lib.mvvm.compontLib.commonex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun <T> safeLiveData(
    context: CoroutineContext,
    timeoutInMs: Long = 5000,
    error: ((Exception) -> Unit)? = null,
    exceptionHandler: CoroutineExceptionHandler? = null,
    block: suspend LiveDataScope<T>.() -> Unit
) = liveData(context + (exceptionHandler ?: object : AbstractCoroutineContextElement(CoroutineExceptionHandler),CoroutineExceptionHandler
{
    // Installed only when no exceptionHandler is passed; it handles throwables the catch below
    // lets through, such as Errors thrown by block.
    override fun handleException(context: CoroutineContext, exception: Throwable) {
       // Forward to the current thread's uncaught exception handler
        Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(),exception)
    }
}
    ), timeoutInMs, {
    try {
        block()
    } catch (e:Exception) {
        // Report the error on the main dispatcher
        withContext(Dispatchers.Main) {
            // With error null, a caught exception is swallowed and nothing is emitted.
            error?.invoke(e)
        }
    }
})

/**
 * Observes this LiveData with the given lifecycle.
 **/
fun <T> LiveData<T>.observeWith(lifecycle: Lifecycle, value: (T) -> Unit) {
    // The lambda becomes a LifecycleOwner returning the given lifecycle, so observation starts and
    // stops with that lifecycle's state.
    this.observe({ lifecycle },{
       value(it)
    })
}
/**
 * Observes this LiveData with the given owner, skipping null values.
 **/
fun <T> LiveData<T>.observeWith(owner: LifecycleOwner, value: (T) -> Unit) {
    this.observe(owner, Observer {
        // Null values return early, so value never receives null.
        it ?: return@Observer
        value(it)
    })
}
