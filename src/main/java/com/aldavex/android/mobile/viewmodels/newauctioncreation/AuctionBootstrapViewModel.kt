/*
 * Backs the new-auction bootstrap screen by passing dealership lookups to the session, building
 * the market report link and creating a saved auction. Callers set mDealerId and vinLiveData
 * first; createSavedAuction reads both, runs the provider call through applyIOtoUISchedulers and
 * then reports either the new id or FAILED_CREATION through the callback.
 */
package com.aldavex.android.mobile.viewmodels.newauctioncreation

import androidx.lifecycle.MutableLiveData

import com.aldavex.android.core.arch.dagger.BaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.repo.model.savedauction.createsavedauction.CreateSavedAuction
import com.aldavex.android.repo.providers.savedauction.SavedAuctionProvider

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import timber.log.Timber

class AuctionBootstrapViewModel(
    private val auctionProvider: SavedAuctionProvider,
    private val session: SessionInfoProvider,
    private val threadProvider: ThreadProvider
): BaseViewModel() {
    val VIN_ERROR = "vin" //VIN Error Reponse
    val FAILED_CREATION = -1
    val ERROR_OCCURRED = "Error occurred while creating the saved auction"

    val vinLiveData = MutableLiveData<String>("")
    /**
     * Starts at -1 and is sent unchanged if no dealer is assigned before createSavedAuction runs.
     */
    var mDealerId: Int = -1


    fun getDealerships(): ArrayList<String> {
        return session.getDealerShipNames();
    }

    fun isMultidealer(): Boolean {
        return session.hasMultipleDealerships();
    }
    fun getDealerId(name: String): String {
        return session.getDealerShipObjectForName(name).id;
    }

    fun getDefaultDealer(): String {
        return session.getDealerId();
    }


    /**
     * A null vin becomes an empty vin parameter, and the builder percent-encodes each query value.
     */
    fun generateMarketReportURL(vin: String?): String {
        val url = "https://app.vehicle-market.example/".toHttpUrlOrNull()
            ?.newBuilder()
            ?.addPathSegment("jwt-embed")
            ?.addQueryParameter("name", "MarketReport")
            ?.addQueryParameter("platform", "android")
            ?.addQueryParameter("user_id", session.getUserId())
            ?.addQueryParameter("dealerId", session.getDealerId())
            ?.addQueryParameter("vin", vin ?: "")
            ?.build()
        return url.toString()
    }

    fun  createSavedAuction(callback: (auctionId: Int) -> Unit) {
        val vin = vinLiveData.value
        // A null VIN means no request and no callback, while the initial empty string is still
        // sent.
        if (vin != null) {
            // parseInt runs before subscribing, so a non-numeric user id throws to the caller
            // instead of reaching the error handler.
            val createBody = CreateSavedAuction(mDealerId, vin, Integer.parseInt(session.getUserId()))
            val subscription = auctionProvider.createSavedAuction(createBody).applyIOtoUISchedulers(threadProvider)
                .subscribe({ payload ->
                    callback(payload.id)
                    // Cleared only on success, so a VIN that failed stays in the field.
                    vinLiveData.value = ""

                }, {t ->
                    Timber.e(t,ERROR_OCCURRED)
                    handleError(VIN_ERROR)
                    callback(FAILED_CREATION)

                })
            addToDisposable(subscription)
        }

    }
    /**
     * Every call here passes no throwable, so only the key is logged before it goes to
     * setErrorMessage.
     */
    private fun handleError(key: String, throwable:Throwable? = null) {
        throwable?.let {
            Timber.e(throwable,key)
        } ?: Timber.e(key)
        setErrorMessage(key)
    }

}
