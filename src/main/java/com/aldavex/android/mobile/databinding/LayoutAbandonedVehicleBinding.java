/*
 * View-binding holder for layout_abandoned_vehicle. It exposes the RelativeLayout root both
 * through getRoot() and as rlAbandonedVehicle, together with a title and a subtitle text view.
 * inflate creates the layout detached, adds it to the parent when asked, and calls bind. bind
 * requires both text views and throws a NullPointerException naming the missing id's resource if
 * either is absent.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class LayoutAbandonedVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAbandonedVehicle;

  @NonNull
  public final TextView tvAvsSubtitle;

  @NonNull
  public final TextView tvAvsTitle;

  private LayoutAbandonedVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAbandonedVehicle, @NonNull TextView tvAvsSubtitle,
      @NonNull TextView tvAvsTitle) {
    this.rootView = rootView;
    this.rlAbandonedVehicle = rlAbandonedVehicle;
    this.tvAvsSubtitle = tvAvsSubtitle;
    this.tvAvsTitle = tvAvsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAbandonedVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAbandonedVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout root that bind expects, and addView
    // then does any attaching.
    View root = inflater.inflate(R.layout.layout_abandoned_vehicle, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAbandonedVehicleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself plays this role, so no lookup is made, and a root that is not a
      // RelativeLayout throws ClassCastException before any id is checked.
      RelativeLayout rlAbandonedVehicle = (RelativeLayout) rootView;

      id = R.id.tv_avs_subtitle;
      TextView tvAvsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_avs_title;
      TextView tvAvsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvsTitle == null) {
        break missingId;
      }

      // rootView and rlAbandonedVehicle are the same object.
      return new LayoutAbandonedVehicleBinding((RelativeLayout) rootView, rlAbandonedVehicle,
          tvAvsSubtitle, tvAvsTitle);
    }
    // Reached only through a break, with id holding whichever of the subtitle or title ids was
    // checked first and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
