package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.design.titlebar.TitleBarComponent;
import com.aldavex.android.mobile.R;

/**
 * Binding for activity_myacv_base: a title bar over the container that the My ACV list screens
 * fill with their list fragment.
 */
public final class ActivityMyacvBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final TitleBarComponent titleBar;

  private ActivityMyacvBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout listContainer, @NonNull TitleBarComponent titleBar) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyacvBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyacvBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myacv_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyacvBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarComponent titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityMyacvBaseBinding((LinearLayout) rootView, listContainer, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
