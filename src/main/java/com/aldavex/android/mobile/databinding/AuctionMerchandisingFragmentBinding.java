/*
 * Declares the data-binding class for auction_merchandising_fragment and exposes its title bar and
 * RecyclerView as final fields. Each inflate and bind overload either takes a component or
 * substitutes DataBindingUtil.getDefaultComponent(). It then defers to ViewDataBinding to inflate
 * the layout or bind an existing view, so the instance comes from that library path, not from a
 * constructor call here.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavex.android.core.design.AcvTitleBarComponent;
import com.aldavex.android.mobile.R;

public abstract class AuctionMerchandisingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AcvTitleBarComponent ccTitleBar;

  @NonNull
  public final RecyclerView rvMerchandisingDetails;

  /**
   * Protected so only a subclass can build it; the first three arguments go straight to
   * ViewDataBinding, and the two views must already be resolved by that subclass.
   */
  protected AuctionMerchandisingFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AcvTitleBarComponent ccTitleBar,
      @NonNull RecyclerView rvMerchandisingDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccTitleBar = ccTitleBar;
    this.rvMerchandisingDetails = rvMerchandisingDetails;
  }

  @NonNull
  public static AuctionMerchandisingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuctionMerchandisingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates auction_merchandising_fragment with the given root and attach flag and returns the
    // binding created for it through the component.
    return ViewDataBinding.<AuctionMerchandisingFragmentBinding>inflateInternal(inflater, R.layout.auction_merchandising_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuctionMerchandisingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuctionMerchandisingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuctionMerchandisingFragmentBinding>inflateInternal(inflater, R.layout.auction_merchandising_fragment, null, false, component);
  }

  public static AuctionMerchandisingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionMerchandisingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view; the result is cast to
    // this type.
    return (AuctionMerchandisingFragmentBinding)bind(component, view, R.layout.auction_merchandising_fragment);
  }
}
