/*
 * Connects the fragment's view fields to the views inside an inflated layout, and later releases
 * them. The constructor looks up each field's id under the given root view and assigns that view,
 * cast to the field's type. unbind clears the same fields so the fragment stops referring to those
 * views.
 */
package com.aldavex.android.mobile.activity.payments.fragments.transportation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.android.mobile.R;

public class TransportationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private TransportationFragment target;

  /**
   * Each lookup fails with an exception naming the field when the id is absent from the layout or
   * the view has another type. The inflated layout must therefore contain every id listed here, or
   * binding fails before setupUi runs.
   */
  public TransportationFragment_ViewBinding(TransportationFragment target, View source) {
    this.target = target;

    target.mButtonYes = Utils.findRequiredViewAsType(source, R.id.fragment_transport_yes, "field 'mButtonYes'", Button.class);
    target.mButtonNo = Utils.findRequiredViewAsType(source, R.id.fragment_transport_no, "field 'mButtonNo'", Button.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.transport_fragment, "field 'fragmentContainer'", RelativeLayout.class);
    target.transportTitleText = Utils.findRequiredViewAsType(source, R.id.fragment_transport_title_text, "field 'transportTitleText'", TextView.class);
    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.button_trans_comp, "field 'mContinueButton'", Button.class);
    target.mBackButton = Utils.findRequiredViewAsType(source, R.id.fragment_transport_back_button, "field 'mBackButton'", ImageView.class);
    target.mTransportFootnote = Utils.findRequiredViewAsType(source, R.id.transport_footnote, "field 'mTransportFootnote'", TextView.class);
    target.mOriginZip = Utils.findRequiredViewAsType(source, R.id.tv_origin_zip_value, "field 'mOriginZip'", TextView.class);
    target.mDestZip = Utils.findRequiredViewAsType(source, R.id.tv_dest_zip_value, "field 'mDestZip'", TextView.class);
    target.mTransValue = Utils.findRequiredViewAsType(source, R.id.tv_trans_value, "field 'mTransValue'", TextView.class);
    target.mPriceConfirm = Utils.findRequiredViewAsType(source, R.id.tv_price_confirm, "field 'mPriceConfirm'", TextView.class);
    target.mDeliveryAddressTag = Utils.findRequiredViewAsType(source, R.id.transport_delivery_address_tag, "field 'mDeliveryAddressTag'", TextView.class);
    target.mButtonContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'mButtonContainer'", RelativeLayout.class);
    target.transportContainer = Utils.findRequiredViewAsType(source, R.id.transport_container, "field 'transportContainer'", LinearLayout.class);
    target.transportDealerLocation = Utils.findRequiredViewAsType(source, R.id.transport_dealer_location_layout, "field 'transportDealerLocation'", LinearLayout.class);
    target.mDealerIncorrectAddress = Utils.findRequiredViewAsType(source, R.id.transport_dealer_incorrect_address_footnote, "field 'mDealerIncorrectAddress'", TextView.class);
    target.mDealerName = Utils.findRequiredViewAsType(source, R.id.transport_dealer_name, "field 'mDealerName'", TextView.class);
    target.mDealerAddress = Utils.findRequiredViewAsType(source, R.id.transport_dealer_address, "field 'mDealerAddress'", TextView.class);
    target.mReadyLogLink = Utils.findRequiredViewAsType(source, R.id.tv_ready_log_link, "field 'mReadyLogLink'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind call throw, rather than repeat the clearing
    // unnoticed.
    TransportationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the views be released while the fragment object lives on. Any
    // use of these fields after unbind sees null.
    target.mButtonYes = null;
    target.mButtonNo = null;
    target.fragmentContainer = null;
    target.transportTitleText = null;
    target.mContinueButton = null;
    target.mBackButton = null;
    target.mTransportFootnote = null;
    target.mOriginZip = null;
    target.mDestZip = null;
    target.mTransValue = null;
    target.mPriceConfirm = null;
    target.mDeliveryAddressTag = null;
    target.mButtonContainer = null;
    target.transportContainer = null;
    target.transportDealerLocation = null;
    target.mDealerIncorrectAddress = null;
    target.mDealerName = null;
    target.mDealerAddress = null;
    target.mReadyLogLink = null;
  }
}
