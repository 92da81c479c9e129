/*
 * Base ViewModel that tracks Rx subscriptions in one CompositeDisposable and offers two LiveData
 * channels, one for errors and one for messages, each value wrapped in EventMessage. Subscriptions
 * are cleared both when the ViewModel is cleared and, if it is registered as a lifecycle observer,
 * on ON_STOP.
 */
package com.aldavex.android.core.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import com.aldavex.android.core.models.EventMessage

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel(), LifecycleObserver {

    private val compositeDisposable = CompositeDisposable()

    private val error = MutableLiveData<EventMessage<String>>()

    private val message = MutableLiveData<EventMessage<String>>()

    override fun onCleared() {
        super.onCleared()
        // clear disposes the tracked subscriptions but keeps the container usable for later adds.
        this.compositeDisposable.clear()
    }

    protected fun setErrorMessage(error: String) {
        // LiveData.setValue must be called on the main thread.
        this.error.value = EventMessage(error)
    }

    fun getErrorLiveData(): MutableLiveData<EventMessage<String>> {
        return this.error
    }

    protected fun setMessage(message: String) {
        this.message.value = EventMessage(message)
    }

    fun getMessageLiveData(): MutableLiveData<EventMessage<String>> {
        return this.message
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        compositeDisposable.clear()
    }

    protected fun addToDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}
