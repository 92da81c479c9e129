/*
 * Binds the loading_button_component layout, a ConstraintLayout holding a MaterialButton and a
 * ProgressBar, to typed fields. inflate builds the tree and passes its root to bind, which finds
 * each child by id and either returns an immutable binding or throws naming the first missing id.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;
import com.google.android.material.button.MaterialButton;

public final class LoadingButtonComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton loadingButton;

  @NonNull
  public final ProgressBar loadingProgress;

  private LoadingButtonComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton loadingButton, @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.loadingButton = loadingButton;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingButtonComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingButtonComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.loading_button_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingButtonComponentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out of this block. For example, with the button
    // present but the progress bar absent, the thrown message names loading_progress.
    missingId: {
      id = R.id.loading_button;
      MaterialButton loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type makes this cast
      // fail.
      return new LoadingButtonComponentBinding((ConstraintLayout) rootView, loadingButton,
          loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
