/*
 * Base view model that owns one view-state stream, one-shot event and message streams, and Rx
 * subscriptions that are disposed when it is cleared. The view sends UI events through onUIEvent,
 * which passes each to the subclass and then remembers it. When a confirmation dialog later
 * reports confirm, deny or cancel, that remembered event goes to the matching open hook, so the
 * subclass knows which request was answered.
 */
package com.aldavex.android.core.arch.mvvm.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.aldavex.android.core.SingleLiveEvent
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent
import io.reactivex.disposables.CompositeDisposable

abstract class SingleViewStateBaseViewModel<ViewState, UIEvent> : ViewModel() {

    protected val compositeDisposable = CompositeDisposable()

    val _viewState = MutableLiveData<ViewState>()

    val viewState: LiveData<ViewState>
        get() = _viewState

    protected val _viewEvent: MutableLiveData<BaseViewEvent> = SingleLiveEvent()

    val viewEvent: LiveData<BaseViewEvent>
        get() = _viewEvent

    val _message: MutableLiveData<Message> = SingleLiveEvent()

    val message: LiveData<Message>
        get() = _message

    fun onUIEvent(event: UIEvent) {
        handleUIEvent(event)
        // Stored only after handleUIEvent returns, so if handling throws, the previous event stays
        // remembered.
        lastUIEvent = event
    }

    protected abstract fun handleUIEvent(uiEvent: UIEvent)

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    private var lastUIEvent: UIEvent? = null

    /**
     * Does nothing until a first UI event has arrived.
     */
    fun requestConfirmed() {
        lastUIEvent?.let {
            handleMessageConfirmed(it)
        }
    }

    fun requestDenied() {
        lastUIEvent?.let {
            handleMessageDenied(it)
        }
    }

    fun requestCancelled() {
        lastUIEvent?.let {
            handleMessageCancelled(it)
        }
    }

    open fun handleMessageConfirmed(uiEvent: UIEvent) {
    }

    open fun handleMessageDenied(uiEvent: UIEvent) {
    }

    open fun handleMessageCancelled(uiEvent: UIEvent) {
    }
}
