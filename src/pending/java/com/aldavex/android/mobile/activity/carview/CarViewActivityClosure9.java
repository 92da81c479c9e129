/*
 * A Runnable that reloads auction details by calling the activity's getAuctionDetailsForId with
 * the arguments false, true, true.
 */
package com.aldavex.android.mobile.activity.carview;

class CarViewActivityClosure9 implements Runnable{
    final CarViewActivity activity;
    CarViewActivityClosure9(CarViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getAuctionDetailsForId(false, true, true);
    }
}
