/*
 * Declares the typed view fields for the proxy_bid_fragment data-binding layout and the static
 * entry points that create it. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * hand the layout ID to ViewDataBinding, which builds the binding object cast to this type. Fields
 * are assigned once in the constructor and hold the ten views supplied by a subclass.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavex.android.core.design.AcvLoadingScreenComponent;
import com.aldavex.android.core.design.AcvStandardPrimaryButton;
import com.aldavex.android.core.design.AcvTitleBarComponent;
import com.aldavex.android.mobile.R;
import com.google.android.material.button.MaterialButton;

public abstract class ProxyBidFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final AcvStandardPrimaryButton btnPrimaryProxy;

  @NonNull
  public final AcvLoadingScreenComponent ccIsLoading;

  @NonNull
  public final AcvTitleBarComponent ccTitleBar;

  @NonNull
  public final FrameLayout flProxyMessage;

  @NonNull
  public final Guideline glContentEnd;

  @NonNull
  public final Guideline glContentStart;

  @NonNull
  public final ConstraintLayout proxyBidLayout;

  @NonNull
  public final RecyclerView rvProxyOptions;

  @NonNull
  public final TextView tvAuctionEndedMessage;

  /**
   * Takes the binding component, the root view and the count of observed local fields for the
   * superclass, then stores each view. The subclass passes 0 for that count.
   */
  protected ProxyBidFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, AcvStandardPrimaryButton btnPrimaryProxy,
      AcvLoadingScreenComponent ccIsLoading, AcvTitleBarComponent ccTitleBar,
      FrameLayout flProxyMessage, Guideline glContentEnd, Guideline glContentStart,
      ConstraintLayout proxyBidLayout, RecyclerView rvProxyOptions,
      TextView tvAuctionEndedMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPrimaryProxy = btnPrimaryProxy;
    this.ccIsLoading = ccIsLoading;
    this.ccTitleBar = ccTitleBar;
    this.flProxyMessage = flProxyMessage;
    this.glContentEnd = glContentEnd;
    this.glContentStart = glContentStart;
    this.proxyBidLayout = proxyBidLayout;
    this.rvProxyOptions = rvProxyOptions;
    this.tvAuctionEndedMessage = tvAuctionEndedMessage;
  }

  @NonNull
  public static ProxyBidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with whichever component was set as the default through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProxyBidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates proxy_bid_fragment under root, attaching it only when attachToRoot
    // is true, and binds the resulting tree with the given component.
    return ViewDataBinding.<ProxyBidFragmentBinding>inflateInternal(inflater, R.layout.proxy_bid_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProxyBidFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProxyBidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment give a standalone tree for the caller to place.
    return ViewDataBinding.<ProxyBidFragmentBinding>inflateInternal(inflater, R.layout.proxy_bid_fragment, null, false, component);
  }

  /**
   * Binds an already inflated proxy_bid_fragment view tree rather than inflating a new one.
   */
  public static ProxyBidFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProxyBidFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type. The
    // layout ID proxy_bid_fragment tells it which binding to build.
    return (ProxyBidFragmentBinding)bind(component, view, R.layout.proxy_bid_fragment);
  }
}
