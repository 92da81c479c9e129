/*
 * Turns a lambda into a LiveData Observer that passes each emitted value straight to it. Equality
 * and hashing come from the wrapped lambda, so a new wrapper around the same lambda counts as the
 * same observer, for example when it is passed to removeObserver.
 */
package com.aldavex.android.mobile.fragments.basicinfo

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class BasicInfoFragmentObserver(private val lambdaFunction: (T: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = lambdaFunction

        // Two adapters are equal when they wrap the same function
        override fun equals(other: Any?): Boolean {
            return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }

        override fun onChanged(value: Any?) {
            lambdaFunction.invoke(value)
        }
}
