/*
 * Click listener that closes PaymentConfirmationActivity by calling finish directly rather than
 * going through its back handling.
 */
package com.aldavex.android.mobile.activity;

import android.view.View;

class PaymentConfirmationActivityClosure2 implements View.OnClickListener {
    final PaymentConfirmationActivity activity;

    PaymentConfirmationActivityClosure2(PaymentConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
