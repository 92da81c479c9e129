/*
 * Gson model of one auction from an auction update message. Each field is bound to a snake_case
 * JSON key by SerializedName and marked with Expose, so it is also included when Gson is built to
 * skip fields without that annotation. Every field is boxed, so a key absent from the payload
 * leaves null rather than zero. The class has no logic beyond getters and setters, so no field is
 * checked against another.
 */
package com.aldavex.android.mobile.messaging.gson.auctionupdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Auction {

    /**
     * A separate count from uniqueBidders; neither is derived from the other.
     */
    @SerializedName("bid_count")
    @Expose
    private Integer bidCount;
    @SerializedName("current_bid")
    @Expose
    private Integer currentBid;
    /**
     * Gson reads this into a 32-bit int, so a number outside the int range in the payload makes
     * parsing fail rather than wrap.
     */
    @SerializedName("end_time")
    @Expose
    private Integer endTime;
    /**
     * The dealer id and the person id of the high bidder come from separate keys, and either can
     * be null on its own.
     */
    @SerializedName("high_bidder_dealer_id")
    @Expose
    private Integer highBidderDealerId;
    @SerializedName("high_bidder_id")
    @Expose
    private Integer highBidderId;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Free text, taken as received with no check on its value.
     */
    @SerializedName("rejected_by")
    @Expose
    private String rejectedBy;
    /**
     * Paired with sellerId in the same way as the two high bidder ids.
     */
    @SerializedName("seller_dealer_id")
    @Expose
    private Integer sellerDealerId;
    @SerializedName("seller_id")
    @Expose
    private Integer sellerId;
    /**
     * Free text like rejectedBy; nothing here limits which states appear.
     */
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("unique_bidders")
    @Expose
    private Integer uniqueBidders;

    /**
     * 
     * @return
     *     The bidCount
     */
    public Integer getBidCount() {
        // Returns null when bid_count was absent; unboxing that straight into an int throws
        // NullPointerException.
        return bidCount;
    }

    /**
     * 
     * @return
     *     The currentBid
     */
    public Integer getCurrentBid() {
        // Same null rule as getBidCount, so null-check the result before doing arithmetic with it.
        return currentBid;
    }

    /**
     * 
     * @return
     *     The endTime
     */
    public Integer getEndTime() {
        return endTime;
    }

    /**
     * 
     * @return
     *     The highBidderDealerId
     */
    public Integer getHighBidderDealerId() {
        return highBidderDealerId;
    }

    /**
     * 
     * @return
     *     The highBidderId
     */
    public Integer getHighBidderId() {
        return highBidderId;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @return
     *     The rejectedBy
     */
    public String getRejectedBy() {
        return rejectedBy;
    }

    /**
     * 
     * @return
     *     The sellerDealerId
     */
    public Integer getSellerDealerId() {
        return sellerDealerId;
    }

    /**
     * 
     * @return
     *     The sellerId
     */
    public Integer getSellerId() {
        return sellerId;
    }

    /**
     * 
     * @return
     *     The state
     */
    public String getState() {
        return state;
    }

    /**
     * 
     * @return
     *     The uniqueBidders
     */
    public Integer getUniqueBidders() {
        return uniqueBidders;
    }

    /**
     * 
     * @param bidCount
     *     The bid_count
     */
    public void setBidCount(Integer bidCount) {
        // Sets only this field; uniqueBidders and currentBid are not adjusted to match.
        this.bidCount = bidCount;
    }

    /**
     * 
     * @param currentBid
     *     The current_bid
     */
    public void setCurrentBid(Integer currentBid) {
        this.currentBid = currentBid;
    }

    /**
     *
     * @param endTime
     *     The end_time
     */
    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    /**
     * 
     * @param highBidderDealerId
     *     The high_bidder_dealer_id
     */
    public void setHighBidderDealerId(Integer highBidderDealerId) {
        this.highBidderDealerId = highBidderDealerId;
    }

    /**
     * 
     * @param highBidderId
     *     The high_bidder_id
     */
    public void setHighBidderId(Integer highBidderId) {
        this.highBidderId = highBidderId;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @param rejectedBy
     *     The rejected_by
     */
    public void setRejectedBy(String rejectedBy) {
        this.rejectedBy = rejectedBy;
    }

    /**
     * 
     * @param sellerDealerId
     *     The seller_dealer_id
     */
    public void setSellerDealerId(Integer sellerDealerId) {
        this.sellerDealerId = sellerDealerId;
    }

    /**
     * 
     * @param sellerId
     *     The seller_id
     */
    public void setSellerId(Integer sellerId) {
        this.sellerId = sellerId;
    }

    /**
     * 
     * @param state
     *     The state
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * 
     * @param uniqueBidders
     *     The unique_bidders
     */
    public void setUniqueBidders(Integer uniqueBidders) {
        // Like every setter here, this accepts null and stores it as is.
        this.uniqueBidders = uniqueBidders;
    }

}
