/*
 * Binds the activity_myacv_base layout through plain view lookups. inflate builds the view tree
 * and hands it to bind, which finds the list container and the title bar by id, so the returned
 * object holds direct references to both views. The root must be a LinearLayout and both views
 * must exist, or bind throws.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

/**
 * Binding for R.layout.activity_myacv_base.
 */
public final class ActivityMyacvBaseBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout listContainer;

  @NonNull
  public final com.aldavex.android.core.design.titlebar.TitleBarComponent titleBar;

  private ActivityMyacvBaseBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout listContainer, @NonNull com.aldavex.android.core.design.titlebar.TitleBarComponent titleBar) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyacvBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyacvBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout root, with
    // the parent supplying only layout params, and attaching is done by hand below. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_myacv_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyacvBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so when the block is left early, id still holds the
    // first missing view and the message below can name it.
    missingId: {
      id = R.id.listContainer;
      android.widget.FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      com.aldavex.android.core.design.titlebar.TitleBarComponent titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ActivityMyacvBaseBinding((android.widget.LinearLayout) rootView, listContainer, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a root without the title bar fails with the resource name of R.id.title_bar
    // appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
