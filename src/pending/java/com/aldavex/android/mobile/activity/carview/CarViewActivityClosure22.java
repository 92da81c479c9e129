/*
 * A dialog callback that sends a MakeOfferCancelled UI event, with the activity's auction and
 * current offer, to the view model when the dialog is cancelled. Dismissing the dialog triggers
 * nothing.
 */
package com.aldavex.android.mobile.activity.carview;

import com.aldavex.android.core.common.dialog.DialogView;

class CarViewActivityClosure22 implements DialogView.DialogViewInterface {
    final CarViewActivity activity;
    CarViewActivityClosure22(CarViewActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCancel() {
        activity.viewModel.onUIEvent(new CarViewUIEvent.MakeOfferCancelled(activity.mAuction,activity.getOffer()));
    }

    @Override
    public void onDismiss() {

    }
}
