/*
 * Binds the photo_item_blank layout: a RelativeLayout root with a photo image, a progress bar and
 * a text label, each exposed as a final field. inflate creates the view tree from the layout and
 * delegates to bind. bind locates the three children by ID in order and constructs the binding
 * only when all are present; otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class PhotoItemBlankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TextView tvPhoto;

  private PhotoItemBlankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull ProgressBar progressIndicator, @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.progressIndicator = progressIndicator;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoItemBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that the parent only contributes layout params during
    // inflation. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.photo_item_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoItemBlankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its ID first, so the shared throw after the block can report the one
      // that was not found.
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      return new PhotoItemBlankBinding((RelativeLayout) rootView, ivPhoto, progressIndicator,
          tvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
