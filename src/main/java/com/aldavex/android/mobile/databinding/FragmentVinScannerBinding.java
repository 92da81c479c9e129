/*
 * Binds the fragment_vin_scanner layout: inflate builds the tree and passes its root to bind,
 * which finds the scanning buttons, container, header and view container by id and wraps them in
 * an immutable holder. The root LinearLayout is exposed twice, as getRoot() and as
 * scanningFragment. Lookups run in a fixed order and stop at the first absent id, throwing a
 * NullPointerException that carries that id's resource name.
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
 * Binding for R.layout.fragment_vin_scanner.
 */
public final class FragmentVinScannerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.aldavex.android.mobile.components.buttons.VinFloatingButtons scanningButtons;

  @NonNull
  public final android.widget.LinearLayout scanningContainer;

  /**
   * Same LinearLayout object as rootView; bind takes it from the root itself rather than from a
   * child lookup.
   */
  @NonNull
  public final android.widget.LinearLayout scanningFragment;

  @NonNull
  public final com.aldavex.android.mobile.components.header.VinScanningHeader scanningHeader;

  @NonNull
  public final android.widget.FrameLayout scanningViewContainer;

  private FragmentVinScannerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.aldavex.android.mobile.components.buttons.VinFloatingButtons scanningButtons, @NonNull android.widget.LinearLayout scanningContainer, @NonNull android.widget.LinearLayout scanningFragment, @NonNull com.aldavex.android.mobile.components.header.VinScanningHeader scanningHeader, @NonNull android.widget.FrameLayout scanningViewContainer) {
    this.rootView = rootView;
    this.scanningButtons = scanningButtons;
    this.scanningContainer = scanningContainer;
    this.scanningFragment = scanningFragment;
    this.scanningHeader = scanningHeader;
    this.scanningViewContainer = scanningViewContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVinScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVinScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_vin_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVinScannerBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw below with id still set to the view that was not found; e.g. if
    // scanning_header is missing, the message names scanning_header and scanning_view_container is
    // never searched.
    missingId: {
      id = R.id.scanning_buttons;
      com.aldavex.android.mobile.components.buttons.VinFloatingButtons scanningButtons = ViewBindings.findChildViewById(rootView, id);
      if (scanningButtons == null) {
        break missingId;
      }

      id = R.id.scanning_container;
      android.widget.LinearLayout scanningContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanningContainer == null) {
        break missingId;
      }

      // No lookup or null check, and id is left unchanged, so this step never triggers the
      // missing-view error; the cast throws ClassCastException if the root is not a LinearLayout.
      android.widget.LinearLayout scanningFragment = (android.widget.LinearLayout) rootView;

      id = R.id.scanning_header;
      com.aldavex.android.mobile.components.header.VinScanningHeader scanningHeader = ViewBindings.findChildViewById(rootView, id);
      if (scanningHeader == null) {
        break missingId;
      }

      id = R.id.scanning_view_container;
      android.widget.FrameLayout scanningViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanningViewContainer == null) {
        break missingId;
      }

      return new FragmentVinScannerBinding((android.widget.LinearLayout) rootView, scanningButtons, scanningContainer, scanningFragment, scanningHeader, scanningViewContainer);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
