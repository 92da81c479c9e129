/*
 * Declares the data-binding holder for the delivery-address row, exposing its two images and three
 * text views as fields. Every inflate and bind overload funnels into the ViewDataBinding helpers
 * with this row's layout id. Each uses the default binding component from DataBindingUtil unless a
 * component is supplied. The protected constructor receives the located views from a subclass, so
 * callers obtain instances only through these static methods.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

public abstract class ComponentDeliveryAddressRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCostTooltip;

  @NonNull
  public final ImageView ivLoadMore;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvHeading;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable fields the subclass
   * tracks, and it is passed straight to ViewDataBinding along with the root.
   */
  protected ComponentDeliveryAddressRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCostTooltip, ImageView ivLoadMore, TextView tvCost,
      TextView tvDeliveryAddress, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCostTooltip = ivCostTooltip;
    this.ivLoadMore = ivLoadMore;
    this.tvCost = tvCost;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static ComponentDeliveryAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so both attach choices go through the same
    // inflateInternal call below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ComponentDeliveryAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the row layout and returns its binding; attachToParent decides whether the row's
    // root is added to parent.
    return ViewDataBinding.<ComponentDeliveryAddressRowBinding>inflateInternal(inflater, R.layout.component_delivery_address_row, parent, attachToParent, component);
  }

  @NonNull
  public static ComponentDeliveryAddressRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the four-argument path with a null parent and attachToParent false, using the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ComponentDeliveryAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentDeliveryAddressRowBinding>inflateInternal(inflater, R.layout.component_delivery_address_row, null, false, component);
  }

  @NonNull
  public static ComponentDeliveryAddressRowBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ComponentDeliveryAddressRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view using this row's layout id and casts the general
    // ViewDataBinding result to the row type.
    return (ComponentDeliveryAddressRowBinding)bind(component, view, R.layout.component_delivery_address_row);
  }
}
