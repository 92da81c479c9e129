/*
 * Binds a scanner overlay made of two LinearLayouts, two ImageViews, two TextViews and a separator
 * view. inflate requires a parent, inflates the layout into it and binds against that parent, so
 * getRoot returns the caller's container rather than a new root. bind resolves all seven views in
 * field order before constructing, and throws on the first one that is missing.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ComponentScannerFloatingButtonsBinding implements ViewBinding {
  /**
   * Plain View because it is whatever container bind was handed, such as the parent given to
   * inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSaved;

  @NonNull
  public final ImageView ivTypeVin;

  @NonNull
  public final LinearLayout savedAuctionsContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvSaved;

  @NonNull
  public final TextView tvTypeVin;

  @NonNull
  public final LinearLayout typeVin;

  private ComponentScannerFloatingButtonsBinding(@NonNull View rootView, @NonNull ImageView ivSaved,
      @NonNull ImageView ivTypeVin, @NonNull LinearLayout savedAuctionsContainer,
      @NonNull View separator, @NonNull TextView tvSaved, @NonNull TextView tvTypeVin,
      @NonNull LinearLayout typeVin) {
    this.rootView = rootView;
    this.ivSaved = ivSaved;
    this.ivTypeVin = ivTypeVin;
    this.savedAuctionsContainer = savedAuctionsContainer;
    this.separator = separator;
    this.tvSaved = tvSaved;
    this.tvTypeVin = tvTypeVin;
    this.typeVin = typeVin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScannerFloatingButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Run-time check backing the @NonNull annotation, so a null parent fails before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root adds the views to parent directly. The returned view is
    // unused because bind searches from parent.
    inflater.inflate(R.layout.component_scanner_floating_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentScannerFloatingButtonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id set to that view's id. With ivTypeVin and typeVin
    // both absent, ivTypeVin is reported because it is checked earlier.
    missingId: {
      id = R.id.ivSaved;
      ImageView ivSaved = ViewBindings.findChildViewById(rootView, id);
      if (ivSaved == null) {
        break missingId;
      }

      id = R.id.ivTypeVin;
      ImageView ivTypeVin = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeVin == null) {
        break missingId;
      }

      id = R.id.savedAuctionsContainer;
      LinearLayout savedAuctionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (savedAuctionsContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      // The target type is View, so any view class with this id passes.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvSaved;
      TextView tvSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvSaved == null) {
        break missingId;
      }

      id = R.id.tvTypeVin;
      TextView tvTypeVin = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeVin == null) {
        break missingId;
      }

      id = R.id.typeVin;
      LinearLayout typeVin = ViewBindings.findChildViewById(rootView, id);
      if (typeVin == null) {
        break missingId;
      }

      // rootView goes in uncast, so bind accepts any container as the root.
      return new ComponentScannerFloatingButtonsBinding(rootView, ivSaved, ivTypeVin,
          savedAuctionsContainer, separator, tvSaved, tvTypeVin, typeVin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
