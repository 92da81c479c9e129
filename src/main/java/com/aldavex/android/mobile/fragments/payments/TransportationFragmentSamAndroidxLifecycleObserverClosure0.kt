/*
 * Adapts a Kotlin function into an androidx lifecycle Observer by passing each changed value
 * straight to that function.
 */
package com.aldavex.android.mobile.fragments.payments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class TransportationFragmentSamAndroidxLifecycleObserverClosure0<T>(
        private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping an equal function, so two
     * wrappers of one lambda match.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
