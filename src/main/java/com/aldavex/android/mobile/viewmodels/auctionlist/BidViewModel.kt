/*
 * Drives a bid confirmation screen. initialize stores the auction id, amount and high bidder, then
 * publishes a view state that shows the amount as whole-unit currency. A later PlaceBid event
 * sends those stored values through the bid use case and sets completed to true on success or
 * false on error. initialize has to run first, because the event handler copies the current view
 * state and asserts it is not null.
 */
package com.aldavex.android.mobile.viewmodels.auctionlist

import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.bid.BidUseCase
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.text.NumberFormat

class BidViewModel(
    private val bidUseCase: BidUseCase,
    private val threadProvider: ThreadProvider,
    private val platformResources: PlatformResources
) : SingleViewStateBaseViewModel<BidViewState, BidUIEvent>() {
    /**
     * Stays -1 if initialize receives a null id.
     */
    private var auctionId: Int = -1
    private var amount: Int = 0
    private var highBidderId: String? = null
    /**
     * Uses the device's default-locale currency format with fractions dropped, so 1500 shows as
     * $1,500 in a US locale.
     */
    private val currencyFormat = NumberFormat.getCurrencyInstance().apply {
        maximumFractionDigits = 0
    }

    override fun handleUIEvent(event: BidUIEvent) {
        when(event) {
            BidUIEvent.PlaceBid -> {
                // Sends the values stored by initialize; the third argument is always false here.
                bidUseCase.placeBid(amount, auctionId, false, highBidderId)
                    .applyIOtoUISchedulers(threadProvider)
                    .subscribeBy(
                        onError = {
                            Timber.e(it)
                            _viewState.value = _viewState.value!!.copy(completed = false)
                        },
                        onSuccess = {
                            _viewState.value = _viewState.value!!.copy(completed = true)
                        }
                    )
            }
        }
    }

    fun initialize(auctionId: String?, amount: Int, highBidderId: String?) {
        try {
            if (auctionId != null) {
                // A non-numeric id makes toInt throw NumberFormatException, and the catch turns
                // that into the error state. The amount and bidder then keep their earlier values.
                this.auctionId = auctionId.toInt()
            }
            this.amount = amount
            this.highBidderId = highBidderId

            sendInitialViewState()
        } catch (e: Exception) {
            sendInitializationError()
        }
    }

    private fun sendInitializationError() {
        // In the error state the amount is empty, the title is a generic error message and bidding
        // is disabled.
        _viewState.value = BidViewState(false, "", platformResources.getString(R.string.error_something), false)
    }

    private fun sendInitialViewState() {
            _viewState.value = BidViewState(
                completed = false,
                bidAmount = currencyFormat.format(amount),
                title = platformResources.getString(R.string.swipe_to_confirm),
                bidEnable = true
            )
    }
}
