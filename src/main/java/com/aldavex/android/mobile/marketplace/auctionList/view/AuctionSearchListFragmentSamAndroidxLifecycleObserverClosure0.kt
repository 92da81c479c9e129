package com.aldavex.android.mobile.marketplace.auctionList.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/*
* Adapts a function to an Observer; two such observers are equal when they wrap the same function
* */
internal class AuctionSearchListFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    /**
     * Exposing the wrapped function lets equals match other adapters around the same lambda, so
     * observer removal by equality works.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equality depends only on the wrapped function, so two adapters around one lambda count
        // as the same observer.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * Every value is passed through unchanged, including null.
     */
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
