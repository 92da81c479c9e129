/*
 * Describes an auction's primary image: String fields for several sized variants, a key, a
 * thumbnail and a URL, plus an untyped updated value. Gson fills them from JSON, or the Builder
 * sets them.
 */
package com.aldavex.android.mobile.activity.auctionlists.model.gson.listsv2;

import com.google.gson.annotations.SerializedName;

public class PrimaryImage {
    /**
     * Each size variant is an independent String that stays null when its key is missing; nothing
     * here falls back from one size to another.
     */
    @SerializedName("acv_large")
    private String mAcvLarge;
    @SerializedName("acv_medium")
    private String mAcvMedium;
    @SerializedName("acv_thumbnail")
    private String mAcvThumbnail;
    @SerializedName("image_key")
    private String mImageKey;
    @SerializedName("thumbnail")
    private String mThumbnail;
    /**
     * updated has no fixed type. Under Gson's default settings a JSON number arrives as Double, a
     * string as String and an object as a map, so check its runtime type before use.
     */
    @SerializedName("updated")
    private Object mUpdated;
    @SerializedName("url")
    private String mUrl;

    public String getAcvLarge() {
        return mAcvLarge;
    }

    public String getAcvMedium() {
        return mAcvMedium;
    }

    public String getAcvThumbnail() {
        return mAcvThumbnail;
    }

    public String getImageKey() {
        return mImageKey;
    }

    public String getThumbnail() {
        return mThumbnail;
    }

    public Object getUpdated() {
        return mUpdated;
    }

    public String getUrl() {
        return mUrl;
    }

    public static class Builder {

        private String mAcvLarge;
        private String mAcvMedium;
        private String mAcvThumbnail;
        private String mImageKey;
        private String mThumbnail;
        private Object mUpdated;
        private String mUrl;

        /**
         * Builds a new PrimaryImage per call from the builder's current values; the Object given
         * to withUpdated is shared by reference.
         */
        public PrimaryImage build() {
            PrimaryImage primaryImage = new PrimaryImage();
            primaryImage.mAcvLarge = mAcvLarge;
            primaryImage.mAcvMedium = mAcvMedium;
            primaryImage.mAcvThumbnail = mAcvThumbnail;
            primaryImage.mImageKey = mImageKey;
            primaryImage.mThumbnail = mThumbnail;
            primaryImage.mUpdated = mUpdated;
            primaryImage.mUrl = mUrl;
            return primaryImage;
        }

        public Builder withAcvLarge(String acvLarge) {
            mAcvLarge = acvLarge;
            return this;
        }

        public Builder withAcvMedium(String acvMedium) {
            mAcvMedium = acvMedium;
            return this;
        }

        public Builder withAcvThumbnail(String acvThumbnail) {
            mAcvThumbnail = acvThumbnail;
            return this;
        }

        public Builder withImageKey(String imageKey) {
            mImageKey = imageKey;
            return this;
        }

        public Builder withThumbnail(String thumbnail) {
            mThumbnail = thumbnail;
            return this;
        }

        /**
         * Takes any Object without checking it, matching the untyped updated field.
         */
        public Builder withUpdated(Object updated) {
            mUpdated = updated;
            return this;
        }

        public Builder withUrl(String url) {
            mUrl = url;
            return this;
        }

    }

}
