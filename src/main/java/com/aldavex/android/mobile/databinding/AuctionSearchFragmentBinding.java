/*
 * Declares the data-binding class for auction_search_fragment, holding final references to its
 * search input, back button, progress bar, list and divider. Each inflate overload without a
 * component substitutes DataBindingUtil.getDefaultComponent(). It then forwards to an overload
 * that passes this layout id to ViewDataBinding.inflateInternal. The bind pair works the same way
 * over a view that already exists.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavex.android.mobile.R;

public abstract class AuctionSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final AppCompatImageView ibBackButton;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final View vTitleDivider;

  /**
   * Only a subclass can call this; it forwards the component, root and local field count to
   * ViewDataBinding and stores the five views it has already resolved.
   */
  protected AuctionSearchFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull EditText etSearchInput,
      @NonNull AppCompatImageView ibBackButton, @NonNull ProgressBar progressIndicator,
      @NonNull RecyclerView rvSearchList, @NonNull View vTitleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchInput = etSearchInput;
    this.ibBackButton = ibBackButton;
    this.progressIndicator = progressIndicator;
    this.rvSearchList = rvSearchList;
    this.vTitleDivider = vTitleDivider;
  }

  @NonNull
  public static AuctionSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuctionSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view from auction_search_fragment with the given parent and attach flag and
    // returns its binding; the two-argument overload below passes a null parent and false.
    return ViewDataBinding.<AuctionSearchFragmentBinding>inflateInternal(inflater, R.layout.auction_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuctionSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuctionSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuctionSearchFragmentBinding>inflateInternal(inflater, R.layout.auction_search_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static AuctionSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionSearchFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout view came from; the generic result is cast
    // to this type.
    return (AuctionSearchFragmentBinding)bind(component, view, R.layout.auction_search_fragment);
  }
}
