/*
 * Serves as the data-binding base type for carview_auction_merchandising_component, holding six
 * public final view references that a subclass constructor fills. Every inflate overload funnels
 * into ViewDataBinding.inflateInternal with this layout id, and both bind overloads funnel into
 * ViewDataBinding.bind. In each case the library picks the concrete binding registered for the
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * calls that omit it still use the app's default binding component.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavex.android.core.R;

public abstract class CarviewAuctionMerchandisingComponentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibCopyVin;

  @NonNull
  public final RecyclerView rvAuctionLights;

  @NonNull
  public final TextView tvSubTitleFirst;

  @NonNull
  public final TextView tvSubTitleSecond;

  @NonNull
  public final TextView tvSubTitleThird;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. The view
   * arguments are stored as given, so the subclass must pass them in the order declared here.
   */
  protected CarviewAuctionMerchandisingComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibCopyVin, RecyclerView rvAuctionLights,
      TextView tvSubTitleFirst, TextView tvSubTitleSecond, TextView tvSubTitleThird,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibCopyVin = ibCopyVin;
    this.rvAuctionLights = rvAuctionLights;
    this.tvSubTitleFirst = tvSubTitleFirst;
    this.tvSubTitleSecond = tvSubTitleSecond;
    this.tvSubTitleThird = tvSubTitleThird;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CarviewAuctionMerchandisingComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, keeping the caller's
    // parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.carview_auction_merchandising_component, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CarviewAuctionMerchandisingComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which returns whatever binding is mapped
    // to this layout id; the explicit type argument only fixes the static return type.
    return ViewDataBinding.<CarviewAuctionMerchandisingComponentBinding>inflateInternal(inflater, R.layout.carview_auction_merchandising_component, root, attachToRoot, component);
  }

  @NonNull
  public static CarviewAuctionMerchandisingComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same path as the three-argument inflate, but with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.carview_auction_merchandising_component, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CarviewAuctionMerchandisingComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root receives no layout params until the caller adds it to a
    // container.
    return ViewDataBinding.<CarviewAuctionMerchandisingComponentBinding>inflateInternal(inflater, R.layout.carview_auction_merchandising_component, null, false, component);
  }

  @NonNull
  public static CarviewAuctionMerchandisingComponentBinding bind(@NonNull View view) {
    // Resolves the default component first, then forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static CarviewAuctionMerchandisingComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This is the inherited static ViewDataBinding.bind, which checks the view's layout tag
    // against this layout id; the cast relies on that mapping producing this type.
    return (CarviewAuctionMerchandisingComponentBinding)bind(component, view, R.layout.carview_auction_merchandising_component);
  }
}
