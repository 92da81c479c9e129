/*
 * Binds the grouped gallery photos layout, a ConstraintLayout root around a single RecyclerView,
 * to typed fields. inflate builds the tree from the layout resource and passes it to bind, which
 * finds the list by id and wraps root and list in one instance.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class GroupedGalleryPhotosComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGalleryPhotos;

  private GroupedGalleryPhotosComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGalleryPhotos) {
    this.rootView = rootView;
    this.rvGalleryPhotos = rvGalleryPhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupedGalleryPhotosComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupedGalleryPhotosComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding below keeps the parent's layout params while letting
    // attachToParent alone decide attachment; a true flag with a null parent cannot be added.
    View root = inflater.inflate(R.layout.grouped_gallery_photos_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupedGalleryPhotosComponentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_gallery_photos;
      RecyclerView rvGalleryPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvGalleryPhotos == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here, after the list lookup has already succeeded.
      return new GroupedGalleryPhotosComponentBinding((ConstraintLayout) rootView,
          rvGalleryPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
