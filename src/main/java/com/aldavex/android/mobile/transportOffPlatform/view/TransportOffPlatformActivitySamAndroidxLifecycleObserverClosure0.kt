package com.aldavex.android.mobile.transportOffPlatform.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// LiveData observer that passes each value to the wrapped function; equality follows the wrapped function.
internal class TransportOffPlatformActivitySamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    /**
     * The wrapped function receives whatever the LiveData emits.
     */
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    /**
     * Two adapters wrapping the same function compare equal, so removing an observer works with a
     * fresh wrapper.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
