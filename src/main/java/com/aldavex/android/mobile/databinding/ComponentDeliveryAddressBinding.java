/*
 * Binds the delivery-address component. Its root is a LinearLayout that is also exposed as the
 * llDeliveryAddressLayout field, with a heading and a subheading TextView beneath it. inflate
 * creates a standalone root, optionally adds it to a parent, and then binds that root. bind checks
 * both text views and throws a NullPointerException naming the first one missing.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ComponentDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDeliveryAddressLayout;

  @NonNull
  public final TextView tvTransportQuoteHeading;

  @NonNull
  public final TextView tvTransportQuoteSubHeading;

  private ComponentDeliveryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeliveryAddressLayout,
      @NonNull TextView tvTransportQuoteHeading,
      @NonNull TextView tvTransportQuoteSubHeading) {
    this.rootView = rootView;
    this.llDeliveryAddressLayout = llDeliveryAddressLayout;
    this.tvTransportQuoteHeading = tvTransportQuoteHeading;
    this.tvTransportQuoteSubHeading = tvTransportQuoteSubHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no parent-supplied
   * layout params.
   */
  @NonNull
  public static ComponentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, so parent only supplies layout params here
    // and the single addView below does the attaching.
    View root = inflater.inflate(R.layout.component_delivery_address, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDeliveryAddressBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message below.
    int id;
    missingId: {
      // The root itself is this layout. It is taken by cast because the id lookups search only
      // below the root, and the cast throws ClassCastException if rootView is not a LinearLayout.
      LinearLayout llDeliveryAddressLayout = (LinearLayout) rootView;

      id = R.id.tv_transport_quote_heading;
      TextView tvTransportQuoteHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportQuoteHeading == null) {
        break missingId;
      }

      id = R.id.tv_transport_quote_sub_heading;
      TextView tvTransportQuoteSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportQuoteSubHeading == null) {
        break missingId;
      }

      // rootView and llDeliveryAddressLayout end up referring to the same view object.
      return new ComponentDeliveryAddressBinding((LinearLayout) rootView,
          llDeliveryAddressLayout, tvTransportQuoteHeading, tvTransportQuoteSubHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
