/*
 * Global-layout listener for PaymentConfirmationActivity. It sets the scroll content's bottom
 * padding to one and a half times the button container's height and keeps the other three
 * paddings. It runs on every layout pass, so the padding follows later changes in the container's
 * height.
 */
package com.aldavex.android.mobile.activity;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

class PaymentConfirmationActivityClosure implements ViewTreeObserver.OnGlobalLayoutListener {
    final PaymentConfirmationActivity activity;
    final View buttonContainer;
    final LinearLayout scrollViewContent;

    PaymentConfirmationActivityClosure(PaymentConfirmationActivity activity, View buttonContainer, LinearLayout scrollViewContent) {
        this.activity = activity;
        this.buttonContainer = buttonContainer;
        this.scrollViewContent = scrollViewContent;
    }

    @Override
    public void onGlobalLayout() {
        // For example, a 120 px container gives 180 px of bottom padding. The float product is
        // truncated, so 101 px gives 151 rather than 151.5.
        int shim = (int)(buttonContainer.getHeight() * 1.5f);
        scrollViewContent.setPadding(scrollViewContent.getPaddingLeft(), scrollViewContent.getPaddingTop(), scrollViewContent.getPaddingRight(), shim);
    }
}
