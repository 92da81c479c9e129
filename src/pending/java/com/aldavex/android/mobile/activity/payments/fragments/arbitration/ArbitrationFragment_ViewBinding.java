/*
 * Looks up ArbitrationFragment's four bound views in an inflated layout, assigns them to its
 * fields, and nulls them again on unbind.
 */
package com.aldavex.android.mobile.activity.payments.fragments.arbitration;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.android.mobile.R;

public class ArbitrationFragment_ViewBinding implements Unbinder {
  private ArbitrationFragment target;

  /**
   * Each lookup throws IllegalStateException naming the field if the id is absent or the view has
   * another type.
   */
  public ArbitrationFragment_ViewBinding(ArbitrationFragment target, View source) {
    this.target = target;

    // fragmentContainer, mArbsView and mContinueButton are type-checked; mProgressLoader accepts
    // any view.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_arbitration, "field 'fragmentContainer'", RelativeLayout.class);
    target.mArbsView = Utils.findRequiredViewAsType(source, R.id.extended_arbs_container, "field 'mArbsView'", LinearLayout.class);
    target.mProgressLoader = Utils.findRequiredView(source, R.id.ea_network_progress, "field 'mProgressLoader'");
    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.button_arb_comp, "field 'mContinueButton'", Button.class);
  }

  @Override
  public void unbind() {
    ArbitrationFragment target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.mArbsView = null;
    target.mProgressLoader = null;
    target.mContinueButton = null;
  }
}
