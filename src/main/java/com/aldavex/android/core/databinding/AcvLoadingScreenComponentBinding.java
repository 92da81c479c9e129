/*
 * Gives typed access to the LinearLayout root of acv_loading_screen_component, its overlay view,
 * progress bar and loading text. inflate builds it unattached, adds it to parent on request, and
 * passes the root to bind. bind looks the views up in order and throws naming the first missing
 * id.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

/**
 * Binds acv_loading_screen_component, whose root is a LinearLayout.
 */
public final class AcvLoadingScreenComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View whiteLoadingScreen;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView loadingText;

  private AcvLoadingScreenComponentBinding(@NonNull LinearLayout rootView, @NonNull View whiteLoadingScreen, @NonNull ProgressBar progressBar, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.whiteLoadingScreen = whiteLoadingScreen;
    this.progressBar = progressBar;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcvLoadingScreenComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcvLoadingScreenComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but unattached, so only layout params come from parent.
    View root = inflater.inflate(R.layout.acv_loading_screen_component, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcvLoadingScreenComponentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed, e.g. R.id.progress_bar if only the bar is
    // missing.
    missingId: {
      id = R.id.white_loading_screen;
      // Typed as plain View, so any view carrying this id satisfies the lookup.
      View whiteLoadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (whiteLoadingScreen == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, else ClassCastException.
      return new AcvLoadingScreenComponentBinding((LinearLayout) rootView, whiteLoadingScreen, progressBar, loadingText);
    }
    // getResourceName gives a readable name for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
