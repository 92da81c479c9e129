/*
 * Binds a scanner header made of two image views and a title text view. inflate adds the layout's
 * views to a required parent and binds against that parent, whose descendants are searched for the
 * three ids.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ComponentScannerHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView flashlightInteract;

  @NonNull
  public final ImageView titleBackButton;

  @NonNull
  public final TextView titleText;

  private ComponentScannerHeaderBinding(@NonNull View rootView,
      @NonNull ImageView flashlightInteract, @NonNull ImageView titleBackButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.flashlightInteract = flashlightInteract;
    this.titleBackButton = titleBackButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the non-null contract at run time, since parent is both the inflation target and
    // the view that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument call attaches the inflated views to parent; the result is not kept.
    inflater.inflate(R.layout.component_scanner_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentScannerHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order: flashlightInteract, titleBackButton, titleText. The first null breaks
    // out, leaving id on that view for the message below.
    missingId: {
      id = R.id.flashlightInteract;
      ImageView flashlightInteract = ViewBindings.findChildViewById(rootView, id);
      if (flashlightInteract == null) {
        break missingId;
      }

      id = R.id.titleBackButton;
      ImageView titleBackButton = ViewBindings.findChildViewById(rootView, id);
      if (titleBackButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ComponentScannerHeaderBinding(rootView, flashlightInteract, titleBackButton,
          titleText);
    }
    // Only reached through a break; getResourceName expands id to its full name, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
