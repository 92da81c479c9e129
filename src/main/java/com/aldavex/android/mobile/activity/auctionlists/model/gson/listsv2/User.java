/*
 * Holds only a user id, a Long unlike the Integer ids of Dealer and HighBid, read from JSON or set
 * with the Builder.
 */
package com.aldavex.android.mobile.activity.auctionlists.model.gson.listsv2;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("id")
    private Long mId;


    public Long getId() {
        return mId;
    }

    public static class Builder {

        private Long mId;


        public User build() {
            User user = new User();
            user.mId = mId;
            return user;
        }

        public Builder withId(Long id) {
            mId = id;
            return this;
        }

    }

}
