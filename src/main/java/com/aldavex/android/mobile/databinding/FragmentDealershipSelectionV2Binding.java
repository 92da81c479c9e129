/*
 * Wraps fragment_dealership_selection_v2 in a plain view binding with no data-binding machinery or
 * dirty flags. inflate always inflates without attaching and then adds the root to the parent
 * itself when asked. bind then looks up each required child by id and throws on the first id it
 * cannot find.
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
 * Binding for R.layout.fragment_dealership_selection_v2.
 */
public final class FragmentDealershipSelectionV2Binding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button btnSelectDealership;

  /**
   * Held as a plain View, so any selector-specific API needs a cast.
   */
  @NonNull
  public final android.view.View ccDealershipSelector;

  private FragmentDealershipSelectionV2Binding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button btnSelectDealership, @NonNull android.view.View ccDealershipSelector) {
    this.rootView = rootView;
    this.btnSelectDealership = btnSelectDealership;
    this.ccDealershipSelector = ccDealershipSelector;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealershipSelectionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealershipSelectionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; attaching, when asked for, is done by the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_dealership_selection_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealershipSelectionV2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so when the block is left early the message names
    // the first child that was not found.
    missingId: {
      id = R.id.btn_select_dealership;
      android.widget.Button btnSelectDealership = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDealership == null) {
        break missingId;
      }

      id = R.id.cc_dealership_selector;
      android.view.View ccDealershipSelector = ViewBindings.findChildViewById(rootView, id);
      if (ccDealershipSelector == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding only fits a layout whose root is a
      // LinearLayout.
      return new FragmentDealershipSelectionV2Binding((android.widget.LinearLayout) rootView, btnSelectDealership, ccDealershipSelector);
    }
    // The numeric id is turned into its resource name so the exception message is readable; the
    // message is built with concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
