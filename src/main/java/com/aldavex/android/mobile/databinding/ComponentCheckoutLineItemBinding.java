/*
 * Binds a checkout line item layout with four TextViews. inflate adds the layout directly to a
 * required parent and binds that parent, so getRoot returns the parent rather than a new view.
 * bind looks up the four IDs in order and throws for the first one missing.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ComponentCheckoutLineItemBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, which may contain other views besides the four
   * bound here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView lineItemPrimaryPrice;

  @NonNull
  public final TextView lineItemSecondaryPrice;

  @NonNull
  public final TextView lineItemSubText;

  @NonNull
  public final TextView lineItemTitle;

  private ComponentCheckoutLineItemBinding(@NonNull View rootView,
      @NonNull TextView lineItemPrimaryPrice, @NonNull TextView lineItemSecondaryPrice,
      @NonNull TextView lineItemSubText, @NonNull TextView lineItemTitle) {
    this.rootView = rootView;
    this.lineItemPrimaryPrice = lineItemPrimaryPrice;
    this.lineItemSecondaryPrice = lineItemSecondaryPrice;
    this.lineItemSubText = lineItemSubText;
    this.lineItemTitle = lineItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCheckoutLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so the explicit check turns a null parent into an immediate
    // NullPointerException with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent; the returned view is not kept because bind
    // works on parent.
    inflater.inflate(R.layout.component_checkout_line_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentCheckoutLineItemBinding bind(@NonNull View rootView) {
    // Example: if only lineItemSubText is missing, the first two lookups succeed, id is left at
    // R.id.lineItemSubText, and the exception names that ID.
    int id;
    missingId: {
      id = R.id.lineItemPrimaryPrice;
      TextView lineItemPrimaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (lineItemPrimaryPrice == null) {
        break missingId;
      }

      id = R.id.lineItemSecondaryPrice;
      TextView lineItemSecondaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (lineItemSecondaryPrice == null) {
        break missingId;
      }

      id = R.id.lineItemSubText;
      TextView lineItemSubText = ViewBindings.findChildViewById(rootView, id);
      if (lineItemSubText == null) {
        break missingId;
      }

      id = R.id.lineItemTitle;
      TextView lineItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineItemTitle == null) {
        break missingId;
      }

      return new ComponentCheckoutLineItemBinding(rootView, lineItemPrimaryPrice,
          lineItemSecondaryPrice, lineItemSubText, lineItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
