/*
 * A click listener for the make-offer confirm button. It records a "Make offer ok clicked"
 * analytics event tagged with the activity's dealer and auction ids, then calls checkAndMakeOffer
 * on the activity.
 */
package com.aldavex.android.mobile.activity.carview;

import android.view.View;

import com.aldavex.android.analytics.CustomProperties;

class CarViewActivityClosure20 implements View.OnClickListener {
    final CarViewActivity activity;
    CarViewActivityClosure20(CarViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CustomProperties properties = new CustomProperties("Make offer ok clicked")
                .add("dealer_id",activity.mDealerId)
                .add("auction_id",activity.mAuctionId);
        // Tracking runs before checkAndMakeOffer, so the click is logged even if that call throws.
        activity.mAnalytics.track(properties);
        activity.checkAndMakeOffer();
    }
}
