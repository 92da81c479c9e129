/*
 * Contract shared by the proxy bid screens. Paired set or notify and observe methods broadcast
 * setup completion, time remaining, current bid price and exit events between components. The
 * remaining methods load the proxy type choices, check an entered amount locally, and send create,
 * update or delete requests for a given auction.
 */
package com.aldavex.android.mobile.auction.proxybid

import com.aldavex.android.mobile.auction.proxybid.viewmodel.ProxyStateManager
import com.aldavex.android.mobile.auction.proxybid.views.ProxyOptionItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ProxyBidManager {

    fun notifySetUpComplete()
    fun observeSetUpComplete(): Observable<Unit>
    fun setCurrentTimeRemaining(timeRemaining: String)
    fun observeCurrentTimeRemaining(): Observable<String>
    fun setCurrentBidPrice(currentBid: Int)
    fun observeCurrentBidPrice(): Observable<Int>
    fun notifyProxyExited(refreshAuction: Boolean)
    fun observeProxyExited(): Observable<Boolean>
    fun getProxyTypeOptions(proxyStateManager: ProxyStateManager): Single<List<ProxyOptionItem>>
    /**
     * Returns a displayable error message, or null when the amount passes every check.
     */
    fun validateProxyBid(currentPrice: Int, proxyBidAmount: Int?, confirmProxyBidAmount: Int?, previousProxyBidAmount: Int?, proxyBidInterval: Int, auctionLaneType: AuctionLaneTypes): String?
    fun createProxyBid(auctionId: Int, proxyBidAmount: Int, persistent: Boolean): Completable
    fun updateProxyBid(auctionId: Int, proxyBidAmount: Int, persistent: Boolean): Completable
    fun deleteProxyBid(auctionId: Int): Completable
}
