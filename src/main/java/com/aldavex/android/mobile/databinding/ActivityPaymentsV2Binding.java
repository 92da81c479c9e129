/*
 * Binds the activity_payments_v2 layout through plain view lookups. inflate builds the tree and
 * passes its root to bind, which finds the title bar and the payment fragment container by id and
 * keeps direct references to them. A LinearLayout root and both ids are required, or bind throws
 * before any object is created.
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
 * Binding for R.layout.activity_payments_v2.
 */
public final class ActivityPaymentsV2Binding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.aldavex.android.core.design.titlebar.TitleBarComponent ccTitleBar;

  @NonNull
  public final android.widget.FrameLayout paymentFragmentContainer;

  private ActivityPaymentsV2Binding(@NonNull android.widget.LinearLayout rootView, @NonNull com.aldavex.android.core.design.titlebar.TitleBarComponent ccTitleBar, @NonNull android.widget.FrameLayout paymentFragmentContainer) {
    this.rootView = rootView;
    this.ccTitleBar = ccTitleBar;
    this.paymentFragmentContainer = paymentFragmentContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is always the layout root. A true
    // attachToParent with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.activity_payments_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentsV2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after an early break it names the first view not found.
    missingId: {
      id = R.id.cc_title_bar;
      com.aldavex.android.core.design.titlebar.TitleBarComponent ccTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ccTitleBar == null) {
        break missingId;
      }

      id = R.id.payment_fragment_container;
      android.widget.FrameLayout paymentFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFragmentContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPaymentsV2Binding((android.widget.LinearLayout) rootView, ccTitleBar, paymentFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing container produces the message followed by the resource name of
    // R.id.payment_fragment_container.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
