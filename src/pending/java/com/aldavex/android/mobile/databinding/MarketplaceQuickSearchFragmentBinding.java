package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aldavex.android.core.design.mp2.AcvForecastBanner;
import com.aldavex.android.core.design.mp2.AppBarComponent;
import com.aldavex.android.mobile.R;

/**
 * Data binding base for marketplace_quick_search_fragment; the concrete subclass is produced by DataBindingUtil from the
 * layout ID.
 */
public abstract class MarketplaceQuickSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrimaryAction;

  @NonNull
  public final Button btnSecondaryAction;

  @NonNull
  public final AppBarComponent ccAppBar;

  @NonNull
  public final FrameLayout ccOrDividerContainer;

  @NonNull
  public final ConstraintLayout errorViewContainer;

  @NonNull
  public final AcvForecastBanner forecastBanner;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final RecyclerView rvFilterList;

  @NonNull
  public final TextView tvFilters;

  @NonNull
  public final TextView tvMessageFirstAction;

  @NonNull
  public final TextView tvMessageSubtitle;

  @NonNull
  public final TextView tvMessageTitle;

  protected MarketplaceQuickSearchFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnPrimaryAction, @NonNull Button btnSecondaryAction, @NonNull AppBarComponent ccAppBar, @NonNull FrameLayout ccOrDividerContainer, @NonNull ConstraintLayout errorViewContainer, @NonNull AcvForecastBanner forecastBanner, @NonNull LinearLayout llSearchContainer, @NonNull LinearLayout loadingContainer, @NonNull RecyclerView rvFilterList, @NonNull TextView tvFilters, @NonNull TextView tvMessageFirstAction, @NonNull TextView tvMessageSubtitle, @NonNull TextView tvMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimaryAction = btnPrimaryAction;
    this.btnSecondaryAction = btnSecondaryAction;
    this.ccAppBar = ccAppBar;
    this.ccOrDividerContainer = ccOrDividerContainer;
    this.errorViewContainer = errorViewContainer;
    this.forecastBanner = forecastBanner;
    this.llSearchContainer = llSearchContainer;
    this.loadingContainer = loadingContainer;
    this.rvFilterList = rvFilterList;
    this.tvFilters = tvFilters;
    this.tvMessageFirstAction = tvMessageFirstAction;
    this.tvMessageSubtitle = tvMessageSubtitle;
    this.tvMessageTitle = tvMessageTitle;
  }

  @NonNull
  public static MarketplaceQuickSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketplaceQuickSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketplaceQuickSearchFragmentBinding>inflateInternal(inflater, R.layout.marketplace_quick_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MarketplaceQuickSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketplaceQuickSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketplaceQuickSearchFragmentBinding>inflateInternal(inflater, R.layout.marketplace_quick_search_fragment, null, false, component);
  }

  public static MarketplaceQuickSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketplaceQuickSearchFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketplaceQuickSearchFragmentBinding)bind(component, view, R.layout.marketplace_quick_search_fragment);
  }
}
