/*
 * Holds direct references to the views of the buying screen layout, found by id. These are an app
 * bar, a toolbar, a tab layout with two TabItem views, a ViewPager, a skeleton card container, and
 * three shimmer card bindings. inflate creates the layout without attaching, adds it to the parent
 * on request, and passes the root to bind. bind checks each required child in turn and throws a
 * NullPointerException naming the first missing id. The root RelativeLayout also serves as
 * rlBuyingContainer.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.aldavex.android.mobile.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBuyingBinding implements ViewBinding {
  /**
   * The same object as rlBuyingContainer; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Three separate bindings of the same card layout, one for each included copy, so each copy's
   * children are reached through their own instance.
   */
  @NonNull
  public final CardLargeShimmerBinding buyingShimmer1;

  @NonNull
  public final CardLargeShimmerBinding buyingShimmer2;

  @NonNull
  public final CardLargeShimmerBinding buyingShimmer3;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final RelativeLayout rlBuyingContainer;

  @NonNull
  public final LinearLayout skeletonViewHolderCard;

  @NonNull
  public final TabItem tabEnded;

  @NonNull
  public final TabItem tabLive;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, once every lookup has passed.
   */
  private FragmentBuyingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardLargeShimmerBinding buyingShimmer1,
      @NonNull CardLargeShimmerBinding buyingShimmer2, @NonNull CardLargeShimmerBinding buyingShimmer3,
      @NonNull TabLayout layoutTab, @NonNull RelativeLayout rlBuyingContainer,
      @NonNull LinearLayout skeletonViewHolderCard, @NonNull TabItem tabEnded,
      @NonNull TabItem tabLive, @NonNull Toolbar toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buyingShimmer1 = buyingShimmer1;
    this.buyingShimmer2 = buyingShimmer2;
    this.buyingShimmer3 = buyingShimmer3;
    this.layoutTab = layoutTab;
    this.rlBuyingContainer = rlBuyingContainer;
    this.skeletonViewHolderCard = skeletonViewHolderCard;
    this.tabEnded = tabEnded;
    this.tabLive = tabLive;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; it must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_buying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing view, the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentBuyingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID set for the error message.
    int id;
    // Each step sets id before its lookup, and the lookups stop at the first missing view, so the
    // throw below reports that view's id.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buying_shimmer_1;
      // Kept as a plain View because only the nested binding built from it is stored.
      View buyingShimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (buyingShimmer1 == null) {
        break missingId;
      }
      // Built right after the lookup, before later views are checked; if a later lookup fails,
      // these bindings are discarded along with the exception.
      CardLargeShimmerBinding binding_buyingShimmer1 = CardLargeShimmerBinding.bind(buyingShimmer1);

      id = R.id.buying_shimmer_2;
      View buyingShimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (buyingShimmer2 == null) {
        break missingId;
      }
      CardLargeShimmerBinding binding_buyingShimmer2 = CardLargeShimmerBinding.bind(buyingShimmer2);

      id = R.id.buying_shimmer_3;
      View buyingShimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (buyingShimmer3 == null) {
        break missingId;
      }
      CardLargeShimmerBinding binding_buyingShimmer3 = CardLargeShimmerBinding.bind(buyingShimmer3);

      id = R.id.layout_tab;
      TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      // No lookup and no id update: the container is the root itself, cast just as the constructor
      // call casts it.
      RelativeLayout rlBuyingContainer = (RelativeLayout) rootView;

      id = R.id.skeleton_view_holder_card;
      LinearLayout skeletonViewHolderCard = ViewBindings.findChildViewById(rootView, id);
      if (skeletonViewHolderCard == null) {
        break missingId;
      }

      id = R.id.tab_ended;
      TabItem tabEnded = ViewBindings.findChildViewById(rootView, id);
      if (tabEnded == null) {
        break missingId;
      }

      id = R.id.tab_live;
      TabItem tabLive = ViewBindings.findChildViewById(rootView, id);
      if (tabLive == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed twice, once as the root and
      // once as rlBuyingContainer.
      return new FragmentBuyingBinding((RelativeLayout) rootView, appBarLayout,
          binding_buyingShimmer1, binding_buyingShimmer2, binding_buyingShimmer3, layoutTab,
          rlBuyingContainer, skeletonViewHolderCard, tabEnded, tabLive, toolbar, viewpager);
    }
    // getResourceName turns the failing numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
