/*
 * Connects DealershipFragment's four @BindView fields to views in its inflated layout and clears
 * them again. The constructor looks up each id and throws if a view is missing or of the wrong
 * type, naming the field in the message. unbind nulls the fields and can succeed only once.
 */
package com.aldavex.android.mobile.activity.payments.fragments.dealership;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.android.mobile.R;

public class DealershipFragment_ViewBinding implements Unbinder {
  private DealershipFragment target;

  public DealershipFragment_ViewBinding(DealershipFragment target, View source) {
    this.target = target;

    target.mProgressLoader = Utils.findRequiredView(source, R.id.ea_network_progress, "field 'mProgressLoader'");
    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.button_dealer_comp, "field 'mContinueButton'", Button.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.payment_dealership_fragment, "field 'fragmentContainer'", RelativeLayout.class);
    target.mDealerButtonContainer = Utils.findRequiredViewAsType(source, R.id.dealer_button_container, "field 'mDealerButtonContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DealershipFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressLoader = null;
    target.mContinueButton = null;
    target.fragmentContainer = null;
    target.mDealerButtonContainer = null;
  }
}
