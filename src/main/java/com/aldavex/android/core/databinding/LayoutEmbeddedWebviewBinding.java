/*
 * Binds the embedded web view layout, a ConstraintLayout root holding a progress bar, a relative
 * layout and a WebView, to typed fields. inflate builds the tree from the layout resource and
 * hands it to bind, which finds the three children by id in order and returns an instance that
 * keeps them with the root. A missing child ends binding with a NullPointerException naming that
 * id.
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

public final class LayoutEmbeddedWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlWebviewLoader;

  @NonNull
  public final WebView wvContentView;

  private LayoutEmbeddedWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlWebviewLoader,
      @NonNull WebView wvContentView) {
    this.rootView = rootView;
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
  public static LayoutEmbeddedWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmbeddedWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below under the flag, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_embedded_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmbeddedWebviewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups go progress_bar, rl_webview_loader, wv_content_view; id always holds the last id
      // tried, so a break reports exactly the view that was absent.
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

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      return new LayoutEmbeddedWebviewBinding((ConstraintLayout) rootView, progressBar,
          rlWebviewLoader, wvContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
