/*
 * Binds the layout_runlist_header layout, whose root is a ConstraintLayout, to fields for two
 * TextViews. The inflate overloads inflate the layout and hand its root to bind, which looks up
 * tv_info then tv_title and throws NullPointerException naming the first one missing.
 * runlistHeader and the root field refer to the same view.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class LayoutRunlistHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout runlistHeader;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private LayoutRunlistHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout runlistHeader, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.runlistHeader = runlistHeader;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRunlistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRunlistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_runlist_header, parent, false);
    // With true here, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRunlistHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // The cast precedes the lookups, so a root of the wrong type throws ClassCastException
      // before either id is checked.
      ConstraintLayout runlistHeader = (ConstraintLayout) rootView;

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutRunlistHeaderBinding((ConstraintLayout) rootView, runlistHeader, tvInfo,
          tvTitle);
    }
    // id holds whichever lookup failed; e.g. a missing tv_info stops the search before tv_title is
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
