/*
 * Binds the photo pager container layout, whose LinearLayout root holds a PhotoView, to typed
 * fields. inflate builds the tree from the layout resource and passes it to bind, which looks up
 * the photo view by id and builds the binding; bind also works on a view inflated elsewhere.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class GroupedGalleryPhotoViewPagerContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final LinearLayout llContainer;

  private GroupedGalleryPhotoViewPagerContainerBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView ivPhoto, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupedGalleryPhotoViewPagerContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupedGalleryPhotoViewPagerContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grouped_gallery_photo_view_pager_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupedGalleryPhotoViewPagerContainerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Only iv_photo is searched for, so it is the only id this method can name in its error.
      id = R.id.iv_photo;
      PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The container field is the root view itself, cast rather than looked up, so it needs no
      // missing check; llContainer and getRoot() return the same object, and a root of another
      // type fails with ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      return new GroupedGalleryPhotoViewPagerContainerBinding((LinearLayout) rootView, ivPhoto,
          llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
