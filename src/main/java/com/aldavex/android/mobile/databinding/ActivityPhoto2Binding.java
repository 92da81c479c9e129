/*
 * Holds typed references to the views of the activity_photo2 layout, whose root is a
 * RelativeLayout that also serves as the activityPhoto field. inflate builds the layout and passes
 * its root to bind. bind casts the root, looks up the remaining child IDs one after another, and
 * constructs the binding only when all are found. The camera view, camera overlay and carousel are
 * stored as they are and never configured here. A missing ID ends the lookups at once and is
 * reported by resource name in a NullPointerException.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.core.framework.CameraOverlay;
import com.google.android.cameraview.CameraView;

public final class ActivityPhoto2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityPhoto;

  @NonNull
  public final ImageView cameraButton;

  /**
   * The lookup casts to CameraView, so the view under camera_view must be of this class or a
   * subclass.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final LinearLayout carouselItemContainer;

  @NonNull
  public final HorizontalScrollView carouselScroller;

  @NonNull
  public final ImageView cvBackButton;

  @NonNull
  public final TextView cvDealerText;

  @NonNull
  public final TextView cvTitleSave;

  @NonNull
  public final TextView cvTitleText;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llActionContainer;

  /**
   * Like every field here it is final and set once, so a different view requires a new binding.
   */
  @NonNull
  public final CameraOverlay overlayLayout;

  @NonNull
  public final RelativeLayout phTitleBar;

  @NonNull
  public final RelativeLayout photoLowerControls;

  @NonNull
  public final Button retakeButton;

  @NonNull
  public final TextView tvFraming;

  @NonNull
  public final TextView tvPhotoType;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityPhoto2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPhoto, @NonNull ImageView cameraButton,
      @NonNull CameraView cameraView, @NonNull LinearLayout carouselItemContainer,
      @NonNull HorizontalScrollView carouselScroller, @NonNull ImageView cvBackButton,
      @NonNull TextView cvDealerText, @NonNull TextView cvTitleSave, @NonNull TextView cvTitleText,
      @NonNull Button deleteButton, @NonNull ImageView ivPreview,
      @NonNull LinearLayout llActionContainer, @NonNull CameraOverlay overlayLayout,
      @NonNull RelativeLayout phTitleBar, @NonNull RelativeLayout photoLowerControls,
      @NonNull Button retakeButton, @NonNull TextView tvFraming, @NonNull TextView tvPhotoType) {
    this.rootView = rootView;
    this.activityPhoto = activityPhoto;
    this.cameraButton = cameraButton;
    this.cameraView = cameraView;
    this.carouselItemContainer = carouselItemContainer;
    this.carouselScroller = carouselScroller;
    this.cvBackButton = cvBackButton;
    this.cvDealerText = cvDealerText;
    this.cvTitleSave = cvTitleSave;
    this.cvTitleText = cvTitleText;
    this.deleteButton = deleteButton;
    this.ivPreview = ivPreview;
    this.llActionContainer = llActionContainer;
    this.overlayLayout = overlayLayout;
    this.phTitleBar = phTitleBar;
    this.photoLowerControls = photoLowerControls;
    this.retakeButton = retakeButton;
    this.tvFraming = tvFraming;
    this.tvPhotoType = tvPhotoType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as activityPhoto.
    return rootView;
  }

  @NonNull
  public static ActivityPhoto2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoto2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so the binding still wraps
    // the layout root; a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_photo2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoto2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first and without a null check: the root is the input itself, so only its type can
      // fail, with ClassCastException.
      RelativeLayout activityPhoto = (RelativeLayout) rootView;

      // Lookups run in this fixed order and stop at the first null, so only the earliest missing
      // ID is reported even when several are absent.
      id = R.id.camera_button;
      ImageView cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.camera_view;
      // The generic result is cast to CameraView at this assignment; a view of another class under
      // this ID throws ClassCastException instead of breaking out.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.carousel_item_container;
      LinearLayout carouselItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemContainer == null) {
        break missingId;
      }

      id = R.id.carousel_scroller;
      HorizontalScrollView carouselScroller = ViewBindings.findChildViewById(rootView, id);
      if (carouselScroller == null) {
        break missingId;
      }

      id = R.id.cv_back_button;
      ImageView cvBackButton = ViewBindings.findChildViewById(rootView, id);
      if (cvBackButton == null) {
        break missingId;
      }

      id = R.id.cv_dealer_text;
      TextView cvDealerText = ViewBindings.findChildViewById(rootView, id);
      if (cvDealerText == null) {
        break missingId;
      }

      id = R.id.cv_title_save;
      TextView cvTitleSave = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleSave == null) {
        break missingId;
      }

      id = R.id.cv_title_text;
      TextView cvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleText == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ll_action_container;
      LinearLayout llActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActionContainer == null) {
        break missingId;
      }

      id = R.id.overlay_layout;
      CameraOverlay overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.ph_title_bar;
      RelativeLayout phTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (phTitleBar == null) {
        break missingId;
      }

      id = R.id.photo_lower_controls;
      RelativeLayout photoLowerControls = ViewBindings.findChildViewById(rootView, id);
      if (photoLowerControls == null) {
        break missingId;
      }

      id = R.id.retake_button;
      Button retakeButton = ViewBindings.findChildViewById(rootView, id);
      if (retakeButton == null) {
        break missingId;
      }

      id = R.id.tv_framing;
      TextView tvFraming = ViewBindings.findChildViewById(rootView, id);
      if (tvFraming == null) {
        break missingId;
      }

      id = R.id.tv_photo_type;
      TextView tvPhotoType = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoType == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of missingId; the root is passed twice, as rootView
      // and as activityPhoto.
      return new ActivityPhoto2Binding((RelativeLayout) rootView, activityPhoto, cameraButton,
          cameraView, carouselItemContainer, carouselScroller, cvBackButton, cvDealerText,
          cvTitleSave, cvTitleText, deleteButton, ivPreview, llActionContainer, overlayLayout,
          phTitleBar, photoLowerControls, retakeButton, tvFraming, tvPhotoType);
    }
    // id holds the ID of the failed lookup. Example: if only retake_button is absent, all lookups
    // before it succeed, the break leaves id at R.id.retake_button, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
