/*
 * View binding for fragment_market_report that exposes the loader RelativeLayout, the WebView, a
 * progress bar and the title bar of that layout. inflate always inflates detached, then adds the
 * root to parent when asked. bind looks each child up by id in a fixed order and builds the
 * binding only when all four are found. The root is kept private and returned from getRoot as a
 * ConstraintLayout.
 */
package com.aldavex.android.mobile.databinding;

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

import com.aldavex.android.core.design.titlebar.TitleBarComponent;
import com.aldavex.android.mobile.R;

public final class FragmentMarketReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout marketReportLoader;

  @NonNull
  public final WebView marketReportWebview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBarComponent titleBar;

  private FragmentMarketReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout marketReportLoader, @NonNull WebView marketReportWebview,
      @NonNull ProgressBar progressBar, @NonNull TitleBarComponent titleBar) {
    this.rootView = rootView;
    this.marketReportLoader = marketReportLoader;
    this.marketReportWebview = marketReportWebview;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching at this point would make inflate return parent instead of the layout root that
    // bind needs, so the view is added below instead; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_market_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the first missing
    // view; for example, if the web view is absent, id is R.id.marketReportWebview and the
    // progress bar and title bar are never searched.
    missingId: {
      id = R.id.marketReportLoader;
      RelativeLayout marketReportLoader = ViewBindings.findChildViewById(rootView, id);
      if (marketReportLoader == null) {
        break missingId;
      }

      id = R.id.marketReportWebview;
      WebView marketReportWebview = ViewBindings.findChildViewById(rootView, id);
      if (marketReportWebview == null) {
        break missingId;
      }

      // This view is found under progress_bar, not under a camelCase id like the others, although
      // its field is progressBar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarComponent titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new FragmentMarketReportBinding((ConstraintLayout) rootView, marketReportLoader,
          marketReportWebview, progressBar, titleBar);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
