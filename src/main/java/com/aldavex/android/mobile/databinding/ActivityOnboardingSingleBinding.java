/*
 * Binds the single onboarding layout, whose root is a PercentRelativeLayout containing an
 * InterstitialViewPager and a LinearLayout of indicators. inflate creates the layout and calls
 * bind. bind finds the two children by id, takes mainContent from the root by cast, and throws
 * naming the first id not found.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.interstitial.InterstitialViewPager;

public final class ActivityOnboardingSingleBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final InterstitialViewPager container;

  @NonNull
  public final LinearLayout indicators;

  @NonNull
  public final PercentRelativeLayout mainContent;

  private ActivityOnboardingSingleBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull InterstitialViewPager container, @NonNull LinearLayout indicators,
      @NonNull PercentRelativeLayout mainContent) {
    this.rootView = rootView;
    this.container = container;
    this.indicators = indicators;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching follows the flag and requires a non-null
    // parent when it is true.
    View root = inflater.inflate(R.layout.activity_onboarding_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids container and indicators are also used by the onboarding layout, but here
      // container must be an InterstitialViewPager; findChildViewById is generic, so a view of
      // another type under this id fails with ClassCastException at this assignment rather than
      // with the message below.
      id = R.id.container;
      InterstitialViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.indicators;
      LinearLayout indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      // mainContent and rootView end up as the same object, so a root of another type throws
      // ClassCastException here.
      PercentRelativeLayout mainContent = (PercentRelativeLayout) rootView;

      return new ActivityOnboardingSingleBinding((PercentRelativeLayout) rootView, container,
          indicators, mainContent);
    }
    // Reached only when one of the two lookups broke out; id then names that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
