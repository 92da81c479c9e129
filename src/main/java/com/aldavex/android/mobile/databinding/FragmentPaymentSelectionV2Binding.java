/*
 * Wraps an inflated payment-selection layout whose root is a LinearLayout, and holds typed
 * references to its continue button and its selector component. The inflate overloads build the
 * view tree and pass it to bind, which looks up each required child by id and creates the instance
 * only when every child is present.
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
 * Binding for R.layout.fragment_payment_selection_v2.
 */
public final class FragmentPaymentSelectionV2Binding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.aldavex.android.core.design.buttons.DoneButton btnContinue;

  @NonNull
  public final com.aldavex.android.core.design.dropdown.ACVClickToSelectComponent ccPaymentSelector;

  private FragmentPaymentSelectionV2Binding(@NonNull android.widget.LinearLayout rootView, @NonNull com.aldavex.android.core.design.buttons.DoneButton btnContinue, @NonNull com.aldavex.android.core.design.dropdown.ACVClickToSelectComponent ccPaymentSelector) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ccPaymentSelector = ccPaymentSelector;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSelectionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSelectionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent still supplies layout params
    // but the view is added by hand below; parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_selection_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSelectionV2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing child jump straight to the error path, and id always
    // holds the id of the view that was not found.
    missingId: {
      id = R.id.btn_continue;
      com.aldavex.android.core.design.buttons.DoneButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cc_payment_selector;
      com.aldavex.android.core.design.dropdown.ACVClickToSelectComponent ccPaymentSelector = ViewBindings.findChildViewById(rootView, id);
      if (ccPaymentSelector == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentPaymentSelectionV2Binding((android.widget.LinearLayout) rootView, btnContinue, ccPaymentSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
