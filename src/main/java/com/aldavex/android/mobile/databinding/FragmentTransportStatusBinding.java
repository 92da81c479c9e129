/*
 * Holds references to the four views of the fragment_transport_status layout: a progress bar, a
 * title bar component, a relative-layout loader and a WebView. Instances come from bind, either
 * directly or after one of the inflate overloads inflates the layout. Every view is found before
 * construction, so callers can use the fields without null checks.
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

public final class FragmentTransportStatusBinding implements ViewBinding {
  /**
   * Top view of the layout, obtained by casting the root passed to bind. A root of another class
   * fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBarComponent titleBar;

  @NonNull
  public final RelativeLayout transportStatusLoader;

  @NonNull
  public final WebView transportStatusWebview;

  /**
   * Private, so the only path to an instance goes through bind's lookups.
   */
  private FragmentTransportStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TitleBarComponent titleBar,
      @NonNull RelativeLayout transportStatusLoader, @NonNull WebView transportStatusWebview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.transportStatusLoader = transportStatusLoader;
    this.transportStatusWebview = transportStatusWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching, when asked, happens by hand on the
    // next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transport_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransportStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and the first missing view breaks out of this block to the
    // error path below.
    missingId: {
      // id is assigned before each lookup so that, after a break, it identifies the missing view.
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

      id = R.id.transportStatusLoader;
      RelativeLayout transportStatusLoader = ViewBindings.findChildViewById(rootView, id);
      if (transportStatusLoader == null) {
        break missingId;
      }

      id = R.id.transportStatusWebview;
      WebView transportStatusWebview = ViewBindings.findChildViewById(rootView, id);
      if (transportStatusWebview == null) {
        break missingId;
      }

      // Reached only when all four views exist. The arguments match the constructor's order.
      return new FragmentTransportStatusBinding((ConstraintLayout) rootView, progressBar, titleBar,
          transportStatusLoader, transportStatusWebview);
    }
    // Turns the failing id into its resource name and reports only that first missing view in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
