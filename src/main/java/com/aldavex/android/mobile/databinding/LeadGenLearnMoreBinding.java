/*
 * Gives typed access to the lead_gen_learn_more layout: a StatusPill, a title and a description
 * inside a ConstraintLayout root. inflate builds that layout, may add it to a parent, and passes
 * the root to bind. bind looks up the three children in order and either builds the binding or
 * throws a NullPointerException naming the first id not found.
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

import com.aldavex.android.core.design.buttons.StatusPill;
import com.aldavex.android.mobile.R;

public final class LeadGenLearnMoreBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to ConstraintLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusPill spCheck;

  @NonNull
  public final TextView tvLeadGenAdvantageDescription;

  @NonNull
  public final TextView tvLeadGenAdvantageTitle;

  private LeadGenLearnMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusPill spCheck, @NonNull TextView tvLeadGenAdvantageDescription,
      @NonNull TextView tvLeadGenAdvantageTitle) {
    this.rootView = rootView;
    this.spCheck = spCheck;
    this.tvLeadGenAdvantageDescription = tvLeadGenAdvantageDescription;
    this.tvLeadGenAdvantageTitle = tvLeadGenAdvantageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadGenLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadGenLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lead_gen_learn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadGenLearnMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // If sp_check is found but tv_lead_gen_advantage_description is not, id holds the
    // description's id when the block is left and the message names that resource.
    missingId: {
      id = R.id.sp_check;
      StatusPill spCheck = ViewBindings.findChildViewById(rootView, id);
      if (spCheck == null) {
        break missingId;
      }

      id = R.id.tv_lead_gen_advantage_description;
      TextView tvLeadGenAdvantageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadGenAdvantageDescription == null) {
        break missingId;
      }

      id = R.id.tv_lead_gen_advantage_title;
      TextView tvLeadGenAdvantageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadGenAdvantageTitle == null) {
        break missingId;
      }

      return new LeadGenLearnMoreBinding((ConstraintLayout) rootView, spCheck,
          tvLeadGenAdvantageDescription, tvLeadGenAdvantageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
