package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aldavex.android.core.design.mp2.AcvForecastBanner;
import com.aldavex.android.core.design.mp2.AppBarComponent;
import com.aldavex.android.mobile.R;

/**
 * Data binding base for marketplace_filter_option_list_fragment; the concrete subclass is produced by DataBindingUtil from the
 * layout ID.
 */
public abstract class MarketplaceFilterOptionListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarComponent ccAppbar;

  @NonNull
  public final View ccDone;

  @NonNull
  public final FrameLayout cvNavigationContainer;

  @NonNull
  public final AcvForecastBanner forecastBanner;

  @NonNull
  public final RecyclerView rvFilterList;

  @NonNull
  public final TextView tvNavigateButton;

  protected MarketplaceFilterOptionListFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppBarComponent ccAppbar, @NonNull View ccDone, @NonNull FrameLayout cvNavigationContainer, @NonNull AcvForecastBanner forecastBanner, @NonNull RecyclerView rvFilterList, @NonNull TextView tvNavigateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccAppbar = ccAppbar;
    this.ccDone = ccDone;
    this.cvNavigationContainer = cvNavigationContainer;
    this.forecastBanner = forecastBanner;
    this.rvFilterList = rvFilterList;
    this.tvNavigateButton = tvNavigateButton;
  }

  @NonNull
  public static MarketplaceFilterOptionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketplaceFilterOptionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketplaceFilterOptionListFragmentBinding>inflateInternal(inflater, R.layout.marketplace_filter_option_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MarketplaceFilterOptionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketplaceFilterOptionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketplaceFilterOptionListFragmentBinding>inflateInternal(inflater, R.layout.marketplace_filter_option_list_fragment, null, false, component);
  }

  public static MarketplaceFilterOptionListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketplaceFilterOptionListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketplaceFilterOptionListFragmentBinding)bind(component, view, R.layout.marketplace_filter_option_list_fragment);
  }
}
