/*
 * Wraps the component_seller_details_row layout, a ConstraintLayout root with title and value
 * TextViews. The root is exposed twice, as rootView and as llSellderDetailRow, and both hold the
 * same object because the row field comes from casting the root rather than from a lookup. inflate
 * creates the layout detached by default and hands its root to bind, which checks tv_title and
 * then tv_value.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class ComponentSellerDetailsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llSellderDetailRow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ComponentSellerDetailsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llSellderDetailRow, @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llSellderDetailRow = llSellderDetailRow;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSellerDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSellerDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the returned binding rooted at the
    // row, not at parent.
    View root = inflater.inflate(R.layout.component_seller_details_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSellerDetailsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup for this field because it is the root itself, so this cast throws
      // ClassCastException if the root is not a ConstraintLayout, before any child is searched.
      ConstraintLayout llSellderDetailRow = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ComponentSellerDetailsRowBinding((ConstraintLayout) rootView, llSellderDetailRow,
          tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
