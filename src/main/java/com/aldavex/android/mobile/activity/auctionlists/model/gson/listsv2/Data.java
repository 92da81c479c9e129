/*
 * Wraps one page of the list response, the auctions array and its pagination block, filled by Gson
 * from those JSON keys or assembled through the Builder.
 */
package com.aldavex.android.mobile.activity.auctionlists.model.gson.listsv2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * With no auctions key in the JSON the list is null, not empty, so check for null before
     * iterating.
     */
    @SerializedName("auctions")
    private List<Auction> mAuctions;
    @SerializedName("pagination")
    private Pagination mPagination;

    public List<Auction> getAuctions() {
        return mAuctions;
    }

    public Pagination getPagination() {
        return mPagination;
    }
    public static class Builder {

        private List<Auction> mAuctions;
        private Pagination mPagination;

        public Data build() {
            Data data = new Data();
            data.mAuctions = mAuctions;
            data.mPagination = mPagination;
            return data;
        }

        /**
         * Stores the caller's list reference directly, so later changes to that list show up in
         * every Data built from it.
         */
        public Builder withAuctions(List<Auction> auctions) {
            mAuctions = auctions;
            return this;
        }

        public Builder withPagination(Pagination pagination) {
            mPagination = pagination;
            return this;
        }

    }

}
