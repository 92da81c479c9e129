/*
 * Binds condition_report_list_item_v2, whose root is a ConstraintLayout rather than a
 * RelativeLayout. It keeps the title, subtitle and state text views and the LinearLayout
 * container, adds a separator view, and has no separate content layout. inflate creates the tree
 * without attaching it, optionally adds it to the parent, and passes it to bind. bind resolves
 * five required children or throws with the name of the first missing one.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ConditionReportListItemV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView crItemState;

  @NonNull
  public final TextView crItemSubtitle;

  @NonNull
  public final TextView crItemTitle;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Typed as plain View, so any view class carrying the separator ID satisfies bind.
   */
  @NonNull
  public final View separator;

  private ConditionReportListItemV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView crItemState, @NonNull TextView crItemSubtitle,
      @NonNull TextView crItemTitle, @NonNull LinearLayout llContainer,
      @NonNull View separator) {
    this.rootView = rootView;
    this.crItemState = crItemState;
    this.crItemSubtitle = crItemSubtitle;
    this.crItemTitle = crItemTitle;
    this.llContainer = llContainer;
    this.separator = separator;
  }

  /**
   * The covariant return type lets callers use ConstraintLayout methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionReportListItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then calls addView only when attachToParent is
   * true; in that case parent must not be null.
   */
  @NonNull
  public static ConditionReportListItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.condition_report_list_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionReportListItemV2Binding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID, which is then reported.
    int id;
    // The order here differs from the first item layout, since there is no content lookup: with
    // cr_item_state present but cr_item_subtitle absent, the second check breaks and id holds
    // R.id.cr_item_subtitle.
    missingId: {
      id = R.id.cr_item_state;
      TextView crItemState = ViewBindings.findChildViewById(rootView, id);
      if (crItemState == null) {
        break missingId;
      }

      id = R.id.cr_item_subtitle;
      TextView crItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (crItemSubtitle == null) {
        break missingId;
      }

      id = R.id.cr_item_title;
      TextView crItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (crItemTitle == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new ConditionReportListItemV2Binding((ConstraintLayout) rootView, crItemState,
          crItemSubtitle, crItemTitle, llContainer, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
