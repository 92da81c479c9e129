/*
 * Binds the offers and negotiations layout, a ConstraintLayout holding a title bar, a tab strip
 * and a page pager, to typed fields. inflate creates the layout and passes its root to bind. bind
 * looks up the three children by id and constructs the binding only when all are present,
 * otherwise throwing with the name of the first one absent.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aldavex.android.core.design.titlebar.TitleBarComponent;
import com.aldavex.android.mobile.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOffersAndNegotiationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarComponent ccTitleBar;

  @NonNull
  public final TabLayout tlTabLayout;

  @NonNull
  public final ViewPager2 vpViewPager;

  private ActivityOffersAndNegotiationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarComponent ccTitleBar, @NonNull TabLayout tlTabLayout,
      @NonNull ViewPager2 vpViewPager) {
    this.rootView = rootView;
    this.ccTitleBar = ccTitleBar;
    this.tlTabLayout = tlTabLayout;
    this.vpViewPager = vpViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffersAndNegotiationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersAndNegotiationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params; attaching is done by
    // addView below according to the flag, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_offers_and_negotiations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersAndNegotiationsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title bar, tab layout, then pager, and this order decides which id the exception
    // names: with both tl_tabLayout and vp_viewPager absent, only tl_tabLayout is reported.
    missingId: {
      id = R.id.cc_title_bar;
      TitleBarComponent ccTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ccTitleBar == null) {
        break missingId;
      }

      id = R.id.tl_tabLayout;
      TabLayout tlTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_viewPager;
      ViewPager2 vpViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a view with another root type throws
      // ClassCastException after all three children were found.
      return new ActivityOffersAndNegotiationsBinding((ConstraintLayout) rootView, ccTitleBar,
          tlTabLayout, vpViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
