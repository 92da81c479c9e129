/*
 * Records the last negotiation bid: amount, dealer id, user id and two forms of its time, filled
 * by Gson from JSON or through the Builder.
 */
package com.aldavex.android.mobile.activity.auctionlists.model.gson.listsv2;

import com.google.gson.annotations.SerializedName;

public class LastNegotiationBid {
    @SerializedName("amount")
    private Integer mAmount;
    /**
     * Only the dealer's numeric id is kept, not a Dealer object, so no dealer name is available
     * from this class.
     */
    @SerializedName("dealer_id")
    private Integer mDealerId;
    /**
     * time and timestamp are parsed independently: time keeps whatever text the JSON sends and
     * timestamp the number. Nothing here checks that they agree or converts one into the other.
     */
    @SerializedName("time")
    private String mTime;
    /**
     * A timestamp with a fractional part, such as 1.5, fails the parse because Long takes only
     * whole numbers.
     */
    @SerializedName("timestamp")
    private Long mTimestamp;
    @SerializedName("user_id")
    private Integer mUserId;

    public Integer getAmount() {
        return mAmount;
    }

    public Integer getDealerId() {
        return mDealerId;
    }

    public String getTime() {
        return mTime;
    }

    public Long getTimestamp() {
        return mTimestamp;
    }

    public Integer getUserId() {
        return mUserId;
    }

    public static class Builder {

        private Integer mAmount;
        private Integer mDealerId;
        private String mTime;
        private Long mTimestamp;
        private Integer mUserId;

        /**
         * Each call returns a new instance holding the builder's current values; unset values stay
         * null.
         */
        public LastNegotiationBid build() {
            LastNegotiationBid lastNegotiationBid = new LastNegotiationBid();
            lastNegotiationBid.mAmount = mAmount;
            lastNegotiationBid.mDealerId = mDealerId;
            lastNegotiationBid.mTime = mTime;
            lastNegotiationBid.mTimestamp = mTimestamp;
            lastNegotiationBid.mUserId = mUserId;
            return lastNegotiationBid;
        }

        public Builder withAmount(Integer amount) {
            mAmount = amount;
            return this;
        }

        public Builder withDealerId(Integer dealerId) {
            mDealerId = dealerId;
            return this;
        }

        public Builder withTime(String time) {
            mTime = time;
            return this;
        }

        public Builder withTimestamp(Long timestamp) {
            mTimestamp = timestamp;
            return this;
        }

        public Builder withUserId(Integer userId) {
            mUserId = userId;
            return this;
        }

    }

}
