/*
 * Gives typed access to the onboarding layout: two guidelines, a ViewPager, a LinearLayout of
 * indicators and the ConstraintLayout root. inflate builds the layout and routes its root through
 * bind. bind finds each child by id in turn, breaks out to a NullPointerException naming the first
 * one absent, and otherwise passes them all to the private constructor. mainContent is the root
 * itself, the same object getRoot returns.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.aldavex.android.mobile.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final LinearLayout indicators;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final Guideline topGuide;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuide, @NonNull ViewPager container,
      @NonNull LinearLayout indicators, @NonNull ConstraintLayout mainContent,
      @NonNull Guideline topGuide) {
    this.rootView = rootView;
    this.bottomGuide = bottomGuide;
    this.container = container;
    this.indicators = indicators;
    this.mainContent = mainContent;
    this.topGuide = topGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is added to it below only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup so that after a break it identifies the failing view.
    missingId: {
      id = R.id.bottomGuide;
      Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.indicators;
      LinearLayout indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      // Cast instead of lookup, leaving id unchanged: if topGuide is absent the message names
      // topGuide; a root that is not a ConstraintLayout throws ClassCastException here, before
      // topGuide is checked.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.topGuide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((ConstraintLayout) rootView, bottomGuide, container,
          indicators, mainContent, topGuide);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
