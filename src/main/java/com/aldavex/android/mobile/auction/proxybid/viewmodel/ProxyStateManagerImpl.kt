package com.aldavex.android.mobile.auction.proxybid.viewmodel

import com.aldavex.android.core.common.androidwrappers.CurrencyFormatter
import com.aldavex.android.core.common.androidwrappers.NumberFormatWrapper
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.proxybid.AuctionLaneTypes

/**
 * Holds the state of the proxy bid modal and derives its titles, button labels and visibility
 * rules from it; every getter here needs setProxyState to have run first.
 */
class ProxyStateManagerImpl(private val platformResources: PlatformResources) :
    ProxyStateManager {

    /**
     * Unset until setProxyState is called, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _proxyState: ProxyState
    override var proxyState: ProxyState
        get() = _proxyState
        /**
         * Responsible for setting state from Proxybid Modal
         * @param proxyState state for the current Proxybid Modal
         */
        set(proxyState) {
            _proxyState = proxyState
        }
    private val _currencyFormatter: CurrencyFormatter = NumberFormatWrapper()

    /**
     * Determines a proxy bid title
     *
     * @return a title for the ProxyBid modal
     */
    override val proxyBidTitle: String get() {
        // Order matters: an ended auction wins over the delete screen, which wins over the
        // new-versus-update choice.
        return when {
            _proxyState.auctionEnded -> platformResources.getString(R.string.proxy_auction_ended_title)
            _proxyState.deleteConfirmationScreenShown -> platformResources.getString(R.string.delete_pending_proxy_title)
            hasProxy() -> {
                if (isLiveAuction()) {
                    platformResources.getString(R.string.update_proxy_bid_title)
                } else {
                    platformResources.getString(R.string.update_pending_proxy_bid_title)
                }
            }
            else -> {
                if (isLiveAuction()) {
                    platformResources.getString(R.string.new_proxy_bid_title)
                } else {
                    platformResources.getString(R.string.new_pending_proxy_bid_title)
                }
            }
        }
    }

    /**
     * Determines the primary button text based on the state
     *
     * @return the text for the button
     */
    override val primaryButtonText: String get() {
        // Same precedence as the title, so title and button always describe the same screen; an
        // ended auction turns the button into cancel.
        return when {
            _proxyState.auctionEnded -> platformResources.getString(R.string.cancel)
            _proxyState.deleteConfirmationScreenShown -> platformResources.getString(R.string.delete_pending_proxy_button_text)
            hasProxy() -> {
                if (isLiveAuction()) {
                    platformResources.getString(R.string.update_proxy_bid)
                } else {
                    platformResources.getString(R.string.update_pending_proxy_bid)
                }
            }
            else -> {
                if (isLiveAuction()) {
                    platformResources.getString(R.string.place_proxy_bid)
                } else {
                    platformResources.getString(R.string.place_pending_proxy_bid)
                }
            }
        }
    }

    /**
     * @return returns true if the lane type is a live auction. Can be derived from [ProxyState]
     */
    override fun isLiveAuction(): Boolean {
        return _proxyState.auctionLane == AuctionLaneTypes.LIVE_AUCTION
    }

    /**
     * @return the time remaining title for live auctions, otherwise the start time title
     */
    override val timeRemainingTitle: String get() {
        return if (isLiveAuction()) {
            platformResources.getString(R.string.time_remaining_proxy)
        } else {
            platformResources.getString(R.string.start_time_proxy)
        }
    }

    /**
     * @return returns true if the proxy state has a previous proxy bid
     */
    override fun hasProxy(): Boolean {
        // Zero or negative counts as no proxy, so a previous bid of 0 shows the "new" wording.
        return _proxyState.previousProxyBid > 0
    }

    /**
     * @param allowProxyCancellationFF - feature flag to allow proxy cancellation logic
     * @return true if we should show the delete proxy link
     */
    override fun showDeleteProxyButton(allowProxyCancellationFF: Boolean): Boolean {
        // Outside a live lane the link needs both an existing proxy and the flag; in a live lane
        // only allowEditingPendingProxy decides, whatever the flag or proxy.
        return (!isLiveAuction() && hasProxy() && allowProxyCancellationFF) || (isLiveAuction() && _proxyState.allowEditingPendingProxy)
    }

    /**
     * Sets whether the delete screen is shown
     * @param showDeleteProxyConfirmation - whether we should show the delete confirmation screen
     *
     */
    override fun setShowDeleteProxyConfirmation(showDeleteProxyConfirmation: Boolean) {
        // Goes through setProxyState so the whole state is replaced with a copy rather than
        // changed in place.
        proxyState = _proxyState.copy(deleteConfirmationScreenShown = showDeleteProxyConfirmation)
    }

    /**
     * Method for determining how many fragments are shown
     * @return number of screens shown based on when the delete screen is shown
     */
    override fun fragmentShownCount(): Int {
        // The delete confirmation is stacked on top of the bid screen, so showing it makes two
        // screens.
        return if (_proxyState.deleteConfirmationScreenShown)
            2
        else
            1
    }

    /**
     * sets the state of the auction to ended if the auction ends
     */
    override fun setAuctionEnded() {
        // Only auctionEnded changes; the other fields stay as they were so the modal can still
        // render.
        _proxyState = _proxyState.copy(auctionEnded = true)
    }

    /**
     * @return [CurrencyFormatter] instance
     */
    override val currencyFormatter: CurrencyFormatter get() {
        return _currencyFormatter;
    }
}
