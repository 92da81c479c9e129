/*
 * Runs asyncBlock on the IO dispatcher, then hands its result to mainBlock on the main dispatcher,
 * both within viewModelScope so clearing the ViewModel cancels them.
 */
package com.aldavex.android.core.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

fun <T> ViewModel.ioToMainScope(
    threadProvider: ThreadProvider,
    asyncBlock: suspend CoroutineScope.() -> T,
    mainBlock: (T) -> Unit,
    exceptionBlock: ((CoroutineContext, Throwable) -> Unit)? = null
) {
    // Only install an exception handler when the caller supplied one
    val context = exceptionBlock?.let {
        threadProvider.dispatcherMain + CoroutineExceptionHandler(it)
    } ?: threadProvider.dispatcherMain
    viewModelScope.launch(context = context) {
        // The async runs in viewModelScope, not as a child of this launch; await rethrows its
        // failure here, reaching exceptionBlock when supplied.
        val result = viewModelScope.async(threadProvider.dispatcherIo, block = asyncBlock).await()
        mainBlock(result)
    }
}
