/*
 * Carries paging info for the list response: a count, a next value and a prev value, from JSON or
 * the Builder.
 */
package com.aldavex.android.mobile.activity.auctionlists.model.gson.listsv2;

import com.google.gson.annotations.SerializedName;

public class Pagination {
    @SerializedName("count")
    private Integer mCount;
    /**
     * A missing or null next leaves null, so unboxing it to int without a check throws
     * NullPointerException.
     */
    @SerializedName("next")
    private Integer mNext;
    /**
     * prev is untyped. Under Gson's default settings a numeric prev of 2 arrives as the Double
     * 2.0, not an Integer, so casting it to Integer throws ClassCastException.
     */
    @SerializedName("prev")
    private Object mPrev;

    public Integer getCount() {
        return mCount;
    }

    public Integer getNext() {
        return mNext;
    }

    public Object getPrev() {
        return mPrev;
    }

    public static class Builder {

        private Integer mCount;
        private Integer mNext;
        private Object mPrev;

        public Pagination build() {
            Pagination pagination = new Pagination();
            pagination.mCount = mCount;
            pagination.mNext = mNext;
            pagination.mPrev = mPrev;
            return pagination;
        }

        public Builder withCount(Integer count) {
            mCount = count;
            return this;
        }

        public Builder withNext(Integer next) {
            mNext = next;
            return this;
        }

        public Builder withPrev(Object prev) {
            mPrev = prev;
            return this;
        }

    }

}
