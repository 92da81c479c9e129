/*
 * Gives typed access to the title-and-selector layout, including a progress area. inflate builds
 * R.layout.layout_selector_with_title, may add it to a parent and passes the root to bind. bind
 * finds five children by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id not found; every view reference is final and set once.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class LayoutSelectorWithTitleBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; bind casts the given view to this type, so another root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RelativeLayout rlNetworkProgress;

  @NonNull
  public final TextView tvTitle;

  private LayoutSelectorWithTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText, @NonNull RelativeLayout rlNetworkProgress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.rlNetworkProgress = rlNetworkProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectorWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectorWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so layout parameters come from it without attaching; the add
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_selector_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectorWithTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Every break leaves id set to the view just searched for; for example, a missing
    // progress_text leaves R.id.progress_text, and the lines after the block report that name.
    missingId: {
      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.rl_network_progress;
      RelativeLayout rlNetworkProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlNetworkProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSelectorWithTitleBinding((LinearLayout) rootView, llParent, progressBar,
          progressText, rlNetworkProgress, tvTitle);
    }
    // getResourceName gives the full name of the id, which makes the message point at the layout
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
