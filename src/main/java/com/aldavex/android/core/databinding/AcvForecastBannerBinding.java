/*
 * Gives typed access to the LinearLayout root of acv_forecast_banner and its text, image and
 * container views. inflate builds the layout unattached, optionally adds it to parent, and passes
 * the root to bind. bind looks the three views up in order and returns the binding when all are
 * found, or throws naming the first one missing.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

/**
 * Binds acv_forecast_banner, whose root is a LinearLayout.
 */
public final class AcvForecastBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvForecast;

  @NonNull
  public final ImageView imgForecast;

  @NonNull
  public final ConstraintLayout clForecast;

  private AcvForecastBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvForecast, @NonNull ImageView imgForecast, @NonNull ConstraintLayout clForecast) {
    this.rootView = rootView;
    this.tvForecast = tvForecast;
    this.imgForecast = imgForecast;
    this.clForecast = clForecast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcvForecastBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcvForecastBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes layout params; attachment happens below on
    // request.
    View root = inflater.inflate(R.layout.acv_forecast_banner, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcvForecastBannerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; e.g. a missing img_forecast breaks with id at
    // R.id.img_forecast, and cl_forecast is never searched.
    missingId: {
      id = R.id.tv_forecast;
      TextView tvForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvForecast == null) {
        break missingId;
      }

      id = R.id.img_forecast;
      ImageView imgForecast = ViewBindings.findChildViewById(rootView, id);
      if (imgForecast == null) {
        break missingId;
      }

      id = R.id.cl_forecast;
      ConstraintLayout clForecast = ViewBindings.findChildViewById(rootView, id);
      if (clForecast == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new AcvForecastBannerBinding((LinearLayout) rootView, tvForecast, imgForecast, clForecast);
    }
    // getResourceName gives a readable name for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
