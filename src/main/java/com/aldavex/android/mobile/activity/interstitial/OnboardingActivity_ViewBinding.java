/*
 * Binds OnboardingActivity's pager and indicator row by id from a source view, which defaults to
 * the window's decor view, and clears both on unbind. Both lookups are required, so a layout
 * lacking either id makes construction throw. unbind may run only once, because a second call
 * finds target null and throws IllegalStateException.
 */
package com.aldavex.android.mobile.activity.interstitial;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavex.android.mobile.R;

public class OnboardingActivity_ViewBinding implements Unbinder {
  private OnboardingActivity target;

  public OnboardingActivity_ViewBinding(OnboardingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnboardingActivity_ViewBinding(OnboardingActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
    target.mIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.indicators, "field 'mIndicatorLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OnboardingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicatorLayout = null;
  }
}
