/*
 * Checks AuctionDataMapper.toV1Format, which turns a v2 Auction built with its builders into the
 * v1 row that the older list screens read. The full case sets every field and checks how each one
 * carries over. Ids and amounts become strings in places, and booleans become 0/1 numbers or
 * strings. The high bid, the last negotiation bid and the seller fill nested buyer, negotiation
 * and seller objects. The empty case shows the defaults used when nothing is set.
 */
package com.aldavex.android.mobile.activity.auctionlists.mapper

import com.aldavex.android.mobile.activity.auctionlists.model.gson.listsv2.Auction
import com.aldavex.android.mobile.activity.auctionlists.model.gson.listsv2.Dealer
import com.aldavex.android.mobile.activity.auctionlists.model.gson.listsv2.HighBid
import com.aldavex.android.mobile.activity.auctionlists.model.gson.listsv2.LastNegotiationBid
import com.aldavex.android.mobile.activity.auctionlists.model.gson.listsv2.PrimaryImage
import com.aldavex.android.mobile.activity.auctionlists.model.gson.listsv2.Seller
import com.aldavex.android.mobile.activity.auctionlists.model.gson.listsv2.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The lists' v2 auctions turned into the v1 rows that the older list screens show. */
class AuctionDataMapperTest {

    @Test
    fun aFullAuctionFillsTheV1Row() {
        val row = AuctionDataMapper().toV1Format(
            Auction.Builder()
                .withId(42L).withAutosell(false).withEndTime(1719853200L).withFinalized(true)
                .withIsTmu(true).withSellable(false).withStartPrice(500).withStatus("active")
                .withVehicleName("2015 Ford Focus")
                .withHighBid(HighBid.Builder().withAmount(1200).withUserId(7).withDealer(Dealer.Builder().withId(9).build()).build())
                .withLastNegotiationBid(LastNegotiationBid.Builder().withAmount(1500).withDealerId(3).withUserId(4).build())
                .withSeller(Seller.Builder().withDealer(Dealer.Builder().withId(11).build()).withUser(User.Builder().withId(12L).build()).build())
                .withPrimaryImage(PrimaryImage.Builder().withAcvThumbnail("thumb.jpg").build())
                .build()
        )
        assertEquals("42", row.id)
        assertEquals("false", row.autosell)
        // The end time goes in as epoch seconds and comes back as a yyyy-MM-dd HH:mm:ss string.
        assertEquals("2024-07-01 17:00:00", row.endTime)
        // finalized true maps to the number 1 and sellable false to 0, while autosell stays the
        // string "false".
        assertEquals(1, row.finalized.toInt())
        assertTrue(row.isIsTmu)
        assertEquals(0, row.sellable.toInt())
        // The high bid's user id and its dealer's id fill buyerInfo, and its amount becomes
        // bidAmount.
        assertEquals(7, row.buyerInfo.userId)
        assertEquals(9, row.buyerInfo.dealerId)
        assertEquals(1200, row.bidAmount)
        // The last negotiation bid's 1500 fills both buyerAmount and sellerAmount, and its dealer
        // id 3 becomes lastDealer as a string.
        assertEquals("1500", row.negotiations.buyerAmount)
        assertEquals("1500", row.negotiations.sellerAmount)
        assertEquals("3", row.negotiations.lastDealer)
        assertEquals("11", row.sellerInfo.dealerId)
        assertEquals("12", row.sellerInfo.userId)
        // The single acvThumbnail feeds both thumbnail fields, and the vehicle name lands in year.
        assertEquals("thumb.jpg", row.thumbnail)
        assertEquals("thumb.jpg", row.acvThumbnail)
        assertEquals("2015 Ford Focus", row.year)
    }

    @Test
    fun missingValuesGetTheV1Defaults() {
        val row = AuctionDataMapper().toV1Format(Auction.Builder().build())
        assertEquals("", row.id)
        // With nothing set, autosell defaults to "true", while id, endTime and status default to
        // empty strings rather than null.
        assertEquals("true", row.autosell)
        assertEquals("", row.endTime)
        assertEquals(0, row.finalized.toInt())
        assertFalse(row.isIsTmu)
        assertEquals(0, row.startPrice.toInt())
        assertEquals("", row.status)
        // buyerInfo and negotiations stay null when there is no high bid or negotiation bid, so
        // code reading a v1 row has to allow for that.
        assertNull(row.buyerInfo)
        assertNull(row.negotiations)
    }
}
