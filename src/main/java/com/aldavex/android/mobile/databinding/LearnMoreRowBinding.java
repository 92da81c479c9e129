/*
 * Gives typed access to the learn_more_row layout: an AppCompatImageView and a TextView inside a
 * LinearLayout root. inflate builds the layout, may add it to a parent, and passes the root to
 * bind, which looks up both children and throws a NullPointerException naming the first one not
 * found.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class LearnMoreRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the same id name, sp_check, as the StatusPill in LeadGenLearnMoreBinding, but
   * typed here as an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView spCheck;

  @NonNull
  public final TextView tvLearnMore;

  private LearnMoreRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView spCheck,
      @NonNull TextView tvLearnMore) {
    this.rootView = rootView;
    this.spCheck = spCheck;
    this.tvLearnMore = tvLearnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnMoreRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnMoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; if attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.learn_more_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnMoreRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.sp_check;
      AppCompatImageView spCheck = ViewBindings.findChildViewById(rootView, id);
      if (spCheck == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      return new LearnMoreRowBinding((LinearLayout) rootView, spCheck, tvLearnMore);
    }
    // Reached only through a break, so id is sp_check or tv_learn_more, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
