/*
 * Gson model for one auction record. Each field is mapped from a snake_case JSON key and marked
 * @Expose, so a Gson set to exclude fields without that annotation still reads it. Every field is
 * a boxed number or an object, so a key absent from the JSON leaves null rather than zero. The
 * class only holds values: no accessor validates or converts anything, so callers such as
 * FinalizableAuctionRowData must cope with nulls themselves.
 */
package com.aldavex.android.mobile.activity.finalizeauctions.model.gson;

import com.aldavex.android.mobile.gson.makeoffer.EndTime;
import com.aldavex.android.mobile.gson.makeoffer.FloorPrice;
import com.aldavex.android.mobile.gson.makeoffer.LastOfferSeller;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data model for a single auction that can be finalized.
 */

public class FinalizeAuctionsData {

    /**
     * FinalizableAuctionRowData turns this value into text with toString, and that text becomes
     * the card's click target.
     */
    @SerializedName("auction_id")
    @Expose
    private Integer auctionId;
    @SerializedName("dealer_id")
    @Expose
    private Integer dealerId;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    /**
     * end_time, floor_price and last_offer_seller use types from the makeoffer gson package, while
     * last_bid and last_offer_buyer resolve to classes in this package, since they are not
     * imported.
     */
    @SerializedName("end_time")
    @Expose
    private EndTime endTime;
    @SerializedName("floor_price")
    @Expose
    private FloorPrice floorPrice;
    /**
     * The card's price text is this object's getDisplay() value.
     */
    @SerializedName("last_bid")
    @Expose
    private LastBid lastBid;
    @SerializedName("last_offer_buyer")
    @Expose
    private LastOfferBuyer lastOfferBuyer;
    @SerializedName("last_offer_seller")
    @Expose
    private LastOfferSeller lastOfferSeller;
    /**
     * An Integer rather than an int, so a missing key stays null instead of becoming 0; the row
     * builder calls toString on it directly.
     */
    @SerializedName("odometer")
    @Expose
    private Integer odometer;
    @SerializedName("seller")
    @Expose
    private Integer seller;
    /**
     * Image URL string that the row builder hands to Picasso.
     */
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("vin")
    @Expose
    private String vin;

    public Integer getAuctionId() {
        return auctionId;
    }

    public Integer getDealerId() {
        return dealerId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public EndTime getEndTime() {
        return endTime;
    }

    public FloorPrice getFloorPrice() {
        return floorPrice;
    }

    public LastBid getLastBid() {
        return lastBid;
    }

    public LastOfferBuyer getLastOfferBuyer() {
        return lastOfferBuyer;
    }

    public LastOfferSeller getLastOfferSeller() {
        return lastOfferSeller;
    }

    public Integer getOdometer() {
        return odometer;
    }

    public Integer getSeller() {
        return seller;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getVin() {
        return vin;
    }

    public void setAuctionId(Integer auctionId) {
        this.auctionId = auctionId;
    }

    public void setDealerId(Integer dealerId) {
        this.dealerId = dealerId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEndTime(EndTime endTime) {
        this.endTime = endTime;
    }

    public void setFloorPrice(FloorPrice floorPrice) {
        this.floorPrice = floorPrice;
    }

    public void setLastBid(LastBid lastBid) {
        this.lastBid = lastBid;
    }

    public void setLastOfferBuyer(LastOfferBuyer lastOfferBuyer) {
        this.lastOfferBuyer = lastOfferBuyer;
    }

    public void setLastOfferSeller(LastOfferSeller lastOfferSeller) {
        this.lastOfferSeller = lastOfferSeller;
    }

    public void setOdometer(Integer odometer) {
        this.odometer = odometer;
    }

    public void setSeller(Integer seller) {
        this.seller = seller;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

}
