/*
 * Binds a layout whose only view is a PhotoView at its root, so bind does no child lookups. It
 * checks the view it is given, casts it and uses it for both fields. The inflate overloads inflate
 * that layout, add it to a parent if asked, and pass the root to bind.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavex.android.mobile.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class LayoutGalleryImageBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView ivViewpagerImage;

  private LayoutGalleryImageBinding(@NonNull PhotoView rootView,
      @NonNull PhotoView ivViewpagerImage) {
    this.rootView = rootView;
    this.ivViewpagerImage = ivViewpagerImage;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gallery_image, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGalleryImageBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at runtime with a NullPointerException whose message is the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivViewpagerImage and the root are the same object. A view that is not a PhotoView throws
    // ClassCastException here.
    PhotoView ivViewpagerImage = (PhotoView) rootView;

    return new LayoutGalleryImageBinding((PhotoView) rootView, ivViewpagerImage);
  }
}
