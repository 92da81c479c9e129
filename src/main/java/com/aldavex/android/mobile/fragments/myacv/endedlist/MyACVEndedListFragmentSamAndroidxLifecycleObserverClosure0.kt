/*
 * Wraps a Kotlin function as a lifecycle Observer that passes each changed value straight to it.
 * Equality and hash code follow the wrapped function, so two wrappers around one function count as
 * the same observer.
 */
package com.aldavex.android.mobile.fragments.myacv.endedlist

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a lifecycle [Observer], comparing equal by the wrapped function.
 */
internal class MyACVEndedListFragmentSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Any Observer that also exposes a function delegate can match, not only this class.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}
