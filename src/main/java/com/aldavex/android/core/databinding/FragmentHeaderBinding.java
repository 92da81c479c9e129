/*
 * Inflates the fragment_header layout into a given parent and holds typed references to its six
 * required views: two constraint layouts, a background image, a logo image and two text views.
 * inflate attaches the content to parent and binds against parent itself, so getRoot returns the
 * parent rather than a view from the layout. bind checks the views in declaration order and
 * throws, naming the first one not found.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class FragmentHeaderBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the caller's parent, which may hold
   * other children too.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout accountHeader;

  @NonNull
  public final ImageView backgroundPlaceholder;

  @NonNull
  public final ConstraintLayout headerButton;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppCompatImageView logoImage;

  private FragmentHeaderBinding(@NonNull View rootView,
      @NonNull ConstraintLayout accountHeader, @NonNull ImageView backgroundPlaceholder,
      @NonNull ConstraintLayout headerButton, @NonNull TextView headerSubtitle,
      @NonNull TextView headerTitle, @NonNull AppCompatImageView logoImage) {
    this.rootView = rootView;
    this.accountHeader = accountHeader;
    this.backgroundPlaceholder = backgroundPlaceholder;
    this.headerButton = headerButton;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is rejected early because the layout is added into it and it then serves as the
    // binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Calling this twice on the same parent adds a second copy; bind then matches the first view
    // with each id in parent's child order.
    inflater.inflate(R.layout.fragment_header, parent);
    return bind(parent);
  }

  @NonNull
  public static FragmentHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups skip rootView itself and search its children, so a root that is not a ViewGroup
    // finds nothing and fails on account_header.
    missingId: {
      id = R.id.account_header;
      ConstraintLayout accountHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountHeader == null) {
        break missingId;
      }

      id = R.id.backgroundPlaceholder;
      ImageView backgroundPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPlaceholder == null) {
        break missingId;
      }

      id = R.id.headerButton;
      ConstraintLayout headerButton = ViewBindings.findChildViewById(rootView, id);
      if (headerButton == null) {
        break missingId;
      }

      id = R.id.headerSubtitle;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.logoImage;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // No cast is needed, since the root stays a plain View.
      return new FragmentHeaderBinding(rootView, accountHeader, backgroundPlaceholder, headerButton,
          headerSubtitle, headerTitle, logoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
