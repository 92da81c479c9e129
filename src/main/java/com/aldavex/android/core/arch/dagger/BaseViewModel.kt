/*
 * Base view model that tracks Rx subscriptions and publishes errors and messages as EventMessage
 * LiveData. Subscriptions are cleared in onCleared and on ON_STOP, the latter only when the view
 * model is registered as a lifecycle observer.
 */
package com.aldavex.android.core.arch.dagger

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
  val errorLiveData = MutableLiveData<EventMessage<String>>()
  val messageLiveData = MutableLiveData<EventMessage<String>>()

  override fun onCleared() {
    super.onCleared()
    compositeDisposable.clear()
  }

  protected fun setErrorMessage(error: String) {
    // Setting value directly requires the main thread.
    errorLiveData.value = EventMessage(error)
  }

  protected fun setMessage(message: String) {
    messageLiveData.value = EventMessage(message)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun stop() {
    // Uses clear rather than dispose, so subscriptions added after a restart are still accepted.
    compositeDisposable.clear()
  }

  protected fun addToDisposable(disposable: Disposable) {
    compositeDisposable.add(disposable)
  }
}
