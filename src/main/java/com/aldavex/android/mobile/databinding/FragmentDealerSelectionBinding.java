/*
 * Holds view-binding references for a ConstraintLayout root with two text views, an inner
 * ConstraintLayout, an arrow image and an included read-only section. Inflating
 * R.layout.fragment_dealer_selection leads to bind. bind resolves five child ids in order, wraps
 * the included section in its own binding, and throws an exception naming the first id it does not
 * find.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

@SuppressWarnings("unchecked")
public final class FragmentDealerSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dealerText;

  @NonNull
  public final ConstraintLayout dealershipSelector;

  @NonNull
  public final ImageView dealershipSelectorArrow;

  @NonNull
  public final TextView dealershipTitle;

  /**
   * A nested binding over the included section; its views are reached through it, not through
   * fields here.
   */
  @NonNull
  public final ComponentReadOnlyBinding readOnlyLayout;

  private FragmentDealerSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dealerText, @NonNull ConstraintLayout dealershipSelector,
      @NonNull ImageView dealershipSelectorArrow, @NonNull TextView dealershipTitle,
      @NonNull ComponentReadOnlyBinding readOnlyLayout) {
    this.rootView = rootView;
    this.dealerText = dealerText;
    this.dealershipSelector = dealershipSelector;
    this.dealershipSelectorArrow = dealershipSelectorArrow;
    this.dealershipTitle = dealershipTitle;
    this.readOnlyLayout = readOnlyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attachment is done next and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dealer_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealerSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Every check reassigns id before searching, so breaking out reports the first absent view;
    // for example, with dealerText present and dealershipSelector missing, the message names
    // dealershipSelector and the remaining ids are never looked up.
    missingId: {
      id = R.id.dealerText;
      TextView dealerText = ViewBindings.findChildViewById(rootView, id);
      if (dealerText == null) {
        break missingId;
      }

      id = R.id.dealershipSelector;
      ConstraintLayout dealershipSelector = ViewBindings.findChildViewById(rootView, id);
      if (dealershipSelector == null) {
        break missingId;
      }

      id = R.id.dealershipSelectorArrow;
      ImageView dealershipSelectorArrow = ViewBindings.findChildViewById(rootView, id);
      if (dealershipSelectorArrow == null) {
        break missingId;
      }

      id = R.id.dealershipTitle;
      TextView dealershipTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealershipTitle == null) {
        break missingId;
      }

      id = R.id.readOnlyLayout;
      // Looked up as a plain View because it is the included layout's root, which is handed whole
      // to ComponentReadOnlyBinding.bind.
      View readOnlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (readOnlyLayout == null) {
        break missingId;
      }
      ComponentReadOnlyBinding binding_readOnlyLayout = ComponentReadOnlyBinding.bind(readOnlyLayout);

      // Unlike the other fields, the root is only cast, so a root that is not a ConstraintLayout
      // throws ClassCastException here, after all lookups have succeeded.
      return new FragmentDealerSelectionBinding((ConstraintLayout) rootView, dealerText,
          dealershipSelector, dealershipSelectorArrow, dealershipTitle, binding_readOnlyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
