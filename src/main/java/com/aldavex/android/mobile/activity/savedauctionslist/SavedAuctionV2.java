/*
 * Builds a SavedAuction from a parsed SavedAuctionItem. Photo URLs, id, dealer id, previous
 * reserve and launch count are copied only when present, so any of them that is missing keeps its
 * default. The raw status code becomes display text through mapStatus.
 */
package com.aldavex.android.mobile.activity.savedauctionslist;

import com.aldavex.android.mobile.activity.savedauctionslist.model.gson.SavedAuctionItem;
import com.aldavex.android.mobile.auction.SavedAuction;

public class SavedAuctionV2 extends SavedAuction {
    private static final String VAL_MISSING_PHOTOS = "missing_photos";

    private static final String VAL_INCOMPLETE = "incomplete";

    private static final String VAL_COMPLETE = "complete";

    private static final String VAL_MISSING_REQUIRED_PHOTOS = "Missing required photos";

    private static final String VAL_SUBMITTED = "submitted";

    private static final String VAL_MAX_LAUNCHES = "max_launches";

    private static final String VAL_SOLD = "sold";

    /**
     * Stays 0 when the item carries no launch count.
     */
    private int mLaunchCount = 0;

    public SavedAuctionV2(SavedAuctionItem item) {
        super();

        if (item.getPhoto() != null) {
            mThumbnailUrl = item.getPhoto().getAcvThumbnail();
            mImageUrl = item.getPhoto().getAcvLarge();
        }

        mVehicleName = item.getVehicleName();
        if (item.getId() != null) {
            mSavedAuctionId = String.valueOf(item.getId());
        }

        mVIN = item.getVin();
        mStatus = mapStatus(item.getStatus());

        // The item's timestamp is in seconds. Multiplying by 1000 gives the milliseconds that
        // getFormattedTimestamp takes, for example 60 becomes 60000.
        long timestampMillis = 1000L * Long.parseLong(String.valueOf(item.getUpdatedTimestamp()));
        if (item.getDealerId() != null) {
            mDealerId = String.valueOf(item.getDealerId());
        }
        mTimestamp = getFormattedTimestamp(timestampMillis);

        if (item.getPreviousReserve() != null) {
            mPreviousReserve = item.getPreviousReserve();
        }

        if (item.getLaunchCount() != null) {
            mLaunchCount = item.getLaunchCount();
        }

        mDealerName = item.getDealerName();
    }

    /**
     * Maps known status codes to labels, for example "missing_photos" becomes "Missing required
     * photos". An unknown code comes back unchanged. A null status throws NullPointerException,
     * because a switch on a String does that.
     */
    private String mapStatus(String status) {
        switch (status) {
            case VAL_SUBMITTED:
                return "Submitted to auction";
            case VAL_MISSING_PHOTOS:
                return VAL_MISSING_REQUIRED_PHOTOS;
            case VAL_INCOMPLETE:
                return "Missing information";
            case VAL_COMPLETE:
                return "Complete";
            case VAL_MAX_LAUNCHES:
                return "No more launches";
            case VAL_SOLD:
                // "sold" maps to the same lowercase text.
                return "sold";
        }
        return status;
    }

    public int getLaunchCount() {
        return mLaunchCount;
    }
}
