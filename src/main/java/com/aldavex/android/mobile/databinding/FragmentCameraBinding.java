/*
 * Binds fragment_camera, a FrameLayout root holding a CameraView and an ImageView. The inflate
 * overloads inflate the layout unattached, add it to a parent if requested, and then call bind.
 * bind looks up the camera view first and the preview second. It returns a binding only when both
 * are present and otherwise throws with the name of the first missing id.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.google.android.cameraview.CameraView;

/**
 * Binding for R.layout.fragment_camera.
 */
public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final CameraView cameraViewArea;

  @NonNull
  public final android.widget.ImageView preview;

  private FragmentCameraBinding(@NonNull android.widget.FrameLayout rootView, @NonNull CameraView cameraViewArea,
      @NonNull android.widget.ImageView preview) {
    this.rootView = rootView;
    this.cameraViewArea = cameraViewArea;
    this.preview = preview;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned root is the layout's own FrameLayout. The optional
    // addView happens afterwards.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    int id;
    // If camera_view_area is missing, the block exits before preview is looked up, so only the
    // first absence is ever reported.
    missingId: {
      id = R.id.camera_view_area;
      CameraView cameraViewArea = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewArea == null) {
        break missingId;
      }

      id = R.id.preview;
      android.widget.ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view whose root is another type fails with
      // ClassCastException.
      return new FragmentCameraBinding((android.widget.FrameLayout) rootView, cameraViewArea, preview);
    }
    // Expands the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
