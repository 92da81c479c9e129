/*
 * Holds a dealer's numeric id and name, read from JSON or set through the Builder, whose build()
 * returns a new instance on each call.
 */
package com.aldavex.android.mobile.activity.auctionlists.model.gson.listsv2;

import com.google.gson.annotations.SerializedName;

public class Dealer {
    /**
     * id is an Integer here while User uses a Long id, so a dealer id above 2147483647 fails the
     * parse.
     */
    @SerializedName("id")
    private Integer mId;
    @SerializedName("name")
    private String mName;

    public Integer getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public static class Builder {

        private Integer mId;
        private String mName;

        public Dealer build() {
            Dealer dealer = new Dealer();
            dealer.mId = mId;
            dealer.mName = mName;
            return dealer;
        }

        public Builder withId(Integer id) {
            mId = id;
            return this;
        }

        public Builder withName(String name) {
            mName = name;
            return this;
        }

    }

}
