/*
 * Declares the typed view holder for the auction launch layout. It exposes the cancel and launch
 * buttons, a loading screen component, the root container, an options list and a divider as
 * fields. The inflate and bind methods delegate to the data-binding library for
 * R.layout.fragment_auction_launch. The library then builds the concrete subclass and fills these
 * fields through the constructor.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavex.android.core.design.AcvLoadingScreenComponent;
import com.aldavex.android.mobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract so that the library can create the subclass that resolves each view by id.
 */
public abstract class FragmentAuctionLaunchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnLaunchVehicle;

  @NonNull
  public final AcvLoadingScreenComponent ccLoadingScreen;

  /**
   * The root ConstraintLayout of the layout, also reachable through getRoot.
   */
  @NonNull
  public final ConstraintLayout fragmentAuctionLaunch;

  @NonNull
  public final RecyclerView optionsRecyclerview;

  @NonNull
  public final View vGreyDividerBar;

  /**
   * The subclass passes its views positionally in this order, so reordering parameters shifts
   * which view each field gets.
   */
  protected FragmentAuctionLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnLaunchVehicle,
      AcvLoadingScreenComponent ccLoadingScreen, ConstraintLayout fragmentAuctionLaunch,
      RecyclerView optionsRecyclerview, View vGreyDividerBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnLaunchVehicle = btnLaunchVehicle;
    this.ccLoadingScreen = ccLoadingScreen;
    this.fragmentAuctionLaunch = fragmentAuctionLaunch;
    this.optionsRecyclerview = optionsRecyclerview;
    this.vGreyDividerBar = vGreyDividerBar;
  }

  @NonNull
  public static FragmentAuctionLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so adapters set through DataBindingUtil.setDefaultComponent take
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuctionLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout; root supplies layout params, and attachToRoot adds the result to
    // it.
    return ViewDataBinding.<FragmentAuctionLaunchBinding>inflateInternal(inflater, R.layout.fragment_auction_launch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuctionLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuctionLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the root's XML layout params unresolved until the view is added
    // somewhere.
    return ViewDataBinding.<FragmentAuctionLaunchBinding>inflateInternal(inflater, R.layout.fragment_auction_launch, null, false, component);
  }

  public static FragmentAuctionLaunchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuctionLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast narrows the general result.
    return (FragmentAuctionLaunchBinding)bind(component, view, R.layout.fragment_auction_launch);
  }
}
