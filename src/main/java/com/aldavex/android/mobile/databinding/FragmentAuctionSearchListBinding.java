/*
 * Holds typed references to the views of the auction search list layout, and offers static
 * factories that inflate or bind that layout through the data-binding runtime. The inflate
 * overloads without a component fetch the default binding component, then delegate to the
 * overloads that take one. Those call inflateInternal with the fixed layout resource, and the bind
 * pair does the same for a view that is already inflated. The concrete subclass sets every final
 * field once through the protected constructor, so each field keeps pointing to one view for the
 * life of the binding. The included EULA layout is exposed as its own nested binding rather than
 * as a raw view.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldavex.android.core.design.DealerCreditComponent;
import com.aldavex.android.core.design.mp2.BadgedFloatingActionButtonPrimary;
import com.aldavex.android.core.design.mp2.BadgedFloatingActionButtonSecondary;
import com.aldavex.android.mobile.R;
import com.eyalbira.loadingdots.LoadingDots;

public abstract class FragmentAuctionSearchListBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so one call shows or hides the whole set.
   */
  @NonNull
  public final Group actionsGroup;

  @NonNull
  public final RecyclerView auctionList;

  @NonNull
  public final RecyclerView auctionListLoading;

  @NonNull
  public final Button btnRetryEula;

  @NonNull
  public final DealerCreditComponent ccDealerCredit;

  /**
   * A nested binding, not a view: the subclass builds it by passing the included layout's root
   * view to CustomEulaBinding.bind.
   */
  @NonNull
  public final CustomEulaBinding customEulaLayout;

  @NonNull
  public final LoadingDots dlResultsCountLoader;

  @NonNull
  public final BadgedFloatingActionButtonPrimary fabFilter;

  @NonNull
  public final BadgedFloatingActionButtonSecondary fabSavedSearch;

  @NonNull
  public final BadgedFloatingActionButtonPrimary fabSort;

  @NonNull
  public final FrameLayout flFragmentContainer;

  /**
   * A Guideline only positions constrained views and draws nothing, so it is kept for layout math
   * rather than for display.
   */
  @NonNull
  public final Guideline guidelineEmptyContainer;

  @NonNull
  public final ImageView ivHeaderLogo;

  @NonNull
  public final LinearLayout llLaneHeaderLogo;

  @NonNull
  public final LinearLayout llMessageBg;

  @NonNull
  public final ConstraintLayout llTitleContainer;

  /**
   * Works like actionsGroup: one visibility call toggles every message view it references
   * together.
   */
  @NonNull
  public final Group messageGroup;

  /**
   * Provides the pull-to-refresh gesture; its listener and refreshing state are set from outside
   * this class.
   */
  @NonNull
  public final SwipeRefreshLayout srlAuctionListRefresh;

  @NonNull
  public final AppCompatCheckedTextView tvListingResultsCount;

  @NonNull
  public final AppCompatTextView tvListingType;

  @NonNull
  public final TextView tvMessageFirstAction;

  @NonNull
  public final TextView tvMessageSecondAction;

  @NonNull
  public final TextView tvMessageSubtitle;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final View vTitleDivider;

  /**
   * The subclass passes 0 for _localFieldCount because nothing observable is tracked. Every view
   * argument is stored unchanged into the field of the same name, so callers must keep this exact
   * positional order.
   */
  protected FragmentAuctionSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group actionsGroup, RecyclerView auctionList, RecyclerView auctionListLoading,
      Button btnRetryEula, DealerCreditComponent ccDealerCredit, CustomEulaBinding customEulaLayout,
      LoadingDots dlResultsCountLoader, BadgedFloatingActionButtonPrimary fabFilter,
      BadgedFloatingActionButtonSecondary fabSavedSearch, BadgedFloatingActionButtonPrimary fabSort,
      FrameLayout flFragmentContainer, Guideline guidelineEmptyContainer, ImageView ivHeaderLogo,
      LinearLayout llLaneHeaderLogo, LinearLayout llMessageBg,
      ConstraintLayout llTitleContainer, Group messageGroup, SwipeRefreshLayout srlAuctionListRefresh,
      AppCompatCheckedTextView tvListingResultsCount, AppCompatTextView tvListingType,
      TextView tvMessageFirstAction, TextView tvMessageSecondAction, TextView tvMessageSubtitle,
      TextView tvMessageTitle, View vTitleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsGroup = actionsGroup;
    this.auctionList = auctionList;
    this.auctionListLoading = auctionListLoading;
    this.btnRetryEula = btnRetryEula;
    this.ccDealerCredit = ccDealerCredit;
    this.customEulaLayout = customEulaLayout;
    this.dlResultsCountLoader = dlResultsCountLoader;
    this.fabFilter = fabFilter;
    this.fabSavedSearch = fabSavedSearch;
    this.fabSort = fabSort;
    this.flFragmentContainer = flFragmentContainer;
    this.guidelineEmptyContainer = guidelineEmptyContainer;
    this.ivHeaderLogo = ivHeaderLogo;
    this.llLaneHeaderLogo = llLaneHeaderLogo;
    this.llMessageBg = llMessageBg;
    this.llTitleContainer = llTitleContainer;
    this.messageGroup = messageGroup;
    this.srlAuctionListRefresh = srlAuctionListRefresh;
    this.tvListingResultsCount = tvListingResultsCount;
    this.tvListingType = tvListingType;
    this.tvMessageFirstAction = tvMessageFirstAction;
    this.tvMessageSecondAction = tvMessageSecondAction;
    this.tvMessageSubtitle = tvMessageSubtitle;
    this.tvMessageTitle = tvMessageTitle;
    this.vTitleDivider = vTitleDivider;
  }

  @NonNull
  public static FragmentAuctionSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was set through DataBindingUtil, and it may be null when
    // none has been configured.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuctionSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentAuctionSearchListBinding>inflateInternal(inflater, R.layout.fragment_auction_search_list, null, false, component);
  }

  @NonNull
  public static FragmentAuctionSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Like the single-argument overload, this one supplies the default component and leaves all
    // inflation work to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuctionSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the fixed layout, attaches it to parent when attachToParent is
    // true, and returns the binding created for its root.
    return ViewDataBinding.<FragmentAuctionSearchListBinding>inflateInternal(inflater, R.layout.fragment_auction_search_list, parent, attachToParent, component);
  }

  public static FragmentAuctionSearchListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuctionSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up or creates the binding for this view and layout id; the cast relies
    // on that layout id always producing this class's subclass.
    return (FragmentAuctionSearchListBinding)bind(component, view, R.layout.fragment_auction_search_list);
  }
}
