/*
 * Adapts a Kotlin function into an androidx lifecycle Observer, and each changed value is passed
 * straight to that function.
 */
package com.aldavex.android.mobile.activity.reportissue

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class IssueActivitySamAndroidxLifecycleObserverClosure0<T>(private val onChange: (value: T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): kotlin.Function<*> = onChange as kotlin.Function<*>

    override fun onChanged(value: T) {
        onChange(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equality depends only on the wrapped function, so two wrappers around the same function
        // are equal and share a hash code.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
