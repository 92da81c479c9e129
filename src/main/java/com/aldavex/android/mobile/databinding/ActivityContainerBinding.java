/*
 * Binds the container screen layout. inflate creates R.layout.activity_container, and bind
 * collects the bottom navigation view, a plain View, two containers, a PercentRelativeLayout and
 * two placeholder FrameLayouts. Lookups run in a fixed order, and the first missing id is reported
 * through an exception that carries its resource name. The RelativeLayout root is kept both as
 * rootView and as rootAuctionlist, which refer to the same object.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final View dimBackground;

  @NonNull
  public final FrameLayout flViewContainer;

  @NonNull
  public final PercentRelativeLayout floatingButtonContainer;

  @NonNull
  public final FrameLayout framelayoutPlaceholderFilter;

  @NonNull
  public final FrameLayout framelayoutPlaceholderSort;

  @NonNull
  public final RelativeLayout layoutViewContainer;

  @NonNull
  public final RelativeLayout rootAuctionlist;

  private ActivityContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull View dimBackground,
      @NonNull FrameLayout flViewContainer, @NonNull PercentRelativeLayout floatingButtonContainer,
      @NonNull FrameLayout framelayoutPlaceholderFilter,
      @NonNull FrameLayout framelayoutPlaceholderSort,
      @NonNull RelativeLayout layoutViewContainer, @NonNull RelativeLayout rootAuctionlist) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.dimBackground = dimBackground;
    this.flViewContainer = flViewContainer;
    this.floatingButtonContainer = floatingButtonContainer;
    this.framelayoutPlaceholderFilter = framelayoutPlaceholderFilter;
    this.framelayoutPlaceholderSort = framelayoutPlaceholderSort;
    this.layoutViewContainer = layoutViewContainer;
    this.rootAuctionlist = rootAuctionlist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, which bind
    // needs; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_container, parent, false);
    if (attachToParent) {
      // This branch runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContainerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each null lookup breaks here with id left on that view's id. For example, a layout lacking
    // dim_background stops after bottomNavigationView is found, and the message names
    // dim_background.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.dim_background;
      // The variable is typed as a plain View, so any view class under this id is accepted; only
      // its absence fails.
      View dimBackground = ViewBindings.findChildViewById(rootView, id);
      if (dimBackground == null) {
        break missingId;
      }

      id = R.id.fl_view_container;
      FrameLayout flViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flViewContainer == null) {
        break missingId;
      }

      id = R.id.floating_button_container;
      // A view of a different class under this id is not treated as missing: the typed assignment
      // throws ClassCastException instead of breaking to the error.
      PercentRelativeLayout floatingButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatingButtonContainer == null) {
        break missingId;
      }

      id = R.id.framelayout_placeholder_filter;
      FrameLayout framelayoutPlaceholderFilter = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutPlaceholderFilter == null) {
        break missingId;
      }

      id = R.id.framelayout_placeholder_sort;
      FrameLayout framelayoutPlaceholderSort = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutPlaceholderSort == null) {
        break missingId;
      }

      id = R.id.layout_view_container;
      RelativeLayout layoutViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewContainer == null) {
        break missingId;
      }

      // The root is cast after all lookups rather than searched for, since it is the bound view
      // itself. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rootAuctionlist = (RelativeLayout) rootView;

      return new ActivityContainerBinding((RelativeLayout) rootView, bottomNavigationView,
          dimBackground, flViewContainer, floatingButtonContainer, framelayoutPlaceholderFilter,
          framelayoutPlaceholderSort, layoutViewContainer, rootAuctionlist);
    }
    // This line is reached only through a break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
