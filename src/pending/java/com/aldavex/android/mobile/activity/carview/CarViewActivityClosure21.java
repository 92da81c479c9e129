/*
 * A click listener for cancelling an offer. It sends a MakeOfferCancelled UI event with the
 * activity's auction and current offer to the view model, then dismisses the input dialog.
 */
package com.aldavex.android.mobile.activity.carview;

import android.view.View;

class CarViewActivityClosure21 implements View.OnClickListener {
    final CarViewActivity activity;
    CarViewActivityClosure21(CarViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewModel.onUIEvent(new CarViewUIEvent.MakeOfferCancelled(activity.mAuction,activity.getOffer()));
        activity.dismissInputDialog();
    }
}
