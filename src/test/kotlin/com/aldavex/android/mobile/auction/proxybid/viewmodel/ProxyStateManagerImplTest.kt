/*
 * Checks the titles, button labels and flags that ProxyStateManagerImpl derives from the
 * ProxyState set on it. Resources come from a reflective proxy of PlatformResources that answers
 * getString with "s" followed by the id and throws on any other call, so an unexpected resource
 * lookup fails the test. Every case builds its own manager through manager, which varies only the
 * lane, the previous proxy amount and the pending-edit right. All other ProxyState arguments stay
 * fixed, so each assertion isolates one of those three inputs.
 */
package com.aldavex.android.mobile.auction.proxybid.viewmodel

import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.proxybid.AuctionLaneTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

/** The proxy bid modal's rules: titles, button labels and the delete link by lane, existing proxy and state. */
class ProxyStateManagerImplTest {

    // Strings come back as "s<id>", so each assertion names the resource it expects.
    private val resources = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlatformResources::class.java)) { _, method, args ->
        if (method.name == "getString") "s${args[0]}" else throw UnsupportedOperationException(method.name)
    } as PlatformResources

    /**
     * The cases treat a previousProxy of 0 as no existing proxy and 700 as one; the title, button
     * and delete checks below follow from that.
     */
    private fun manager(lane: AuctionLaneTypes, previousProxy: Int, allowEditingPending: Boolean = false) =
        ProxyStateManagerImpl(resources).apply {
            proxyState = ProxyState(1, 500, previousProxy, lane, 50, null, false, allowEditingPending, false, false)
        }

    @Test
    fun newLiveProxyAndExistingRunListProxyGetTheirTitlesAndButtons() {
        val live = manager(AuctionLaneTypes.LIVE_AUCTION, previousProxy = 0)
        assertEquals("s${R.string.new_proxy_bid_title}", live.proxyBidTitle)
        assertEquals("s${R.string.place_proxy_bid}", live.primaryButtonText)
        assertEquals("s${R.string.time_remaining_proxy}", live.timeRemainingTitle)

        val runList = manager(AuctionLaneTypes.RUN_LIST, previousProxy = 700)
        assertTrue(runList.hasProxy())
        assertEquals("s${R.string.update_pending_proxy_bid_title}", runList.proxyBidTitle)
        assertEquals("s${R.string.update_pending_proxy_bid}", runList.primaryButtonText)
        assertEquals("s${R.string.start_time_proxy}", runList.timeRemainingTitle)
    }

    @Test
    fun deleteLinkFollowsLaneFlagAndPendingEditRight() {
        // The delete link needs an existing proxy. On the run list it also needs the cancellation
        // flag. A live lane shows it only with the pending-edit right, and then it shows even with
        // the flag off.
        assertTrue(manager(AuctionLaneTypes.RUN_LIST, 700).showDeleteProxyButton(allowProxyCancellationFF = true))
        assertFalse(manager(AuctionLaneTypes.RUN_LIST, 700).showDeleteProxyButton(allowProxyCancellationFF = false))
        assertFalse(manager(AuctionLaneTypes.RUN_LIST, 0).showDeleteProxyButton(allowProxyCancellationFF = true))
        assertFalse(manager(AuctionLaneTypes.LIVE_AUCTION, 700).showDeleteProxyButton(allowProxyCancellationFF = true))
        assertTrue(manager(AuctionLaneTypes.LIVE_AUCTION, 700, allowEditingPending = true).showDeleteProxyButton(false))
    }

    @Test
    fun deleteConfirmationThenAuctionEndChangeTheModal() {
        val m = manager(AuctionLaneTypes.RUN_LIST, 700)
        // Turning the delete confirmation on counts as a second shown screen and switches to the
        // delete wording. Ending the auction afterwards overrides both the title and the button
        // with the ended title and a cancel button.
        m.setShowDeleteProxyConfirmation(true)
        assertEquals(2, m.fragmentShownCount())
        assertEquals("s${R.string.delete_pending_proxy_title}", m.proxyBidTitle)
        assertEquals("s${R.string.delete_pending_proxy_button_text}", m.primaryButtonText)

        m.setAuctionEnded()
        assertEquals("s${R.string.proxy_auction_ended_title}", m.proxyBidTitle)
        assertEquals("s${R.string.cancel}", m.primaryButtonText)
    }
}
