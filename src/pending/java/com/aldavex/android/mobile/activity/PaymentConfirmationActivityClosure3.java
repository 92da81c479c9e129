/*
 * Click listener that routes a tap through PaymentConfirmationActivity's onBackPressed, so
 * whatever back-press behavior the activity defines applies here too.
 */
package com.aldavex.android.mobile.activity;

import android.view.View;

class PaymentConfirmationActivityClosure3 implements View.OnClickListener {
    final PaymentConfirmationActivity activity;

    PaymentConfirmationActivityClosure3(PaymentConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
