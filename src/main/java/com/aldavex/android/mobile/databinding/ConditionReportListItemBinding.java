/*
 * Binds the condition_report_list_item layout: a RelativeLayout root with a content layout, three
 * text views for title, subtitle and state, and a LinearLayout container. Both inflate overloads
 * end in bind, which looks up the five children in a fixed order and stops at the first one
 * absent, throwing with its resource name. A returned binding therefore has every field non-null,
 * each pointing into the same tree that getRoot returns.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ConditionReportListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout crItemContent;

  @NonNull
  public final TextView crItemState;

  @NonNull
  public final TextView crItemSubtitle;

  @NonNull
  public final TextView crItemTitle;

  @NonNull
  public final LinearLayout llContainer;

  private ConditionReportListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout crItemContent, @NonNull TextView crItemState,
      @NonNull TextView crItemSubtitle, @NonNull TextView crItemTitle,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.crItemContent = crItemContent;
    this.crItemState = crItemState;
    this.crItemSubtitle = crItemSubtitle;
    this.crItemTitle = crItemTitle;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML have no parent to resolve
   * against, and the view stays detached.
   */
  @NonNull
  public static ConditionReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout parameters; adding the view happens below and
   * only when asked, which requires a non-null parent.
   */
  @NonNull
  public static ConditionReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.condition_report_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionReportListItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID, which is then reported.
    int id;
    // Lookups run in field order, so if both cr_item_state and cr_item_title are missing, the
    // message names only cr_item_state, because the block is left at the first failure.
    missingId: {
      id = R.id.cr_item_content;
      RelativeLayout crItemContent = ViewBindings.findChildViewById(rootView, id);
      if (crItemContent == null) {
        break missingId;
      }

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

      // This casts the caller's view rather than looking it up, so bind on a root of another type
      // fails here with ClassCastException even when every child is present.
      return new ConditionReportListItemBinding((RelativeLayout) rootView, crItemContent,
          crItemState, crItemSubtitle, crItemTitle, llContainer);
    }
    // Turns the numeric ID into its package:type/entry name, so the exception message identifies
    // the view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
