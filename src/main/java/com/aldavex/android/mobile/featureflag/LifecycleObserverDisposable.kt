package com.aldavex.android.mobile.featureflag

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.aldavex.android.core.reporting.ErrorReportingProvider

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlin.NotImplementedError

/** Binds with a Lifecycle and clears held streams on Lifecycle.onStop */
class LifecycleObserverDisposable(private val errorReportingProvider: ErrorReportingProvider): DefaultLifecycleObserver  {
    /**
     * Set only by bindTo, so add must not rely on it before binding.
     */
    lateinit var compositeDisposable: CompositeDisposable

    //Bind to a Lifecycle
    fun bindTo(lifecycle: Lifecycle){
        // A second bindTo replaces the composite, and disposables held by the earlier one are no
        // longer cleared here.
        lifecycle.addObserver(this)
        compositeDisposable = CompositeDisposable()
    }

    //Add the Disposable to composite
    fun add(disposable: Disposable) {
        if (this::compositeDisposable.isInitialized){
            compositeDisposable.add(disposable)
        }else{
            // Before binding the disposable is not tracked, so it is reported here rather than
            // thrown; the stream keeps running.
            errorReportingProvider.reportError(NotImplementedError("must bind LifecycleObserverDisposable to a Lifecycle first"))
        }
    }

    //Disposes of the stream when onStop is called
    override fun onStop(owner: LifecycleOwner) {
        // clear disposes the current streams but keeps the composite usable, so later add calls
        // still work after the next start.
        compositeDisposable.clear()
        super.onStop(owner)
    }

    //Disposes of all held streams
    fun disposeOngoingCalls(){
        // After dispose, anything added later is disposed at once, so call this only when no more
        // streams will be added.
        compositeDisposable.dispose()
    }

}
