/*
 * Models one auction entry of the list response. Gson fills the private fields by reflection from
 * the keys named in @SerializedName and builds nested HighBid, LastNegotiationBid, PrimaryImage
 * and Seller values from their own JSON objects. There are no setters, so apart from Gson an
 * Auction is populated only through the nested Builder, whose build() copies each builder field
 * onto a new instance. No field carries @Expose, so a Gson set to exclude unannotated fields would
 * leave every field null.
 */
package com.aldavex.android.mobile.activity.auctionlists.model.gson.listsv2;

import com.google.gson.annotations.SerializedName;

public class Auction {

    /**
     * Every field is a boxed type, so a key absent from the JSON or set to null stays null;
     * auto-unboxing a missing autosell in an if test throws NullPointerException.
     */
    @SerializedName("autosell")
    private Boolean mAutosell;
    /**
     * endTime and startTime keep the JSON numbers as they are; no unit or time zone conversion
     * happens here.
     */
    @SerializedName("end_time")
    private Long mEndTime;
    @SerializedName("finalized")
    private Boolean mFinalized;
    @SerializedName("floor_price")
    private Long mFloorPrice;
    /**
     * highBid is null when its key is absent or null, so getHighBid().getAmount() needs a null
     * check on the HighBid first.
     */
    @SerializedName("high_bid")
    private HighBid mHighBid;
    @SerializedName("id")
    private Long mId;
    @SerializedName("is_tmu")
    private Boolean mIsTmu;
    @SerializedName("last_negotiation_bid")
    private LastNegotiationBid mLastNegotiationBid;
    @SerializedName("odometer")
    private Long mOdometer;
    @SerializedName("participant")
    private Boolean mParticipant;
    @SerializedName("primary_image")
    private PrimaryImage mPrimaryImage;
    /**
     * proxy_bid has no fixed type. Under Gson's default settings a JSON number arrives as Double,
     * an object as a map and an array as a list. Check the runtime type before casting.
     */
    @SerializedName("proxy_bid")
    private Object mProxyBid;
    @SerializedName("proxy_bid_interval")
    private Long mProxyBidInterval;
    @SerializedName("sellable")
    private Boolean mSellable;
    @SerializedName("seller")
    private Seller mSeller;
    /**
     * startPrice is an Integer while floorPrice is a Long, so a start price above 2147483647 fails
     * the parse even though the same number would fit in floor_price.
     */
    @SerializedName("start_price")
    private Integer mStartPrice;
    @SerializedName("start_time")
    private Long mStartTime;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("vehicle_name")
    private String mVehicleName;

    public Boolean getAutosell() {
        return mAutosell;
    }

    public Long getEndTime() {
        return mEndTime;
    }

    public Boolean getFinalized() {
        return mFinalized;
    }

    public Long getFloorPrice() {
        return mFloorPrice;
    }

    public HighBid getHighBid() {
        return mHighBid;
    }

    public Long getId() {
        return mId;
    }

    public Boolean getIsTmu() {
        return mIsTmu;
    }

    public LastNegotiationBid getLastNegotiationBid() {
        return mLastNegotiationBid;
    }

    public Long getOdometer() {
        return mOdometer;
    }

    public Boolean getParticipant() {
        return mParticipant;
    }

    public PrimaryImage getPrimaryImage() {
        return mPrimaryImage;
    }

    public Object getProxyBid() {
        return mProxyBid;
    }

    public Long getProxyBidInterval() {
        return mProxyBidInterval;
    }

    public Boolean getSellable() {
        return mSellable;
    }

    public Seller getSeller() {
        return mSeller;
    }

    public Integer getStartPrice() {
        return mStartPrice;
    }

