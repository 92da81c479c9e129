/*
 * Gives typed access to the dialog_ended_sort_options layout: a ConstraintLayout root with a sort
 * button, an inner ConstraintLayout and two text views found beneath it. The inflate overloads
 * create the tree and pass it to bind. bind finds the four children in order and constructs the
 * binding only when all exist; otherwise it throws a NullPointerException naming the first absent
 * id. A caller can also bind a tree it already inflated, as long as that tree has the same ids and
 * root type.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class DialogEndedSortOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bSort;

  /**
   * A second ConstraintLayout below the root, separate from rootView; findChildViewById searches
   * only the root's descendants, never the root itself.
   */
  @NonNull
  public final ConstraintLayout clSortOptions;

  @NonNull
  public final TextView tvCloseToMarketValue;

  @NonNull
  public final TextView tvRecentlyEnded;

  private DialogEndedSortOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull Button bSort,
      @NonNull ConstraintLayout clSortOptions, @NonNull TextView tvCloseToMarketValue,
      @NonNull TextView tvRecentlyEnded) {
    this.rootView = rootView;
    this.bSort = bSort;
    this.clSortOptions = clSortOptions;
    this.tvCloseToMarketValue = tvCloseToMarketValue;
    this.tvRecentlyEnded = tvRecentlyEnded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEndedSortOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEndedSortOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the root is added by the addView
    // below, and a null parent then fails.
    View root = inflater.inflate(R.layout.dialog_ended_sort_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEndedSortOptionsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.b_sort;
      Button bSort = ViewBindings.findChildViewById(rootView, id);
      if (bSort == null) {
        break missingId;
      }

      id = R.id.cl_sort_options;
      ConstraintLayout clSortOptions = ViewBindings.findChildViewById(rootView, id);
      if (clSortOptions == null) {
        break missingId;
      }

      id = R.id.tv_close_to_market_value;
      TextView tvCloseToMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseToMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_recently_ended;
      TextView tvRecentlyEnded = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyEnded == null) {
        break missingId;
      }

      // The root is cast here, after all four lookups; a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new DialogEndedSortOptionsBinding((ConstraintLayout) rootView, bSort, clSortOptions,
          tvCloseToMarketValue, tvRecentlyEnded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
