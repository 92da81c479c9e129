/*
 * Holds a bid-status reply as Gson reads it: auction state, bid figures, counts, and nested
 * seller, high-bid and negotiation data. Several values that AuctionItem keeps as Integer, such as
 * bid_amount and high_bidder, are Strings here, and proxy_amount is Object, so values copied
 * between the two classes must be converted. Each field has a plain getter and setter that read or
 * replace the stored value.
 */
package com.aldavex.android.mobile.activity.auctionlists.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuctionStatus {

    /**
     * auction_status and auction_active are both plain Strings; nothing here maps them to an enum
     * or a boolean.
     */
    @SerializedName("auction_status")
    @Expose
    private String auctionStatus;
    @SerializedName("bid_count")
    @Expose
    private String bidCount;
    @SerializedName("counter_bid")
    @Expose
    private String counterBid;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("high_bidder")
    @Expose
    private String highBidder;
    @SerializedName("seller")
    @Expose
    private String seller;
    /**
     * A String here, although AuctionItem reads bid_amount as an Integer; a JSON number such as
     * 1500 still arrives as the text "1500".
     */
    @SerializedName("bid_amount")
    @Expose
    private String bidAmount;
    @SerializedName("unique_bidders")
    @Expose
    private String uniqueBidders;
    @SerializedName("participant")
    @Expose
    private Integer participant;
    /**
     * Object, so with Gson's defaults a number comes back as a Double, for example 2000 as 2000.0,
     * while a string stays a String; callers must test the type before using it.
     */
    @SerializedName("proxy_amount")
    @Expose
    private Object proxyAmount;
    @SerializedName("auction_active")
    @Expose
    private String auctionActive;
    @SerializedName("seller_info")
    @Expose
    private SellerInfo sellerInfo;
    @SerializedName("view_count")
    @Expose
    private Integer viewCount;
    /**
     * A boxed Boolean, so it stays null when listed_by_vci is missing, which is different from
     * false.
     */
    @SerializedName("listed_by_vci")
    @Expose
    private Boolean listedByVci;
    /**
     * Of the replies in this package, only this class reads high_bid_info; AuctionItem has no such
     * key.
     */
    @SerializedName("high_bid_info")
    @Expose
    private HighBidInfo highBidInfo;
    @SerializedName("negotiations")
    @Expose
    private NegotiationsData negotiations;


    public String getAuctionActive() {
        return auctionActive;
    }

    public String getAuctionStatus() {
        return auctionStatus;
    }

    public String getBidAmount() {
        return bidAmount;
    }

    public String getBidCount() {
        return bidCount;
    }

    public String getCounterBid() {
        return counterBid;
    }

    public String getEndTime() {
        return endTime;
    }

    public HighBidInfo getHighBidInfo() {
        return highBidInfo;
    }

    public String getHighBidder() {
        return highBidder;
    }

    public Boolean getListedByVci() {
        return listedByVci;
    }

    public NegotiationsData getNegotiations() {
        return negotiations;
    }

    public Integer getParticipant() {
        return participant;
    }

    /**
     * Returns whatever Gson produced for proxy_amount. The matching setter accepts any Object, so
     * after a set the stored type may differ from what Gson made.
     */
    public Object getProxyAmount() {
        return proxyAmount;
    }

    public String getSeller() {
        return seller;
    }

    public SellerInfo getSellerInfo() {
        return sellerInfo;
    }

    public String getUniqueBidders() {
        return uniqueBidders;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public void setAuctionActive(String auctionActive) {
        this.auctionActive = auctionActive;
    }

    public void setAuctionStatus(String auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public void setBidAmount(String bidAmount) {
        this.bidAmount = bidAmount;
    }

    public void setBidCount(String bidCount) {
        this.bidCount = bidCount;
    }

    public void setCounterBid(String counterBid) {
        this.counterBid = counterBid;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHighBidInfo(HighBidInfo highBidInfo) {
        this.highBidInfo = highBidInfo;
    }

    public void setHighBidder(String highBidder) {
        this.highBidder = highBidder;
    }

    public void setListedByVci(Boolean listedByVci) {
        this.listedByVci = listedByVci;
    }

    public void setNegotiations(NegotiationsData negotiations) {
        this.negotiations = negotiations;
    }

    public void setParticipant(Integer participant) {
        this.participant = participant;
    }

    public void setProxyAmount(Object proxyAmount) {
        this.proxyAmount = proxyAmount;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public void setSellerInfo(SellerInfo sellerInfo) {
        this.sellerInfo = sellerInfo;
    }

    public void setUniqueBidders(String uniqueBidders) {
        this.uniqueBidders = uniqueBidders;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }
}
