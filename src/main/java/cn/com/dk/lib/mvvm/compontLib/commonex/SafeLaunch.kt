/*
 * Launches a coroutine that runs block on context, by default Dispatchers.IO, catching anything it
 * throws and passing it to error on the main thread; the default error ignores it. withMain and
 * withMainWhen switch to the main dispatcher for a block, the latter only when condition is true.
 */
package cn.com.dk.lib.mvvm.compontLib.commonex

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * 启动协程，block 抛出的异常会在主线程交给 error 处理
 */
fun CoroutineScope.safeLaunch(
    block: suspend CoroutineScope.() -> Unit,
    error: (Throwable) -> Unit = {},
    supervisor: Boolean = false,
    context: CoroutineContext = Dispatchers.IO,
    exceptionHandler: CoroutineExceptionHandler? = null
): Job {
    // Exceptions that escape the catch, such as one thrown by error itself, are left to this
    // handler; the default forwards them to the current thread's uncaught exception handler, if
    // one is set.
    val handler: CoroutineExceptionHandler =
        exceptionHandler ?: object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(
                    Thread.currentThread(),
                    exception
                )
            }
        }
    val body: suspend () -> Unit = {
        try {
            block()
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) {
                // 在主线程回调错误
                error(e)
            }
        }
    }
    // handler 作为异常处理器只响应与此作用域及其所有子节点、孙子节点上发生的未捕获异常。
    return launch(context = context + handler) {
        // With supervisor true, a failing child launched inside block does not cancel block or its
        // siblings.
        if (supervisor) supervisorScope { body() } else body()
    }
}


suspend inline fun withMain(crossinline block: () -> Unit) {
    withContext(Dispatchers.Main) {
        block()
    }
}

/**
 * 仅在 condition 为 true 时切到主线程执行 block
 */
suspend inline fun withMainWhen(condition: Boolean, crossinline block: () -> Unit) {
    if (condition) {
        withMain(block)
    }
}
