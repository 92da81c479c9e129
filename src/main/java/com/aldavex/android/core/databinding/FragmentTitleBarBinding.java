/*
 * Inflates the fragment_title_bar layout into a caller's parent and holds typed references to its
 * seven views: three images and four text views. After inflate the parent itself is the binding
 * root, and bind resolves each view by id in a fixed order, failing on the first one it cannot
 * find. Every field is final and set once, so a binding reflects the views present at bind time.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class FragmentTitleBarBinding implements ViewBinding {
  /**
   * Not a view from the layout; it is the parent passed to inflate, or the view given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView backButtonText;

  @NonNull
  public final ImageView flashlightInteract;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView titleBackButton;

  @NonNull
  public final TextView titleDealerText;

  @NonNull
  public final TextView titleInteract;

  @NonNull
  public final TextView titleTitleText;

  private FragmentTitleBarBinding(@NonNull View rootView, @NonNull TextView backButtonText,
      @NonNull ImageView flashlightInteract, @NonNull ImageView menuIcon,
      @NonNull ImageView titleBackButton, @NonNull TextView titleDealerText,
      @NonNull TextView titleInteract, @NonNull TextView titleTitleText) {
    this.rootView = rootView;
    this.backButtonText = backButtonText;
    this.flashlightInteract = flashlightInteract;
    this.menuIcon = menuIcon;
    this.titleBackButton = titleBackButton;
    this.titleDealerText = titleDealerText;
    this.titleInteract = titleInteract;
    this.titleTitleText = titleTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, since the two-argument inflate would not attach to a null parent
    // and bind would then have no root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is the parent itself here, so it is dropped and parent is bound.
    inflater.inflate(R.layout.fragment_title_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static FragmentTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // With seven lookups, a layout lacking only titleTitleText still runs the six earlier lookups
    // before failing.
    missingId: {
      id = R.id.backButtonText;
      TextView backButtonText = ViewBindings.findChildViewById(rootView, id);
      if (backButtonText == null) {
        break missingId;
      }

      id = R.id.flashlightInteract;
      ImageView flashlightInteract = ViewBindings.findChildViewById(rootView, id);
      if (flashlightInteract == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.titleBackButton;
      ImageView titleBackButton = ViewBindings.findChildViewById(rootView, id);
      if (titleBackButton == null) {
        break missingId;
      }

      id = R.id.titleDealerText;
      TextView titleDealerText = ViewBindings.findChildViewById(rootView, id);
      if (titleDealerText == null) {
        break missingId;
      }

      id = R.id.titleInteract;
      TextView titleInteract = ViewBindings.findChildViewById(rootView, id);
      if (titleInteract == null) {
        break missingId;
      }

      id = R.id.titleTitleText;
      TextView titleTitleText = ViewBindings.findChildViewById(rootView, id);
      if (titleTitleText == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the arguments follow the constructor's field
      // order.
      return new FragmentTitleBarBinding(rootView, backButtonText, flashlightInteract, menuIcon,
          titleBackButton, titleDealerText, titleInteract, titleTitleText);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
