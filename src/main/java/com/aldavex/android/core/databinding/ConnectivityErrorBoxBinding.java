/*
 * Holds typed references to the caution image, message text and top border of the
 * connectivity_error_box layout. Callers either inflate the layout or hand an existing root to
 * bind, and each route checks that all three children exist before building the object. getRoot
 * returns the ConstraintLayout so the box can be added to or shown in any container.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class ConnectivityErrorBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWifiCaution;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View vTopBorder;

  private ConnectivityErrorBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWifiCaution, @NonNull TextView tvMessage, @NonNull View vTopBorder) {
    this.rootView = rootView;
    this.ivWifiCaution = ivWifiCaution;
    this.tvMessage = tvMessage;
    this.vTopBorder = vTopBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectivityErrorBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectivityErrorBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, so attaching below happens at most once and only on
    // request.
    View root = inflater.inflate(R.layout.connectivity_error_box, parent, false);
    // The caller must supply a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectivityErrorBoxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Children are looked up in the order image, message, border, and the first one absent decides
    // the error.
    missingId: {
      id = R.id.iv_wifi_caution;
      ImageView ivWifiCaution = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiCaution == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.v_top_border;
      View vTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (vTopBorder == null) {
        break missingId;
      }

      // The root view has to be a ConstraintLayout, otherwise this cast throws.
      return new ConnectivityErrorBoxBinding((ConstraintLayout) rootView, ivWifiCaution, tvMessage,
          vTopBorder);
    }
    // If the image and message resolve but the border does not, id holds R.id.v_top_border here
    // and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
