/*
 * Holds typed references to the views of the fragment_photo layout using plain view binding, with
 * no data-binding state and no rebind cycle. inflate builds the tree and passes it to bind. bind
 * looks up each required child by id and, if one is absent, throws an exception that names its
 * resource. The root must be a ConstraintLayout; it is exposed both as getRoot() and as
 * activityPhoto.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.view.CarouselView;

public final class FragmentPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final ConstraintLayout activityPhoto;

  @NonNull
  public final ImageView cameraBtn;

  @NonNull
  public final CarouselView carouselCompoundView;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout photoControls;

  @NonNull
  public final TextView photoType;

  @NonNull
  public final Button retakeBtn;

  @NonNull
  public final TextView tvFraming;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FragmentPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull ConstraintLayout activityPhoto,
      @NonNull ImageView cameraBtn, @NonNull CarouselView carouselCompoundView,
      @NonNull Button deleteBtn, @NonNull FrameLayout fragmentContainer,
      @NonNull RelativeLayout photoControls, @NonNull TextView photoType, @NonNull Button retakeBtn,
      @NonNull TextView tvFraming) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.activityPhoto = activityPhoto;
    this.cameraBtn = cameraBtn;
    this.carouselCompoundView = carouselCompoundView;
    this.deleteBtn = deleteBtn;
    this.fragmentContainer = fragmentContainer;
    this.photoControls = photoControls;
    this.photoType = photoType;
    this.retakeBtn = retakeBtn;
    this.tvFraming = tvFraming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params; attaching is
    // then done by addView. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out while id still holds the id that was not
    // found, so the code after the block can name it. For example, if deleteBtn is absent, the
    // lookup stops there, the message names the deleteBtn id, and the later views are never
    // searched.
    missingId: {
      id = R.id.action_container;
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null when nothing matches.
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      // The root itself is activityPhoto; a root that is not a ConstraintLayout throws
      // ClassCastException here, before any further lookup.
      ConstraintLayout activityPhoto = (ConstraintLayout) rootView;

      id = R.id.cameraBtn;
      ImageView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.carouselCompoundView;
      CarouselView carouselCompoundView = ViewBindings.findChildViewById(rootView, id);
      if (carouselCompoundView == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.photoControls;
      RelativeLayout photoControls = ViewBindings.findChildViewById(rootView, id);
      if (photoControls == null) {
        break missingId;
      }

      id = R.id.photoType;
      TextView photoType = ViewBindings.findChildViewById(rootView, id);
      if (photoType == null) {
        break missingId;
      }

      id = R.id.retakeBtn;
      Button retakeBtn = ViewBindings.findChildViewById(rootView, id);
      if (retakeBtn == null) {
        break missingId;
      }

      id = R.id.tvFraming;
      TextView tvFraming = ViewBindings.findChildViewById(rootView, id);
      if (tvFraming == null) {
        break missingId;
      }

      return new FragmentPhotoBinding((ConstraintLayout) rootView, actionContainer, activityPhoto,
          cameraBtn, carouselCompoundView, deleteBtn, fragmentContainer, photoControls, photoType,
          retakeBtn, tvFraming);
    }
    // Reached only after a break; getResourceName returns the full package:type/entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
