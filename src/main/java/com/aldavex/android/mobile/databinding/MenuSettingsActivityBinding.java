/*
 * Binds the menu_settings_activity layout with plain view binding. inflate inflates the layout
 * detached, optionally adds it to the parent, and passes the root to bind. bind looks up the
 * required FrameLayout by id and returns an immutable holder of the root LinearLayout and that
 * view. A missing view ends in a NullPointerException that names its resource.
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
 * Binding for R.layout.menu_settings_activity.
 */
public final class MenuSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout container;

  private MenuSettingsActivityBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params, and it keeps the
    // returned view as the layout root rather than the parent. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.menu_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, after a break, it names the view that was not found.
      id = R.id.container;
      android.widget.FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new MenuSettingsActivityBinding((android.widget.LinearLayout) rootView, container);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
