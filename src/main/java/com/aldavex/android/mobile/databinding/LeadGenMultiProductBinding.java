/*
 * Gives typed access to the lead_gen_multi_product layout: a RadioButton with a title and
 * description in a ConstraintLayout root. inflate builds that layout, may add it to a parent, and
 * passes the root to bind, which finds the three children by id and builds the binding, or throws
 * a NullPointerException naming the first one absent. All view references are final and fixed at
 * construction.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class LeadGenMultiProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbMultiProduct;

  @NonNull
  public final TextView tvLeadGenMultiProductDescription;

  @NonNull
  public final TextView tvLeadGenMultiProductTitle;

  /**
   * Private so instances come only from bind, after every lookup has returned a view.
   */
  private LeadGenMultiProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbMultiProduct,
      @NonNull TextView tvLeadGenMultiProductDescription,
      @NonNull TextView tvLeadGenMultiProductTitle) {
    this.rootView = rootView;
    this.rbMultiProduct = rbMultiProduct;
    this.tvLeadGenMultiProductDescription = tvLeadGenMultiProductDescription;
    this.tvLeadGenMultiProductTitle = tvLeadGenMultiProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadGenMultiProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadGenMultiProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching so layout parameters resolve; the later
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lead_gen_multi_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadGenMultiProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The RadioButton is checked first, so a layout missing both it and the title reports
    // rb_multi_product.
    missingId: {
      id = R.id.rb_multi_product;
      RadioButton rbMultiProduct = ViewBindings.findChildViewById(rootView, id);
      if (rbMultiProduct == null) {
        break missingId;
      }

      id = R.id.tv_lead_gen_multi_product_description;
      TextView tvLeadGenMultiProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadGenMultiProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_lead_gen_multi_product_title;
      TextView tvLeadGenMultiProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadGenMultiProductTitle == null) {
        break missingId;
      }

      return new LeadGenMultiProductBinding((ConstraintLayout) rootView, rbMultiProduct,
          tvLeadGenMultiProductDescription, tvLeadGenMultiProductTitle);
    }
    // Resource name of the id that was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
