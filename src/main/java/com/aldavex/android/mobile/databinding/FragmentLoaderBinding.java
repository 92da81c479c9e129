/*
 * View binding for fragment_loader. inflate builds the layout, adds it to the parent when asked,
 * and passes it to bind, which collects the progress bar and its text by id. The root
 * ConstraintLayout also serves as networkProgress, so both fields point to one view. bind stops at
 * the first id it cannot find and throws a NullPointerException naming that resource, so a layout
 * that lacks either child fails at bind time.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class FragmentLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout networkProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  private FragmentLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout networkProgress, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText) {
    this.rootView = rootView;
    this.networkProgress = networkProgress;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root and not the parent; the root is
    // added by hand below, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for this field: the root itself is networkProgress, and the cast fails
      // if the layout root is not a ConstraintLayout.
      ConstraintLayout networkProgress = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      return new FragmentLoaderBinding((ConstraintLayout) rootView, networkProgress, progressBar,
          progressText);
    }
    // Before each search, id is set to the id being looked up, so after a break it names the first
    // view that was missing, e.g. R.id.progressText when only the text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
