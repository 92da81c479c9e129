/*
 * Holds the title and price text views of a payment line item. inflate inflates the layout into
 * the caller's parent and binds that parent, so getRoot returns the parent; bind needs both views
 * present and throws otherwise, naming the first one missing.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class ComponentPaymentLineItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemTitle;

  private ComponentPaymentLineItemBinding(@NonNull View rootView, @NonNull TextView tvItemPrice,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.tvItemPrice = tvItemPrice;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaymentLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against null, which @NonNull does not prevent at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_payment_line_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentPaymentLineItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Price is looked up before title, so if both are absent the error names tv_item_price.
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, R.id.tv_item_price);
      if (tvItemPrice == null) {
        id = R.id.tv_item_price;
        break missingId;
      }

      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, R.id.tv_item_title);
      if (tvItemTitle == null) {
        id = R.id.tv_item_title;
        break missingId;
      }

      return new ComponentPaymentLineItemBinding(rootView, tvItemPrice, tvItemTitle);
    }
    // Reached only through a break, so id always holds the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
