/*
 * Holds an auction's high bid: amount, bidding dealer, bid id and user id, filled by Gson from
 * JSON or by the Builder.
 */
package com.aldavex.android.mobile.activity.auctionlists.model.gson.listsv2;

import com.google.gson.annotations.SerializedName;

public class HighBid {
    /**
     * amount is an Integer, so a JSON amount with a fractional part, such as 100.5, or one above
     * 2147483647 makes Gson reject the whole response.
     */
    @SerializedName("amount")
    private Integer mAmount;
    /**
     * dealer is a full nested Dealer object, unlike LastNegotiationBid, which keeps only a
     * dealer_id number.
     */
    @SerializedName("dealer")
    private Dealer mDealer;
    @SerializedName("id")
    private Integer mId;
    @SerializedName("user_id")
    private Integer mUserId;

    public Integer getAmount() {
        return mAmount;
    }

    public Dealer getDealer() {
        return mDealer;
    }

    public Integer getId() {
        return mId;
    }

    public Integer getUserId() {
        return mUserId;
    }

    public static class Builder {

        private Integer mAmount;
        private Dealer mDealer;
        private Integer mId;
        private Integer mUserId;

        /**
         * Returns a new HighBid on each call; the Dealer is shared by reference with the builder.
         */
        public HighBid build() {
            HighBid highBid = new HighBid();
            highBid.mAmount = mAmount;
            highBid.mDealer = mDealer;
            highBid.mId = mId;
            highBid.mUserId = mUserId;
            return highBid;
        }

        public Builder withAmount(Integer amount) {
            mAmount = amount;
            return this;
        }

        public Builder withDealer(Dealer dealer) {
            mDealer = dealer;
            return this;
        }

        public Builder withId(Integer id) {
            mId = id;
            return this;
        }

        public Builder withUserId(Integer userId) {
            mUserId = userId;
            return this;
        }

    }

}
