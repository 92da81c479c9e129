/*
 * Binds the layout_webview layout: a ConstraintLayout root with a title bar component, a WebView
 * for content, a RelativeLayout loader and a ProgressBar. The inflate overloads build the tree and
 * pass its root to bind, which checks the four children by id and builds the binding only if all
 * exist. The binding only holds references; showing the loader or loading pages into wvContentView
 * happens wherever the binding is used.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;
import com.aldavex.android.core.design.titlebar.TitleBarComponent;

public final class LayoutWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TitleBarComponent, so the view with id cc_titleBar must be of that class; the generic
   * findChildViewById result is cast on assignment, and any other view type fails there with a
   * ClassCastException.
   */
  @NonNull
  public final TitleBarComponent ccTitleBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlWebviewLoader;

  @NonNull
  public final WebView wvContentView;

  private LayoutWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarComponent ccTitleBar, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlWebviewLoader, @NonNull WebView wvContentView) {
    this.rootView = rootView;
    this.ccTitleBar = ccTitleBar;
    this.progressBar = progressBar;
    this.rlWebviewLoader = rlWebviewLoader;
    this.wvContentView = wvContentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false returns the inflated ConstraintLayout rather than parent; the
    // explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.layout_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order title bar, progress bar, loader, web view; the first one that
      // comes back null is the one named in the exception.
      id = R.id.cc_titleBar;
      TitleBarComponent ccTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ccTitleBar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_webview_loader;
      RelativeLayout rlWebviewLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlWebviewLoader == null) {
        break missingId;
      }

      id = R.id.wv_content_view;
      WebView wvContentView = ViewBindings.findChildViewById(rootView, id);
      if (wvContentView == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so missing children are reported before a wrong
      // root type.
      return new LayoutWebviewBinding((ConstraintLayout) rootView, ccTitleBar, progressBar,
          rlWebviewLoader, wvContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
