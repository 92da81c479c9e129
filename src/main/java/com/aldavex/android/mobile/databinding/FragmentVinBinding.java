/*
 * Binds the fragment_vin layout to typed view references. inflate builds the view tree and passes
 * its root to bind. bind looks up each required child by id and wraps them in an immutable holder.
 * Lookup stops at the first absent id and throws a NullPointerException naming that resource, so a
 * holder is never built with only some of its views. The read-only area is held as its own nested
 * binding rather than as a bare view.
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
 * Binding for R.layout.fragment_vin.
 */
public final class FragmentVinBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind casts the incoming view to ConstraintLayout, so any other
   * root type fails there.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.Button btnCopy;

  @NonNull
  public final com.aldavex.android.mobile.view.CustomEditText etVin;

  /**
   * Built by passing the included view to ComponentReadOnlyBinding.bind, so callers reach its
   * children through this field.
   */
  @NonNull
  public final ComponentReadOnlyBinding readOnlyLayout;

  @NonNull
  public final android.widget.TextView tvVinMsg;

  private FragmentVinBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.Button btnCopy, @NonNull com.aldavex.android.mobile.view.CustomEditText etVin, @NonNull ComponentReadOnlyBinding readOnlyLayout, @NonNull android.widget.TextView tvVinMsg) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.etVin = etVin;
    this.readOnlyLayout = readOnlyLayout;
    this.tvVinMsg = tvVinMsg;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params only; attachToParent true then
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_vin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVinBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break it names the first missing view;
    // e.g. with btn_copy found and et_vin absent, the message names et_vin.
    missingId: {
      id = R.id.btn_copy;
      android.widget.Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.et_vin;
      com.aldavex.android.mobile.view.CustomEditText etVin = ViewBindings.findChildViewById(rootView, id);
      if (etVin == null) {
        break missingId;
      }

      id = R.id.readOnlyLayout;
      android.view.View readOnlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (readOnlyLayout == null) {
        break missingId;
      }
      ComponentReadOnlyBinding binding_readOnlyLayout = ComponentReadOnlyBinding.bind(readOnlyLayout);

      id = R.id.tv_vin_msg;
      android.widget.TextView tvVinMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvVinMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentVinBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnCopy, etVin, binding_readOnlyLayout, tvVinMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
