/*
 * Binds the layout_payment_selector layout, rooted at a ScrollView, to typed fields for its
 * container, progress bar, progress text and progress overlay. The inflate overloads inflate the
 * layout and feed its root to bind. bind looks up four child ids in order and throws
 * NullPointerException naming the first one missing; only a full set yields a binding. The root
 * itself is not looked up, only cast when the binding is built.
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

public final class LayoutPaymentSelectorBinding implements ViewBinding {
  /**
   * Returned by getRoot with the ScrollView type rather than plain View.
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

  private LayoutPaymentSelectorBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llParent,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText,
      @NonNull RelativeLayout rlNetworkProgress) {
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
  public static LayoutPaymentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root even when parent is given, which
    // bind relies on; the parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.layout_payment_selector, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentSelectorBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // Checks run ll_parent, progress_bar, progress_text, rl_network_progress; if progress_bar
      // and rl_network_progress are both missing, the error names progress_bar.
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

      // Casting here means a root that is not a ScrollView throws ClassCastException, but only
      // after all four ids were found.
      return new LayoutPaymentSelectorBinding((ScrollView) rootView, llParent, progressBar,
          progressText, rlNetworkProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
