package com.aldavex.android.mobile.activity.auctionlists.mapper

import com.aldavex.android.mobile.activity.auctionlists.model.gson.AuctionItem
import com.aldavex.android.mobile.activity.auctionlists.model.gson.BuyerInfo
import com.aldavex.android.mobile.activity.auctionlists.model.gson.NegotiationsData
import com.aldavex.android.mobile.activity.auctionlists.model.gson.SellerInfo
import com.aldavex.android.mobile.activity.auctionlists.model.gson.listsv2.Auction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class AuctionDataMapper {
    fun toV1Format(item: Auction): AuctionItem =
        AuctionItem().apply {
            // A missing autosell flag maps to "true", not to an empty string.
            autosell = item.autosell?.toString() ?: "true"
            // A missing or unconvertible end time maps to an empty string.
            endTime = item.endTime?.let { seconds -> convertUnixToDate(seconds) ?: "" } ?: ""
            finalized = item.finalized?.let { boolToInt(it) } ?: 0
            floorPrice = item.floorPrice?.toString() ?: ""
            // Buyer info and bid amount are set only when a high bid exists; otherwise the
            // defaults of AuctionItem remain.
            item.highBid?.let { bid ->
                buyerInfo =
                    BuyerInfo().apply {
                        bid.userId?.let { userId = it }
                        bid.dealer?.id?.let { dealerId = it }
                    }
                bid.amount?.let { bidAmount = it }
            }
            id = item.id?.toString() ?: ""
            setIsTmu(item.isTmu ?: false)
            item.lastNegotiationBid?.let { bid ->
                negotiations =
                    NegotiationsData().apply {
                        buyerAmount = bid.amount?.toString() ?: ""
                        // Both buyer and seller amounts come from the same last negotiation bid
                        // amount.
                        sellerAmount = bid.amount?.toString() ?: ""
                        lastDealer = bid.dealerId?.toString() ?: ""
                        lastUser = bid.userId?.toString() ?: ""
                    }
            }
            odometer = item.odometer?.toString() ?: ""
            participant = item.participant?.let { boolToInt(it) } ?: 0
            item.primaryImage?.acvThumbnail?.let { image ->
                acvThumbnail = image
                // The same image is used for both the thumbnail and the ACV thumbnail.
                thumbnail = image
            }

            sellable = item.sellable?.let { boolToInt(it) } ?: 0
            item.seller?.let { seller ->
                sellerInfo =
                    SellerInfo().apply {
                        seller.dealer?.id?.let { dealerId = it.toString() }
                        seller.user?.id?.let { userId = it.toString() }
                    }
            }
            startPrice = item.startPrice ?: 0
            status = item.status ?: ""
            // The vehicle name goes into year, while make, model and source are left empty.
            year = item.vehicleName ?: ""
            make = ""
            model = ""
            source = ""
        }

    /**
     * Example: 1719853200 seconds times 1000 gives 1719853200000 ms, formatted in UTC as
     * 2024-07-01 17:00:00. A null time formats the epoch, 1970-01-01 00:00:00.
     */
    companion object {
        /*
         * converts unix time in seconds to a date string in UTC
         * Example: 1719853200 converted to 2024-07-01 17:00:00
         * */
        fun convertUnixToDate(time: Long?): String {
            // Create a Date object using the timestamp in milliseconds
            val date = Date((time ?: 0) * 1000)

            // Specify the desired format
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

            // Set the time zone to UTC
            sdf.timeZone = TimeZone.getTimeZone("UTC")

            // Format the date into a string using the specified format
            return sdf.format(date)
        }

        // Converts a boolean to the int form used by the v1 model.
        fun boolToInt(bool: Boolean): Int = if (bool) 1 else 0
    }
}
