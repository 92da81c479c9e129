/*
 * Gives typed access to the LinearLayout root of arbitration_value_subtitle and its title and
 * value text views. inflate builds the layout unattached, adds it to parent only on request, and
 * hands the root to bind. bind finds both views in order and throws naming the first missing id.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

/**
 * Binds arbitration_value_subtitle, whose root is a LinearLayout.
 */
public final class ArbitrationValueSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvValueTitle;

  @NonNull
  public final TextView tvValue;

  private ArbitrationValueSubtitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvValueTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvValueTitle = tvValueTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArbitrationValueSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArbitrationValueSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attaching is left to the step
    // below.
    View root = inflater.inflate(R.layout.arbitration_value_subtitle, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArbitrationValueSubtitleBinding bind(@NonNull View rootView) {
    int id;
    // If tv_value_title is missing, id stays R.id.tv_value_title and tv_value is never searched.
    missingId: {
      id = R.id.tv_value_title;
      TextView tvValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, else ClassCastException.
      return new ArbitrationValueSubtitleBinding((LinearLayout) rootView, tvValueTitle, tvValue);
    }
    // getResourceName yields a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
