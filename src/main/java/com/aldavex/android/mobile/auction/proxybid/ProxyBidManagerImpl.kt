/*
 * Implements proxy bid coordination with one PublishSubject per event stream and remote calls
 * through ProxyBidApi. Each set or notify call pushes a value to its subject, and the matching
 * observe call returns that same subject, so observers receive only values emitted after they
 * subscribe. Option loading maps the server's options into selectable items. Validation builds
 * localized messages from PlatformResources. Create, update and delete attach a dealer id taken
 * from the session.
 */
package com.aldavex.android.mobile.auction.proxybid

import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.proxybid.viewmodel.ProxyStateManager
import com.aldavex.android.mobile.auction.proxybid.views.ProxyOptionItem
import com.aldavex.android.remote.api.ProxyBidApi
import com.aldavex.android.remote.model.auctionlist.proxybid.ProxyBidRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class ProxyBidManagerImpl constructor(
    private val sessionInfoProvider: SessionInfoProvider,
    private val platformResources: PlatformResources,
    private val proxyBidApi: ProxyBidApi
    ) : ProxyBidManager {

    /**
     * A PublishSubject keeps no last value, so a listener that subscribes after
     * notifySetUpComplete has fired never sees that event.
     */
    private val _setUpCompleteListener: PublishSubject<Unit> = PublishSubject.create()
    private val _currentTimeRemainingListener: PublishSubject<String> = PublishSubject.create()
    private val _currentBidPriceListener: PublishSubject<Int> = PublishSubject.create()
    private val _proxyBidExited: PublishSubject<Boolean> = PublishSubject.create()

    override fun notifySetUpComplete() {
        _setUpCompleteListener.onNext(Unit)
    }

    override fun observeSetUpComplete(): Observable<Unit> {
        return _setUpCompleteListener
    }

    override fun setCurrentTimeRemaining(timeRemaining: String) {
        _currentTimeRemainingListener.onNext(timeRemaining)
    }

    override fun observeCurrentTimeRemaining(): Observable<String> {
        return _currentTimeRemainingListener
    }

    override fun setCurrentBidPrice(currentBid: Int) {
        _currentBidPriceListener.onNext(currentBid)
    }

    override fun observeCurrentBidPrice(): Observable<Int> {
        return _currentBidPriceListener
    }

    override fun notifyProxyExited(refreshAuction: Boolean) {
        _proxyBidExited.onNext(refreshAuction)
    }

    override fun observeProxyExited(): Observable<Boolean> {
        return _proxyBidExited
    }

    /**
     * When a proxy already exists, an option is selected if its persistence matches the proxy
     * state's; otherwise the server's userDefault flag decides. Keys are fixed to "persistent" or
     * "one_time" from isPersistent.
     */
    override fun getProxyTypeOptions(proxyStateManager: ProxyStateManager): Single<List<ProxyOptionItem>> {
        return proxyBidApi.getProxyBidOptions().map { response ->
            val options = response.data
            options.map { option ->
                ProxyOptionItem(
                    key = if (option.isPersistent) "persistent" else "one_time",
                    title = option.title,
                    description = option.description,
                    isSelected = if (proxyStateManager.hasProxy()) proxyStateManager.proxyState.isPersistent == option.isPersistent else option.userDefault,
                    isPersistent = option.isPersistent)
            }
        }
    }

    //if currentPrice == 123, then proxyBidAmount <= 123 = ERROR
    override fun validateProxyBid(
        currentPrice: Int,
        proxyBidAmount: Int?,
        confirmProxyBidAmount: Int?,
        previousProxyBidAmount: Int?,
        proxyBidInterval: Int,
        auctionLaneType: AuctionLaneTypes
    ): String? {
        // validatedPrice is the floor the new amount must exceed. It starts at the current price
        // and is raised to the previous proxy amount when that is higher.
        var validatedPrice = currentPrice
        var errorMessage: String? = null
        var hasPreviousProxy = previousProxyBidAmount != null

        if (hasPreviousProxy) {
            validatedPrice = currentPrice.coerceAtLeast(previousProxyBidAmount!!) //so that we are always assured the max value, whether this be the previously bid proxy amount or the current auction price.
        }

        // Example with current 100, previous 150 and interval 25: an amount of 200 confirmed as
        // 200 passes and returns null. An amount of 210 fails the divisibility check. An amount of
        // 200 confirmed as 205, or with a null confirmation, fails the match check. Only one
        // message is kept, and the match is checked before divisibility.
        if (proxyBidAmount != null && proxyBidAmount > validatedPrice) {
            if (proxyBidAmount != confirmProxyBidAmount) {
                errorMessage = platformResources.getString(R.string.proxy_bid_must_match_error);
            }
            else {
                // proxyBidInterval must be nonzero because it is the modulo divisor.
                if (proxyBidAmount % proxyBidInterval != 0) {
                    errorMessage = platformResources.getString(R.string.proxy_bid_must_be_divisible_by, proxyBidInterval)
                }
            }
        }
        else if (!hasPreviousProxy) {
            if (auctionLaneType == AuctionLaneTypes.LIVE_AUCTION) {
                errorMessage = platformResources.getString(R.string.proxy_bid_lower_than_current_bid_error)
            }
            else if (auctionLaneType == AuctionLaneTypes.RUN_LIST) {
                errorMessage = platformResources.getString(R.string.proxy_bid_lower_than_start_price_error)
            }
        } else {
            // With a previous proxy, for example a floor of 150 and an amount of 140, this message
            // applies regardless of lane type.
            errorMessage = platformResources.getString(R.string.proxy_bid_lower_than_current_existing_proxy_error)
        }

        return errorMessage
    }

    /**
     * A user with several dealerships sends no dealerId; otherwise the session's dealer id is sent
     * as an Int. proxy is always true in this request.
     */
    override fun createProxyBid(auctionId: Int, proxyBidAmount: Int, persistent: Boolean): Completable {
        return proxyBidApi.createProxy(auctionId,
            ProxyBidRequest(
                amount = proxyBidAmount,
                dealerId = if (sessionInfoProvider.hasMultipleDealerships()) null else sessionInfoProvider.getDealerId().toInt(),
                persistent = persistent,
                proxy = true
            )
        )
    }

    /**
     * Builds the same request as createProxyBid; only the API call differs.
     */
    override fun updateProxyBid(auctionId: Int, proxyBidAmount: Int, persistent: Boolean): Completable {
        return proxyBidApi.updateProxy(auctionId,
            ProxyBidRequest(
                amount = proxyBidAmount,
                dealerId = if (sessionInfoProvider.hasMultipleDealerships()) null else sessionInfoProvider.getDealerId().toInt(),
                persistent = persistent,
                proxy = true
            )
        )
    }

    override fun deleteProxyBid(auctionId: Int): Completable {
        // Applies the same dealer id rule as create and update: null when the user has multiple
        // dealerships.
        return proxyBidApi.deleteProxy(auctionId, if (sessionInfoProvider.hasMultipleDealerships()) null else sessionInfoProvider.getDealerId().toInt())
    }
}
