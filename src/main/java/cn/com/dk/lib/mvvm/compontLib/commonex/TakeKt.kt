/*
 * Helpers that cast loosely, swallow exceptions and run plain lambdas on coroutines. The safe
 * overloads catch every Throwable, print its stack trace, and then either return a fallback or
 * return nothing. The run helpers pass work to safeLaunch on the IO or Main dispatcher. The
 * asyncAndToMain pair runs the first lambda on IO and then resumes on Main with its result.
 */
package cn.com.dk.lib.mvvm.compontLib.commonex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Returns null instead of throwing when the receiver is null or of another type; reified T lets
 * the cast check the real class, though type arguments of T itself are erased.
 */
inline fun <reified T : Any> Any?.take(): T? {
    return this as? T
}


/**
 * The fallback o is evaluated by the caller before action runs, so it is computed even when
 * nothing fails.
 */
fun <I> safe(o: I, action: () -> I): I {
    return try {
        action()
    } catch (e: Throwable) {
        e.printStackTrace()
        o
    }
}

fun safe(action: () -> Unit) {
    try {
        action()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

fun delayRun(
    delay: Long,
    scope: CoroutineScope? = null,
    context: CoroutineContext = Dispatchers.Main,
    action: () -> Unit
): Job? {
    // A zero delay runs action at once on the calling thread and returns no Job; a negative delay
    // still launches, and delay then returns immediately.
    if (delay == 0L) {
        action()
        return null
    }
    // Without a scope the job lives in GlobalScope, so nothing cancels it unless the caller
    // cancels the returned Job.
    val theScope = scope ?: GlobalScope
    return theScope.launch(context) {
        delay(delay)
        action()
    }
}

fun asyncRun(scope: CoroutineScope = GlobalScope, action: () -> Unit) {
    scope.safeLaunch({
        action()
    }, context = Dispatchers.IO)
}

fun runMain(scope: CoroutineScope = GlobalScope, action: () -> Unit) {
    scope.safeLaunch({
        action()
    }, context = Dispatchers.Main)
}

fun asyncAndToMain(asyncAction: () -> Unit, mainAction: () -> Unit) {
    GlobalScope.safeLaunch({
        withContext(Dispatchers.IO) {
            asyncAction()
        }
        mainAction()
    }, context = Dispatchers.Main)
}

fun <O> asyncAndToMainReturn(asyncAction: () -> O, mainAction: (O) -> Unit) {
    GlobalScope.safeLaunch({
        // withContext suspends the Main coroutine until asyncAction finishes on IO, so mainAction
        // receives the finished value.
        val o = withContext(Dispatchers.IO) {
            asyncAction()
        }
        mainAction(o)
    }, context = Dispatchers.Main)
}
