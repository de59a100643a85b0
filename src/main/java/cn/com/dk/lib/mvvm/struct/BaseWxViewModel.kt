/*
 * Base view model giving coroutine launching in viewModelScope and helpers that write LiveData
 * exposed as read-only.
 */
package cn.com.dk.lib.mvvm.struct

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseWxViewModel : ViewModel() {
    val scope: CoroutineScope by lazy {
        viewModelScope
    }


    /**
     * postValue can be called from any thread; a LiveData that is not mutable is silently ignored.
     */
    fun <T> LiveData<T>.emitValue(value: T) {
        (this as? MutableLiveData)?.postValue(value)
    }

    /**
     * Assigning value must happen on the main thread, unlike emitValue.
     */
    infix fun <T> LiveData<T>.withValue(value: T) {
        (this as? MutableLiveData)?.value = value
    }

    /**
     * The JvmName keeps this from clashing on the JVM with the extension of the same name and
     * parameters.
     */
    @JvmName("withValueOf")
    fun <T> withValue(liveData: LiveData<T>, value: T) = liveData.withValue(value)

    @JvmName("emitValueOf")
    fun <T> emitValue(liveData: LiveData<T>, value: T) = liveData.emitValue(value)


    /**
     * Runs on Dispatchers.IO by default and is cancelled when the view model is cleared; the
     * returned Job lets callers cancel or join.
     */
    fun safeLaunch(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        block: () -> Unit
    ): Job {
        return scope.launch(dispatcher) {
            block.invoke()
        }
    }


    suspend fun ewls() {
        safeLaunch {

        }
    }


}
