/*
 * Loads the merchandising packages for one auction and publishes them as view state. The view
 * sends OnViewSetup, handleUIEvent routes it to a fetch from the remote data store, and a
 * successful result replaces the package list in the current state. Failures are only reported and
 * leave the state unchanged.
 */
package com.aldavex.android.mobile.auction.merchandising.viewmodel

import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.auction.merchandising.AuctionMerchandisingRemoteDataStore
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class AuctionMerchandisingViewModel(
    private val auctionMerchandisingRemoteDataStore: AuctionMerchandisingRemoteDataStore,
    private val threadProvider: ThreadProvider,
    private val errorReportingProvider: ErrorReportingProvider
) : SingleViewStateBaseViewModel<AuctionMerchandisingViewState, AuctionMerchandisingUIEvent>() {

    /**
     * Seeding a default state here is what lets the success handler below dereference
     * _viewState.value with !! without a null.
     */
    init {
        _viewState.value = AuctionMerchandisingViewState()
    }

    override fun handleUIEvent(event: AuctionMerchandisingUIEvent) {
        // Any other event subtype is ignored; each OnViewSetup starts a new request, so repeated
        // setups fetch again.
        if (event is AuctionMerchandisingUIEvent.OnViewSetup) {
            getAuctionMerchandisingDetails(event.auctionId)
        }
    }

    private fun getAuctionMerchandisingDetails(auctionId: Int) {
        // The subscription is held in the inherited compositeDisposable. The first positional
        // argument of copy is merchandisingPackages, so a success replaces only that list with the
        // response's packageList.
        compositeDisposable += auctionMerchandisingRemoteDataStore.getMerchandisingDetails(auctionId)
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = {
                    errorReportingProvider.reportError(it)
                },
                onSuccess = {
                    _viewState.value = _viewState.value!!.copy(it.packageList)
                }
            )
    }
}
