/*
 * Pairs a dealer with a user as the auction's seller, each a nested object read from JSON or set
 * by the Builder.
 */
package com.aldavex.android.mobile.activity.auctionlists.model.gson.listsv2;

import com.google.gson.annotations.SerializedName;

public class Seller {

    /**
     * Either part is null when its JSON key is absent, so getDealer().getName() needs a null check
     * on the Dealer first.
     */
    @SerializedName("dealer")
    private Dealer mDealer;
    @SerializedName("user")
    private User mUser;

    public Dealer getDealer() {
        return mDealer;
    }

    public User getUser() {
        return mUser;
    }

    public static class Builder {

        private Dealer mDealer;
        private User mUser;

        public Seller build() {
            Seller seller = new Seller();
            seller.mDealer = mDealer;
            seller.mUser = mUser;
            return seller;
        }

        public Builder withDealer(Dealer dealer) {
            mDealer = dealer;
            return this;
        }

        public Builder withUser(User user) {
            mUser = user;
            return this;
        }

    }

}
