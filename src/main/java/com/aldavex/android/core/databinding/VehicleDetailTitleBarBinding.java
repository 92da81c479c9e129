/*
 * Binds the title bar of the vehicle_detail_title_bar layout: a back button, a watch-list button,
 * three light images, a title, a subtitle and a LinearLayout. Its views are inflated into a parent
 * given by the caller, which then serves as the binding's root, so inflate needs a non-null parent
 * and bind works on any view containing these eight ids. bind resolves them in field order and
 * throws, naming the first one missing.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class VehicleDetailTitleBarBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind, rather than a root
   * belonging to this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as ImageView, so the backButton id must sit on an ImageView or a subclass; an
   * ImageButton qualifies, since ImageButton extends ImageView.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageButton ibAddToWatchList;

  @NonNull
  public final ImageView titleBlueLight;

  @NonNull
  public final ImageView titleGreenRedLight;

  @NonNull
  public final ImageView titleYellowLight;

  @NonNull
  public final TextView vehicleDetailSubtitle;

  @NonNull
  public final TextView vehicleDetailTitle;

  @NonNull
  public final LinearLayout vehicleDetailTitleLights;

  private VehicleDetailTitleBarBinding(@NonNull View rootView, @NonNull ImageView backButton,
      @NonNull ImageButton ibAddToWatchList, @NonNull ImageView titleBlueLight,
      @NonNull ImageView titleGreenRedLight, @NonNull ImageView titleYellowLight,
      @NonNull TextView vehicleDetailSubtitle, @NonNull TextView vehicleDetailTitle,
      @NonNull LinearLayout vehicleDetailTitleLights) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.ibAddToWatchList = ibAddToWatchList;
    this.titleBlueLight = titleBlueLight;
    this.titleGreenRedLight = titleGreenRedLight;
    this.titleYellowLight = titleYellowLight;
    this.vehicleDetailSubtitle = vehicleDetailSubtitle;
    this.vehicleDetailTitle = vehicleDetailTitle;
    this.vehicleDetailTitleLights = vehicleDetailTitleLights;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDetailTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a named NullPointerException before inflating, because without a parent the views
    // could not be attached and bind(parent) would have nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the views, so they join parent's existing
    // children and bind searches the whole parent.
    inflater.inflate(R.layout.vehicle_detail_title_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static VehicleDetailTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // First of eight lookups; for example, with titleYellowLight and vehicleDetailTitle both
      // missing, the exception names titleYellowLight, which is checked fifth.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ib_add_to_watch_list;
      ImageButton ibAddToWatchList = ViewBindings.findChildViewById(rootView, id);
      if (ibAddToWatchList == null) {
        break missingId;
      }

      id = R.id.titleBlueLight;
      ImageView titleBlueLight = ViewBindings.findChildViewById(rootView, id);
      if (titleBlueLight == null) {
        break missingId;
      }

      id = R.id.titleGreenRedLight;
      ImageView titleGreenRedLight = ViewBindings.findChildViewById(rootView, id);
      if (titleGreenRedLight == null) {
        break missingId;
      }

      id = R.id.titleYellowLight;
      ImageView titleYellowLight = ViewBindings.findChildViewById(rootView, id);
      if (titleYellowLight == null) {
        break missingId;
      }

      id = R.id.vehicleDetailSubtitle;
      TextView vehicleDetailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailSubtitle == null) {
        break missingId;
      }

      id = R.id.vehicleDetailTitle;
      TextView vehicleDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailTitle == null) {
        break missingId;
      }

      id = R.id.vehicleDetailTitleLights;
      LinearLayout vehicleDetailTitleLights = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailTitleLights == null) {
        break missingId;
      }

      // No cast of the root: rootView stays a View, so any container type is accepted.
      return new VehicleDetailTitleBarBinding(rootView, backButton, ibAddToWatchList,
          titleBlueLight, titleGreenRedLight, titleYellowLight, vehicleDetailSubtitle,
          vehicleDetailTitle, vehicleDetailTitleLights);
    }
    // id identifies the single lookup that broke out of the block, and its resource name completes
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
