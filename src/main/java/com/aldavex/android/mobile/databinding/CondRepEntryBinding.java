/*
 * Binds the views of the cond_rep_entry layout, whose root is a RelativeLayout, into typed fields.
 * Both inflate overloads create the layout and pass its root to bind. bind finds each of eight
 * required children by id and either builds the binding or throws a NullPointerException naming
 * the first missing one.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class CondRepEntryBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so binding a view of any other type fails with
   * ClassCastException once every child lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout crItemContent;

  @NonNull
  public final TextView crItemSubtitle;

  @NonNull
  public final TextView crItemTitle;

  /**
   * Typed as plain View, so a view of any type with the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout itemSelector;

  /**
   * The lookup result is assigned to EditText, so a plain TextView carrying report_details would
   * make bind fail with ClassCastException.
   */
  @NonNull
  public final EditText reportDetails;

  @NonNull
  public final TextView reportNo;

  @NonNull
  public final TextView reportYes;

  private CondRepEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout crItemContent, @NonNull TextView crItemSubtitle,
      @NonNull TextView crItemTitle, @NonNull View divider, @NonNull RelativeLayout itemSelector,
      @NonNull EditText reportDetails, @NonNull TextView reportNo, @NonNull TextView reportYes) {
    this.rootView = rootView;
    this.crItemContent = crItemContent;
    this.crItemSubtitle = crItemSubtitle;
    this.crItemTitle = crItemTitle;
    this.divider = divider;
    this.itemSelector = itemSelector;
    this.reportDetails = reportDetails;
    this.reportNo = reportNo;
    this.reportYes = reportYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CondRepEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CondRepEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching happens through
    // addView below, which throws a NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.cond_rep_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CondRepEntryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // If divider is missing, the first three lookups pass, the break leaves id = R.id.divider, and
    // the last four lookups are skipped.
    missingId: {
      id = R.id.cr_item_content;
      RelativeLayout crItemContent = ViewBindings.findChildViewById(rootView, id);
      if (crItemContent == null) {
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_selector;
      RelativeLayout itemSelector = ViewBindings.findChildViewById(rootView, id);
      if (itemSelector == null) {
        break missingId;
      }

      id = R.id.report_details;
      EditText reportDetails = ViewBindings.findChildViewById(rootView, id);
      if (reportDetails == null) {
        break missingId;
      }

      id = R.id.report_no;
      TextView reportNo = ViewBindings.findChildViewById(rootView, id);
      if (reportNo == null) {
        break missingId;
      }

      id = R.id.report_yes;
      TextView reportYes = ViewBindings.findChildViewById(rootView, id);
      if (reportYes == null) {
        break missingId;
      }

      return new CondRepEntryBinding((RelativeLayout) rootView, crItemContent, crItemSubtitle,
          crItemTitle, divider, itemSelector, reportDetails, reportNo, reportYes);
    }
    // Reached only through a break, so id names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
