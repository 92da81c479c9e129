/*
 * Wraps the filter_group layout, whose RelativeLayout root holds a nested RelativeLayout group, an
 * indicator image, and title and subtitle text views. inflate creates the tree and delegates to
 * bind. bind looks the four children up by id and constructs the binding only if each one is
 * present; otherwise it throws. Callers use the public final fields and getRoot for as long as the
 * tree lives.
 */
package com.aldavex.android.mobile.databinding;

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

import com.aldavex.android.mobile.R;

public final class FilterGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A separate RelativeLayout below the root, not the root itself. The lookup in bind skips
   * rootView, so even a root carrying the filter_group id would not satisfy it.
   */
  @NonNull
  public final RelativeLayout filterGroup;

  @NonNull
  public final ImageView filterGroupIndicator;

  @NonNull
  public final TextView tvFilterSubtitle;

  @NonNull
  public final TextView tvFilterTitle;

  private FilterGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout filterGroup, @NonNull ImageView filterGroupIndicator,
      @NonNull TextView tvFilterSubtitle, @NonNull TextView tvFilterTitle) {
    this.rootView = rootView;
    this.filterGroup = filterGroup;
    this.filterGroupIndicator = filterGroupIndicator;
    this.tvFilterSubtitle = tvFilterSubtitle;
    this.tvFilterTitle = tvFilterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attachToParent false, the root gets layout params from parent but
    // stays detached until addView below.
    View root = inflater.inflate(R.layout.filter_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The first null lookup leaves the block with id naming that view. For example, a tree lacking
    // only tv_filter_subtitle gets past two lookups, stops at the third and reports that id.
    missingId: {
      id = R.id.filter_group;
      RelativeLayout filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.filter_group_indicator;
      ImageView filterGroupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (filterGroupIndicator == null) {
        break missingId;
      }

      id = R.id.tv_filter_subtitle;
      TextView tvFilterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_filter_title;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      return new FilterGroupBinding((RelativeLayout) rootView, filterGroup, filterGroupIndicator,
          tvFilterSubtitle, tvFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
