/*
 * Converts a lists-v2 Auction into the older gson AuctionItem shape. Booleans become 0/1 values,
 * epoch seconds become UTC date strings, and ids and numbers become strings. toV1Format builds a
 * fresh item on each call and uses the static helpers below. Seller info is always built, while
 * buyer and negotiation data are added only when the auction carries them.
 */
package com.aldavex.android.mobile.activity.auctionlists.mapper;

import com.aldavex.android.mobile.activity.auctionlists.model.gson.listsv2.Auction;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class LegacyAuctionDataMapper {

    public static com.aldavex.android.mobile.activity.auctionlists.model.gson.AuctionItem toV1Format(Auction auction) {
        com.aldavex.android.mobile.activity.auctionlists.model.gson.AuctionItem item = new com.aldavex.android.mobile.activity.auctionlists.model.gson.AuctionItem();

        // A null autosell stores the literal string "true". Otherwise boolToString stores "1" or
        // "0".
        Boolean autosell = auction.getAutosell();
        if (autosell != null) {
            item.setAutosell(boolToString(autosell));
        } else {
            item.setAutosell("true");
        }
        item.setEndTime(convertUnixToDate(auction.getEndTime()));
        item.setFinalized(boolToInt(auction.getFinalized()));
        item.setFloorPrice(Long.toString(auction.getFloorPrice()));

        // Buyer info and the bid amount are set only when a high bid with a user id exists. The
        // dealer id is added only if that bid also has a dealer.
        if (auction.getHighBid() != null && auction.getHighBid().getUserId() != null) {
            com.aldavex.android.mobile.activity.auctionlists.model.gson.BuyerInfo buyerInfo = new com.aldavex.android.mobile.activity.auctionlists.model.gson.BuyerInfo();
            buyerInfo.setUserId(auction.getHighBid().getUserId());
            if (auction.getHighBid().getDealer() != null) {
                buyerInfo.setDealerId(auction.getHighBid().getDealer().getId());
            }
            item.setBidAmount(auction.getHighBid().getAmount());
            item.setBuyerInfo(buyerInfo);
        }

        item.setId(Long.toString(auction.getId()));
        item.setIsTmu(auction.getIsTmu());

        // The buyer and seller amounts both take the last negotiation bid's amount. lastDealer
        // stays unset when that bid has no dealer id.
        if (auction.getLastNegotiationBid() != null) {
            com.aldavex.android.mobile.activity.auctionlists.model.gson.NegotiationsData negotiationsData = new com.aldavex.android.mobile.activity.auctionlists.model.gson.NegotiationsData();
            negotiationsData.setBuyerAmount(String.valueOf(auction.getLastNegotiationBid().getAmount()));
            negotiationsData.setSellerAmount(String.valueOf(auction.getLastNegotiationBid().getAmount()));
            if (auction.getLastNegotiationBid().getDealerId() != null) {
                negotiationsData.setLastDealer(String.valueOf(auction.getLastNegotiationBid().getDealerId()));
            }
            negotiationsData.setLastUser(String.valueOf(auction.getLastNegotiationBid().getUserId()));
            item.setNegotiations(negotiationsData);
        }

        item.setOdometer(String.valueOf(auction.getOdometer()));
        item.setParticipant(boolToInt(auction.getParticipant()));
        // The primary image's acvThumbnail value fills both the acv thumbnail field and the
        // regular thumbnail field.
        item.setAcvThumbnail(auction.getPrimaryImage().getAcvThumbnail());
        item.setThumbnail(auction.getPrimaryImage().getAcvThumbnail());
        item.setSellable(boolToInt(auction.getSellable()));
        // Seller dealer and user ids are converted to strings with String.valueOf.
        com.aldavex.android.mobile.activity.auctionlists.model.gson.SellerInfo sellerInfo = new com.aldavex.android.mobile.activity.auctionlists.model.gson.SellerInfo();
        sellerInfo.setDealerId(String.valueOf(auction.getSeller().getDealer().getId()));
        sellerInfo.setUserId(String.valueOf(auction.getSeller().getUser().getId()));
        item.setSellerInfo(sellerInfo);
        item.setStartPrice(auction.getStartPrice());
        item.setStatus(auction.getStatus());
        // The vehicle name is stored in 'Year'; make, model and source stay empty.
        item.setYear(auction.getVehicleName());
        item.setMake("");
        item.setModel("");
        item.setSource("");

        return item;
    }

    /**
     * Returns the string form of boolToInt: "1" for true and "0" for false.
     */
    public static String boolToString (boolean b) {
        return Integer.toString(boolToInt(b));
    }

    /**
     * Takes epoch seconds, which must be non-null because they are unboxed to multiply. It scales
     * them to milliseconds and formats them as yyyy-MM-dd HH:mm:ss in UTC. For example, 86400
     * becomes 86400000 ms, which formats as "1970-01-02 00:00:00". A new formatter is made on each
     * call, so no SimpleDateFormat instance, which keeps mutable state, is shared between calls.
     */
    public static String convertUnixToDate(Long seconds) {
        Long ms = seconds * 1000;
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Without this line, the output would follow the device's default time zone instead of
        // UTC.
        sdfDate.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdfDate.format(ms);
    }

    /**
     * Maps true to 1 and false to 0. toV1Format uses it for the finalized, participant and
     * sellable flags.
     */
    public static int boolToInt (boolean b) {
        return b ? 1 : 0;
    }
}
