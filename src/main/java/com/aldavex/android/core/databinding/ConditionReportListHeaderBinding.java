/*
 * Wraps the condition_report_list_header layout so callers reach its accent view, title text and
 * title container through typed fields instead of repeated lookups. Both inflate overloads end in
 * bind, which finds each child by id in a fixed order. It builds the binding only when all three
 * are present, and otherwise throws with the first missing id's resource name.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class ConditionReportListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View crHeaderAccent;

  @NonNull
  public final TextView crHeaderTitle;

  @NonNull
  public final RelativeLayout crHeaderTitleContainer;

  private ConditionReportListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull View crHeaderAccent, @NonNull TextView crHeaderTitle,
      @NonNull RelativeLayout crHeaderTitleContainer) {
    this.rootView = rootView;
    this.crHeaderAccent = crHeaderAccent;
    this.crHeaderTitle = crHeaderTitle;
    this.crHeaderTitleContainer = crHeaderTitleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionReportListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionReportListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout
    // parameters without attaching it, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.condition_report_list_header, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionReportListHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor and falls through
    // to the error path.
    missingId: {
      id = R.id.cr_header_accent;
      View crHeaderAccent = ViewBindings.findChildViewById(rootView, id);
      if (crHeaderAccent == null) {
        break missingId;
      }

      id = R.id.cr_header_title;
      TextView crHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (crHeaderTitle == null) {
        break missingId;
      }

      id = R.id.cr_header_title_container;
      RelativeLayout crHeaderTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (crHeaderTitleContainer == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, and any other root type fails this cast with
      // ClassCastException.
      return new ConditionReportListHeaderBinding((RelativeLayout) rootView, crHeaderAccent,
          crHeaderTitle, crHeaderTitleContainer);
    }
    // Reached only through a break, so id still names the failed lookup: if the accent is found
    // but the title is not, the message carries the title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
