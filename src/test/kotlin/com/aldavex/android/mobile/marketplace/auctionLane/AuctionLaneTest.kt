/*
 * Checks how an AuctionLane turns the selection of its sub filters into three things: the list
 * types sent to the server, the count it shows, and its auto-sell flag. liveLane builds one active
 * lane of 40 auctions with two sub filters of 25 and 15, and each test chooses which of them are
 * selected.
 */
package com.aldavex.android.mobile.marketplace.auctionLane

import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLane
import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLaneSubFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The live lane's sub filters: what the list asks the server for, and the count it shows. */
class AuctionLaneTest {

    private fun liveLane(readyToSell: Boolean, appraisal: Boolean) = AuctionLane(
        id = "lane_active", name = "Live", listType = AuctionLane.ACTIVE, count = 40,
        subList = listOf(
            AuctionLaneSubFilter("s1", "Ready to sell", AuctionLane.READY_TO_SELL, readyToSell, 25),
            AuctionLaneSubFilter("s2", "Live appraisal", AuctionLane.LIVE_APPRAISAL, appraisal, 15)
        )
    )

    @Test
    fun aPartialSelectionNarrowsTheRequestTheCountAndTheAutoSellFilter() {
        val lane = liveLane(readyToSell = false, appraisal = true)
        // Only the appraisal sub filter is on. Its type is sent after the lane's own, the count
        // falls from 40 to that filter's 15, and filterOnAutoSell is false rather than null.
        assertEquals(listOf("active", "live_appraisal"), lane.getApiStringList())
        assertEquals(15, lane.displayCount)
        assertEquals(false, lane.filterOnAutoSell)
    }

    @Test
    fun noneOrAllSelectedMeansTheWholeLane() {
        // None selected and all selected both mean no narrowing: only the lane's type is sent, the
        // full 40 is shown, and the flag stays null.
        for (lane in listOf(liveLane(false, false), liveLane(true, true))) {
            assertEquals(listOf("active"), lane.getApiStringList())
            assertEquals(40, lane.displayCount)
            assertNull(lane.filterOnAutoSell)
        }
    }
}
