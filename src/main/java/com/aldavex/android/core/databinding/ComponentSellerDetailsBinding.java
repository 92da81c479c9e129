/*
 * Wraps the component_seller_details layout, whose root must be a ConstraintLayout holding a
 * RecyclerView and a TextView, and exposes those views as typed fields. Both inflate overloads
 * create the layout and pass its root to bind. bind can also be called on a view inflated
 * elsewhere, and it throws a NullPointerException naming the first required child ID it cannot
 * find.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class ComponentSellerDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSellerInfo;

  @NonNull
  public final TextView tvSellerDetails;

  private ComponentSellerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSellerInfo, @NonNull TextView tvSellerDetails) {
    this.rootView = rootView;
    this.rvSellerInfo = rvSellerInfo;
    this.tvSellerDetails = tvSellerDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSellerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSellerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters, while bind still
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.component_seller_details, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSellerDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so the
    // message below names that view and no later lookups run.
    missingId: {
      id = R.id.rv_seller_info;
      RecyclerView rvSellerInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvSellerInfo == null) {
        break missingId;
      }

      id = R.id.tv_seller_details;
      TextView tvSellerDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerDetails == null) {
        break missingId;
      }

      return new ComponentSellerDetailsBinding((ConstraintLayout) rootView, rvSellerInfo,
          tvSellerDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
