/*
 * Base ViewModel that passes each UI event to the subclass's handleUIEvent and remembers it. A
 * later requestConfirmed or requestCancelled then reaches the overridable hooks along with the
 * event that prompted it. State and messages are exposed as read-only LiveData, and Rx
 * subscriptions added to compositeDisposable are disposed in onCleared.
 */
package com.aldavex.android.core.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.aldavex.android.core.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable

abstract class SingleViewStateBaseViewModel<ViewState, UIEvent> : ViewModel() {

    protected abstract fun handleUIEvent(uiEvent: UIEvent)

    protected val compositeDisposable = CompositeDisposable()

    val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = _viewState



    protected val _message: MutableLiveData<Message> = SingleLiveEvent<Message>()
    val message: LiveData<Message>
        get() = _message

    private var lastUIEvent: UIEvent? = null

    fun onUIEvent(uiEvent: UIEvent) {
        handleUIEvent(uiEvent)
        // This is stored only after the handler returns, so a handler that throws leaves the
        // previous event in place.
        lastUIEvent = uiEvent
    }




    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()

    }


    fun requestConfirmed() {
        // Before any event has arrived, nothing happens.
        lastUIEvent?.let { handleRequestConfirmed(it) }
    }

    open fun handleRequestConfirmed(lastUIEvent: UIEvent) {


    }

    fun requestCancelled() {
        lastUIEvent?.let { handleRequestCancelled(it) }
    }

    open fun handleRequestCancelled(lastUIEvent: UIEvent) {


    }
}
