/*
 * View-binding holder for layout_carview_image, whose only view is its PhotoView root, exposed
 * both by getRoot() and as ivViewpagerImage. inflate creates the layout detached, attaches it to a
 * parent only when asked, and passes it to bind, which does no id lookups.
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

public final class LayoutCarviewImageBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView ivViewpagerImage;

  private LayoutCarviewImageBinding(@NonNull PhotoView rootView,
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
  public static LayoutCarviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the PhotoView itself, not the parent, which bind casts
    // directly.
    View root = inflater.inflate(R.layout.layout_carview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarviewImageBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would produce a holder whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a PhotoView throws ClassCastException here.
    PhotoView ivViewpagerImage = (PhotoView) rootView;

    return new LayoutCarviewImageBinding((PhotoView) rootView, ivViewpagerImage);
  }
}
