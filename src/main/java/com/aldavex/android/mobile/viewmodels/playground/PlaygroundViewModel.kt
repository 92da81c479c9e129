/*
 * Routes playground UI events to a call on the new-phone use case, wrapped with
 * applyIOtoUISchedulers using the injected thread provider. The subscription is added to the
 * inherited compositeDisposable.
 */
package com.aldavex.android.mobile.viewmodels.playground

import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.mobile.usecase.repositories.newphone.NewPhoneUseCase
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class PlaygroundViewModel(
    private val useCase: NewPhoneUseCase,
    private val threadProvider: ThreadProvider
) : SingleViewStateBaseViewModel<PlaygroundViewState, PlaygroundUIEvent>() {

    init {
        // Seeds an initial state with empty data so observers have a value before any event
        // arrives.
        _viewState.value = PlaygroundViewState()
    }

    override fun handleUIEvent(event: PlaygroundUIEvent) {
        when (event) {
            is PlaygroundUIEvent.NewPhoneWhoDisEvent -> {
                newPhoneWhoDis()
            }
        }
    }

    private fun newPhoneWhoDis() {
        // onSuccess means a single result is expected; both success and error are only logged
        // through Timber, so _viewState keeps its initial value.
        compositeDisposable += useCase.newPhoneWhoDis().applyIOtoUISchedulers(threadProvider).subscribeBy(
            onError = { Timber.d(it) },
            onSuccess = { Timber.d(it.toString()) }
        )

    }
}
