/*
 * Lets a one-argument Kotlin function act as a LiveData Observer, passing each changed value on to
 * it.
 */
package com.aldavex.android.mobile.negotiation.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class NegotiationActivitySamAndroidxLifecycleObserverClosure0<T>(
    private val function: Function1<T, Any?>
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality depends only on the wrapped function, and hashCode below uses it too, so the two
     * stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter) &&
                functionDelegate == (other as FunctionAdapter).functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
