/*
 * Binds the payment transportation layout: a LinearLayout root holding dealer name and address
 * text, a dealer location container, origin and destination zip views, a selector input, a
 * total-price line item and a confirm button. inflate builds the tree, and bind resolves all
 * thirteen children by id, failing on the first one that is absent. Callers read the public final
 * fields after binding. The class holds no other state and does no work of its own once
 * constructed.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

/**
 * Binding for R.layout.fragment_payment_transportation_v2.
 */
public final class FragmentPaymentTransportationV2Binding implements ViewBinding {
  /**
   * This is the layout's top-level view, returned by getRoot; every other field is found beneath
   * it.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.aldavex.android.core.design.buttons.DoneButton btnTransComp;

  /**
   * Typed only as View, so callers must cast it before using any widget-specific methods.
   */
  @NonNull
  public final android.view.View ccDestinationZip;

  @NonNull
  public final android.view.View ccOriginZip;

  @NonNull
  public final com.aldavex.android.core.design.input.ACVPositiveNegativeButtonInput ccPaymentSelector;

  @NonNull
  public final com.aldavex.android.core.design.list.PaymentLineItemComponent ccTotalPrice;

  @NonNull
  public final android.widget.LinearLayout llTransportDealerLocation;

  @NonNull
  public final android.widget.TextView tvPriceConfirm;

  @NonNull
  public final android.widget.TextView tvReadyLogLink;

  @NonNull
  public final android.widget.TextView tvTransportDealerAddress;

  @NonNull
  public final android.widget.TextView tvTransportDealerIncorrectAddressFootnote;

  @NonNull
  public final android.widget.TextView tvTransportDealerName;

  @NonNull
  public final android.widget.TextView tvTransportDeliveryAddressTag;

  @NonNull
  public final android.widget.TextView tvTransportFootnote;

  /**
   * Takes every view already resolved; it is private so that instances come only from bind, which
   * guarantees that none of them is null.
   */
  private FragmentPaymentTransportationV2Binding(@NonNull android.widget.LinearLayout rootView, @NonNull com.aldavex.android.core.design.buttons.DoneButton btnTransComp, @NonNull android.view.View ccDestinationZip, @NonNull android.view.View ccOriginZip, @NonNull com.aldavex.android.core.design.input.ACVPositiveNegativeButtonInput ccPaymentSelector, @NonNull com.aldavex.android.core.design.list.PaymentLineItemComponent ccTotalPrice, @NonNull android.widget.LinearLayout llTransportDealerLocation, @NonNull android.widget.TextView tvPriceConfirm, @NonNull android.widget.TextView tvReadyLogLink, @NonNull android.widget.TextView tvTransportDealerAddress, @NonNull android.widget.TextView tvTransportDealerIncorrectAddressFootnote, @NonNull android.widget.TextView tvTransportDealerName, @NonNull android.widget.TextView tvTransportDeliveryAddressTag, @NonNull android.widget.TextView tvTransportFootnote) {
    this.rootView = rootView;
    this.btnTransComp = btnTransComp;
    this.ccDestinationZip = ccDestinationZip;
    this.ccOriginZip = ccOriginZip;
    this.ccPaymentSelector = ccPaymentSelector;
    this.ccTotalPrice = ccTotalPrice;
    this.llTransportDealerLocation = llTransportDealerLocation;
    this.tvPriceConfirm = tvPriceConfirm;
    this.tvReadyLogLink = tvReadyLogLink;
    this.tvTransportDealerAddress = tvTransportDealerAddress;
    this.tvTransportDealerIncorrectAddressFootnote = tvTransportDealerIncorrectAddressFootnote;
    this.tvTransportDealerName = tvTransportDealerName;
    this.tvTransportDeliveryAddressTag = tvTransportDeliveryAddressTag;
    this.tvTransportFootnote = tvTransportFootnote;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentTransportationV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent layout params and stays detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentTransportationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added below only on request; with attachToParent true, a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_payment_transportation_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentTransportationV2Binding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, if that lookup fails, the error message names that
    // exact view.
    int id;
    missingId: {
      // Lookups run in field order, and the first missing view stops the search. For example, a
      // layout lacking both btn_trans_comp and tv_transport_footnote reports only btn_trans_comp.
      id = R.id.btn_trans_comp;
      com.aldavex.android.core.design.buttons.DoneButton btnTransComp = ViewBindings.findChildViewById(rootView, id);
      if (btnTransComp == null) {
        break missingId;
      }

      id = R.id.cc_destination_zip;
      // findChildViewById searches beneath rootView, so these views may sit at any depth below the
      // root, not only as direct children.
      android.view.View ccDestinationZip = ViewBindings.findChildViewById(rootView, id);
      if (ccDestinationZip == null) {
        break missingId;
      }

      id = R.id.cc_origin_zip;
      android.view.View ccOriginZip = ViewBindings.findChildViewById(rootView, id);
      if (ccOriginZip == null) {
        break missingId;
      }

      id = R.id.cc_payment_selector;
      com.aldavex.android.core.design.input.ACVPositiveNegativeButtonInput ccPaymentSelector = ViewBindings.findChildViewById(rootView, id);
      if (ccPaymentSelector == null) {
        break missingId;
      }

      id = R.id.cc_total_price;
      com.aldavex.android.core.design.list.PaymentLineItemComponent ccTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (ccTotalPrice == null) {
        break missingId;
      }

      id = R.id.ll_transport_dealer_location;
      android.widget.LinearLayout llTransportDealerLocation = ViewBindings.findChildViewById(rootView, id);
      if (llTransportDealerLocation == null) {
        break missingId;
      }

      id = R.id.tv_price_confirm;
      android.widget.TextView tvPriceConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ready_log_link;
      android.widget.TextView tvReadyLogLink = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyLogLink == null) {
        break missingId;
      }

      id = R.id.tv_transport_dealer_address;
      android.widget.TextView tvTransportDealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportDealerAddress == null) {
        break missingId;
      }

      id = R.id.tv_transport_dealer_incorrect_address_footnote;
      android.widget.TextView tvTransportDealerIncorrectAddressFootnote = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportDealerIncorrectAddressFootnote == null) {
        break missingId;
      }

      id = R.id.tv_transport_dealer_name;
      android.widget.TextView tvTransportDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportDealerName == null) {
        break missingId;
      }

      id = R.id.tv_transport_delivery_address_tag;
      android.widget.TextView tvTransportDeliveryAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportDeliveryAddressTag == null) {
        break missingId;
      }

      id = R.id.tv_transport_footnote;
      android.widget.TextView tvTransportFootnote = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportFootnote == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root is cast to LinearLayout, which
      // throws ClassCastException if the layout root is some other type.
      return new FragmentPaymentTransportationV2Binding((android.widget.LinearLayout) rootView, btnTransComp, ccDestinationZip, ccOriginZip, ccPaymentSelector, ccTotalPrice, llTransportDealerLocation, tvPriceConfirm, tvReadyLogLink, tvTransportDealerAddress, tvTransportDealerIncorrectAddressFootnote, tvTransportDealerName, tvTransportDeliveryAddressTag, tvTransportFootnote);
    }
    // getResourceName turns the numeric id into its full resource name, giving a readable message
    // in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
