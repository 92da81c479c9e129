/*
 * Binds the negotiation_elem_time layout, whose RelativeLayout root holds three text views for
 * comma, day and time. inflate creates the view, attaches it to the parent only when requested,
 * then calls bind. bind takes the root as layoutTimeStamp and looks up tv_comma, tv_day and
 * tv_time in that order. The first one missing produces a NullPointerException naming its resource
 * id.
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

public final class NegotiationElemTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root view; bind casts the root into it.
   */
  @NonNull
  public final RelativeLayout layoutTimeStamp;

  @NonNull
  public final TextView tvComma;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTime;

  private NegotiationElemTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTimeStamp, @NonNull TextView tvComma, @NonNull TextView tvDay,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layoutTimeStamp = layoutTimeStamp;
    this.tvComma = tvComma;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NegotiationElemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NegotiationElemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent and false applies its layout params without adding the view.
    View root = inflater.inflate(R.layout.negotiation_elem_time, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NegotiationElemTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A break here jumps to the error path with id holding the lookup that failed.
    missingId: {
      // No id is set for this step because the root is cast directly; a wrong root type throws
      // ClassCastException.
      RelativeLayout layoutTimeStamp = (RelativeLayout) rootView;

      // Lookup order decides which id is reported; if all three are absent, tv_comma is named.
      id = R.id.tv_comma;
      TextView tvComma = ViewBindings.findChildViewById(rootView, id);
      if (tvComma == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new NegotiationElemTimeBinding((RelativeLayout) rootView, layoutTimeStamp, tvComma,
          tvDay, tvTime);
    }
    // Turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
