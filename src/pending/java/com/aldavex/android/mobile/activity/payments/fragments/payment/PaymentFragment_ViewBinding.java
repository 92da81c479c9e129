/*
 * Connects the fragment's fields to views in its inflated layout and later disconnects them. The
 * constructor finds each view by id inside the given root view, checks it against the expected
 * widget class, and assigns it to the matching field on the target. unbind later nulls those same
 * fields and drops the target reference. The two steps form a pair: construct once the layout
 * exists, and call unbind exactly once when the views go away.
 */
package com.aldavex.android.mobile.activity.payments.fragments.payment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.android.mobile.R;

public class PaymentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind reads null here as a sign that it
   * already ran.
   */
  private PaymentFragment target;

  public PaymentFragment_ViewBinding(PaymentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the quoted field name goes into that error message. So every id below must
    // exist in the layout passed in, or construction fails at this point.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.payment_selection_fragment, "field 'fragmentContainer'", RelativeLayout.class);
    target.mPaymentSelector = Utils.findRequiredViewAsType(source, R.id.payment_selector, "field 'mPaymentSelector'", RelativeLayout.class);
    target.mPaymentSelectionTv = Utils.findRequiredViewAsType(source, R.id.tv_payment_selection, "field 'mPaymentSelectionTv'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.button_payment_comp, "field 'mContinueButton'", Button.class);
    target.mSalePriceTv = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_value, "field 'mSalePriceTv'", TextView.class);
    target.mBuyerFeeTv = Utils.findRequiredViewAsType(source, R.id.tv_buyer_fee_value, "field 'mBuyerFeeTv'", TextView.class);
    target.mTransportTv = Utils.findRequiredViewAsType(source, R.id.tv_transportation_value, "field 'mTransportTv'", TextView.class);
    target.mTotalValueTv = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'mTotalValueTv'", TextView.class);
    target.mPayTitleTv = Utils.findRequiredViewAsType(source, R.id.pay_title_text, "field 'mPayTitleTv'", TextView.class);
    target.mArbCostTv = Utils.findRequiredViewAsType(source, R.id.tv_arbitration_cost, "field 'mArbCostTv'", TextView.class);
    target.mTransportRow = Utils.findRequiredViewAsType(source, R.id.transportation_fee, "field 'mTransportRow'", RelativeLayout.class);
    target.mArbsRow = Utils.findRequiredViewAsType(source, R.id.arbitration_fee, "field 'mArbsRow'", RelativeLayout.class);
    target.mBackButton = Utils.findRequiredViewAsType(source, R.id.pay_back_button, "field 'mBackButton'", ImageView.class);
    target.paymentContainer = Utils.findRequiredViewAsType(source, R.id.payment_container, "field 'paymentContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaymentFragment target = this.target;
    // A second unbind throws instead of passing silently, because the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference means this binding object no longer keeps the fragment reachable,
    // even if something still holds the binding.
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added there must also be
    // added here, or the fragment keeps holding that view after unbind.
    target.fragmentContainer = null;
    target.mPaymentSelector = null;
    target.mPaymentSelectionTv = null;
    target.mScrollView = null;
    target.mContinueButton = null;
    target.mSalePriceTv = null;
    target.mBuyerFeeTv = null;
    target.mTransportTv = null;
    target.mTotalValueTv = null;
    target.mPayTitleTv = null;
    target.mArbCostTv = null;
    target.mTransportRow = null;
    target.mArbsRow = null;
    target.mBackButton = null;
    target.paymentContainer = null;
  }
}
