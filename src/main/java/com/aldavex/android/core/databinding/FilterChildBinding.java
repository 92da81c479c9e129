/*
 * Binds the filter_child layout, exposing a RelativeLayout named filterOptionChild, a check image
 * and a title text. Unlike roots cast in place, filterOptionChild is found by id among the root's
 * children. bind checks the three lookups in order and returns only when all succeed, otherwise
 * throwing with the first missing id.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class FilterChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout filterOptionChild;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTitle;

  private FilterChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout filterOptionChild, @NonNull ImageView ivCheck,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.filterOptionChild = filterOptionChild;
    this.ivCheck = ivCheck;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the caller decides about attaching through attachToParent.
    View root = inflater.inflate(R.layout.filter_child, parent, false);
    // A null parent combined with a true flag makes this addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order is option container, check image, title; if the container is missing, the image and
    // title are not searched and the error names filter_option_child.
    missingId: {
      id = R.id.filter_option_child;
      RelativeLayout filterOptionChild = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionChild == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and it is a separate object from filterOptionChild,
      // which came from a lookup.
      return new FilterChildBinding((RelativeLayout) rootView, filterOptionChild, ivCheck,
          tvTitle);
    }
    // Reached only via break, so the message names the id held at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
