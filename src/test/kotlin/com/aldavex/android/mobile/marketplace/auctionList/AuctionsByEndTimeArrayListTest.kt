/*
 * Checks AuctionsByEndTimeArrayList as a list kept sorted by end time and unique by id.
 * insertAuction returns the index it placed an auction at, or -1 for an id already held.
 * updateAuction, upsertAuction and removeAuction find an auction by id and return the index they
 * touched, or -1 when the id is absent. lane builds a list with ids counting up from 1, one per
 * end time given.
 */
package com.aldavex.android.mobile.marketplace.auctionList

import com.aldavex.android.mobile.marketplace.auctionList.models.Auction
import org.junit.Assert.assertEquals
import org.junit.Test

/** The live lane list: auctions kept unique by id and ordered by end time as live updates arrive. */
class AuctionsByEndTimeArrayListTest {

    private fun auction(id: Int, endTime: Long, price: Int = 0) =
        Auction(id = id, year = 2020, make = "Make", model = "Model", trim = null, drivetrain = "AWD",
            endTime = endTime, price = price, status = "active")

    private fun lane(vararg endTimes: Long) = AuctionsByEndTimeArrayList(10).apply {
        endTimes.forEachIndexed { i, end -> insertAuction(auction(i + 1, end)) }
    }

    @Test
    fun insertsByEndTimeAndRejectsDuplicateIds() {
        val list = lane(10L, 20L, 30L, 40L)

        // End time 25 falls between 20 and 30, so the auction lands at index 2.
        assertEquals(2, list.insertAuction(auction(9, 25L)))
        assertEquals(listOf(10L, 20L, 25L, 30L, 40L), list.map { it.endTime })
        // The same id 9 with a later end is refused as a duplicate. The size stays 5 and the
        // existing entry is not moved.
        assertEquals(-1, list.insertAuction(auction(9, 35L)))
        assertEquals(5, list.size)
    }

    @Test
    fun anAuctionEndingFirstOrJustBeforeTheLastTakesItsPlaceInOrder() {
        val list = lane(20L, 40L)

        // End 10 comes before every other end, so index 0. The new id 9 with end 30 then falls
        // between 20 and 40, at index 2.
        assertEquals(0, list.insertAuction(auction(8, 10L)))
        assertEquals(2, list.upsertAuction(auction(9, 30L)))
        assertEquals(listOf(10L, 20L, 30L, 40L), list.map { it.endTime })
    }

    @Test
    fun updatesUpsertsAndRemovesById() {
        val list = lane(10L, 20L, 30L)

        // Id 2 sits at index 1, and the update replaces it there with the new price.
        assertEquals(1, list.updateAuction(auction(2, 20L, price = 500)))
        assertEquals(500, list[1].price)
        assertEquals(-1, list.updateAuction(auction(99, 20L)))
        // Upserting an id already held updates it in place at index 2, so the size stays 3.
        assertEquals(2, list.upsertAuction(auction(3, 30L, price = 700)))
        assertEquals(3, list.size)
        assertEquals(1, list.removeAuction(list[1]))
        assertEquals(listOf(1, 3), list.map { it.id })
        // Once removed, the same id gives -1.
        assertEquals(-1, list.removeAuction(auction(2, 20L)))
    }
}
