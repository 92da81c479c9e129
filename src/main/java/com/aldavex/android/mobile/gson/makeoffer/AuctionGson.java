/*
 * Holds one auction record read by Gson, with each field bound to a snake_case JSON key by
 * @SerializedName and accessed through plain getters and setters. End time, floor price and last
 * seller offer are typed as nested classes, while last buyer offer and last bid are left as
 * Object.
 */
package com.aldavex.android.mobile.gson.makeoffer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuctionGson {
    @SerializedName("auction_id")
    @Expose
    private Integer auctionId;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("vin")
    @Expose
    private String vin;
    @SerializedName("seller_account_manager")
    @Expose
    private String sellerAccountManager;
    @SerializedName("seller_email")
    @Expose
    private String sellerEmail;
    @SerializedName("seller")
    @Expose
    private Integer seller;
    @SerializedName("seller_dealer_id")
    @Expose
    private Integer sellerDealerId;
    @SerializedName("last_offer_seller")
    @Expose
    private LastOfferSeller lastOfferSeller;
    @SerializedName("end_time")
    @Expose
    private EndTime endTime;
    @SerializedName("floor_price")
    @Expose
    private FloorPrice floorPrice;
    /**
     * Boolean, not boolean, so a missing auction_running key yields null. Unboxing that null in a
     * condition throws NullPointerException.
     */
    @SerializedName("auction_running")
    @Expose
    private Boolean auctionRunning;
    /**
     * Typed as Object, so Gson chooses the Java type from the JSON value. A number such as 5000
     * becomes Double 5000.0, an object becomes a map, an array becomes a list, and JSON null stays
     * null.
     */
    @SerializedName("last_offer_buyer")
    @Expose
    private Object lastOfferBuyer;
    @SerializedName("last_bid")
    @Expose
    private Object lastBid;

    public Integer getAuctionId() {
        return auctionId;
    }

    /**
     * Returns null when the key was absent, so Boolean.TRUE.equals on the result is the
     * null-tolerant test.
     */
    public Boolean getAuctionRunning() {
        return auctionRunning;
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

    /**
     * Callers must cast to what Gson produced, for example Double for a numeric JSON value, not
     * Integer.
     */
    public Object getLastBid() {
        return lastBid;
    }

    public Object getLastOfferBuyer() {
        return lastOfferBuyer;
    }

    public LastOfferSeller getLastOfferSeller() {
        return lastOfferSeller;
    }

    public String getNotes() {
        return notes;
    }

    public Integer getSeller() {
        return seller;
    }

    public String getSellerAccountManager() {
        return sellerAccountManager;
    }

    public Integer getSellerDealerId() {
        return sellerDealerId;
    }

    public String getSellerEmail() {
        return sellerEmail;
    }

    public String getVin() {
        return vin;
    }

    public void setAuctionId(Integer auctionId) {
        this.auctionId = auctionId;
    }

    public void setAuctionRunning(Boolean auctionRunning) {
        this.auctionRunning = auctionRunning;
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

    /**
     * Accepts any object; when serialized, Gson writes it by its runtime type.
     */
    public void setLastBid(Object lastBid) {
        this.lastBid = lastBid;
    }

    public void setLastOfferBuyer(Object lastOfferBuyer) {
        this.lastOfferBuyer = lastOfferBuyer;
    }

    public void setLastOfferSeller(LastOfferSeller lastOfferSeller) {
        this.lastOfferSeller = lastOfferSeller;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setSeller(Integer seller) {
        this.seller = seller;
    }

    public void setSellerAccountManager(String sellerAccountManager) {
        this.sellerAccountManager = sellerAccountManager;
    }

    public void setSellerDealerId(Integer sellerDealerId) {
        this.sellerDealerId = sellerDealerId;
    }

    public void setSellerEmail(String sellerEmail) {
        this.sellerEmail = sellerEmail;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

}
