/*
 * Binds the dealership selector layout, whose root is a ScrollView, to typed references for a
 * LinearLayout and three network progress views. Both inflate overloads inflate the layout and end
 * in bind, and a caller holding an already inflated root can call bind directly. bind looks up
 * each required child by id and throws before any binding object exists if one is absent, so a
 * returned binding holds a view in every field.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class LayoutDealershipSelectorBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the same ScrollView that bind was
   * given.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RelativeLayout rlNetworkProgress;

  private LayoutDealershipSelectorBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llParent, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText, @NonNull RelativeLayout rlNetworkProgress) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.rlNetworkProgress = rlNetworkProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealershipSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root and the result
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealershipSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because inflating with true would return the parent rather than
    // the layout root that bind needs. The attach is done by hand below, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dealership_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealershipSelectorBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out to the error with its id.
    int id;
    missingId: {
      id = R.id.ll_parent;
      // findChildViewById searches the views below rootView, not rootView itself, so each of these
      // four ids must be on a descendant.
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

      // The root cast runs only after all four children are found, and throws ClassCastException
      // if the root is not a ScrollView.
      return new LayoutDealershipSelectorBinding((ScrollView) rootView, llParent, progressBar,
          progressText, rlNetworkProgress);
    }
    // Reached only through a break, so id still holds the first missing child. For example, with
    // progress_text absent, the message ends with that id's full resource name in
    // package:id/progress_text form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