    public Long getStartTime() {
        return mStartTime;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getVehicleName() {
        return mVehicleName;
    }
    /**
     * Builds an Auction without JSON; any property not given a with call stays null in the result.
     */
    public static class Builder {

        private Boolean mAutosell;
        private Long mEndTime;
        private Boolean mFinalized;
        private Long mFloorPrice;
        private HighBid mHighBid;
        private Long mId;
        private Boolean mIsTmu;
        private LastNegotiationBid mLastNegotiationBid;
        private Long mOdometer;
        private Boolean mParticipant;
        private PrimaryImage mPrimaryImage;
        private Object mProxyBid;
        private Long mProxyBidInterval;
        private Boolean mSellable;
        private Seller mSeller;
        private Integer mStartPrice;
        private Long mStartTime;
        private String mStatus;
        private String mVehicleName;

        /**
         * Creates a new Auction on each call and copies every builder field onto it, so one
         * builder can yield several instances; nested objects such as HighBid are shared by
         * reference, not copied.
         */
        public Auction build() {
            Auction auction = new Auction();
            auction.mAutosell = mAutosell;
            auction.mEndTime = mEndTime;
            auction.mFinalized = mFinalized;
            auction.mFloorPrice = mFloorPrice;
            auction.mHighBid = mHighBid;
            auction.mId = mId;
            auction.mIsTmu = mIsTmu;
            auction.mLastNegotiationBid = mLastNegotiationBid;
            auction.mOdometer = mOdometer;
            auction.mParticipant = mParticipant;
            auction.mPrimaryImage = mPrimaryImage;
            auction.mProxyBid = mProxyBid;
            auction.mProxyBidInterval = mProxyBidInterval;
            auction.mSellable = mSellable;
            auction.mSeller = mSeller;
            auction.mStartPrice = mStartPrice;
            auction.mStartTime = mStartTime;
            auction.mStatus = mStatus;
            auction.mVehicleName = mVehicleName;
            return auction;
        }

        /**
         * Each with method stores its value and returns this, so calls chain, as in new
         * Auction.Builder().withId(7L).withVehicleName(name).build(). A later call for the same
         * property overwrites the earlier value.
         */
        public Builder withAutosell(Boolean autosell) {
            mAutosell = autosell;
            return this;
        }

        public Builder withEndTime(Long endTime) {
            mEndTime = endTime;
            return this;
        }

        public Builder withFinalized(Boolean finalized) {
            mFinalized = finalized;
            return this;
        }

        public Builder withFloorPrice(Long floorPrice) {
            mFloorPrice = floorPrice;
            return this;
        }

        public Builder withHighBid(HighBid highBid) {
            mHighBid = highBid;
            return this;
        }

        public Builder withId(Long id) {
            mId = id;
            return this;
        }

        public Builder withIsTmu(Boolean isTmu) {
            mIsTmu = isTmu;
            return this;
        }

        public Builder withLastNegotiationBid(LastNegotiationBid lastNegotiationBid) {
            mLastNegotiationBid = lastNegotiationBid;
            return this;
        }

        public Builder withOdometer(Long odometer) {
            mOdometer = odometer;
            return this;
        }

        public Builder withParticipant(Boolean participant) {
            mParticipant = participant;
            return this;
        }

        public Builder withPrimaryImage(PrimaryImage primaryImage) {
            mPrimaryImage = primaryImage;
            return this;
        }

        /**
         * Accepts any Object, matching the untyped proxy_bid field; nothing checks the type
         * passed.
         */
        public Builder withProxyBid(Object proxyBid) {
            mProxyBid = proxyBid;
            return this;
        }

        public Builder withProxyBidInterval(Long proxyBidInterval) {
            mProxyBidInterval = proxyBidInterval;
            return this;
        }

        public Builder withSellable(Boolean sellable) {
            mSellable = sellable;
            return this;
        }

        public Builder withSeller(Seller seller) {
            mSeller = seller;
            return this;
        }

        public Builder withStartPrice(Integer startPrice) {
            mStartPrice = startPrice;
            return this;
        }

        public Builder withStartTime(Long startTime) {
            mStartTime = startTime;
            return this;
        }

        public Builder withStatus(String status) {
            mStatus = status;
            return this;
        }

        public Builder withVehicleName(String vehicleName) {
            mVehicleName = vehicleName;
            return this;
        }

    }

}
