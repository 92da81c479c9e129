/*
 * Binds the mandated-transport component: a LinearLayout root, also exposed as
 * llDeliveryAddressLayout, that holds an icon and a label. inflate builds a standalone root, adds
 * it to parent only on request, and binds it. bind finds the icon and the label below the root and
 * throws a NullPointerException naming the first missing id.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ComponentMandatedTransportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMandatedTransportIcon;

  @NonNull
  public final LinearLayout llDeliveryAddressLayout;

  @NonNull
  public final TextView tvMandatedTransportLabel;

  private ComponentMandatedTransportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMandatedTransportIcon, @NonNull LinearLayout llDeliveryAddressLayout,
      @NonNull TextView tvMandatedTransportLabel) {
    this.rootView = rootView;
    this.ivMandatedTransportIcon = ivMandatedTransportIcon;
    this.llDeliveryAddressLayout = llDeliveryAddressLayout;
    this.tvMandatedTransportLabel = tvMandatedTransportLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMandatedTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMandatedTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that, when requested, the one addView below attaches the root;
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.component_mandated_transport, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMandatedTransportBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message below.
    int id;
    missingId: {
      // The icon is checked first; if it is absent, the error names it and the label is never
      // looked up.
      id = R.id.iv_mandated_transport_icon;
      ImageView ivMandatedTransportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMandatedTransportIcon == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because it is the root itself. This step sets no id, so
      // id still holds the icon's id here, and a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      LinearLayout llDeliveryAddressLayout = (LinearLayout) rootView;

      id = R.id.tv_mandated_transport_label;
      TextView tvMandatedTransportLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMandatedTransportLabel == null) {
        break missingId;
      }

      // rootView and llDeliveryAddressLayout are the same object.
      return new ComponentMandatedTransportBinding((LinearLayout) rootView,
          ivMandatedTransportIcon, llDeliveryAddressLayout, tvMandatedTransportLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
