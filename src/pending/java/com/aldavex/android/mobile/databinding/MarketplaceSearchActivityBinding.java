package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aldavex.android.mobile.R;

/**
 * Data binding base for marketplace_search_activity; the concrete subclass is produced by DataBindingUtil from the
 * layout ID.
 */
public abstract class MarketplaceSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentContainer;

  protected MarketplaceSearchActivityBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout flFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentContainer = flFragmentContainer;
  }

  @NonNull
  public static MarketplaceSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketplaceSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketplaceSearchActivityBinding>inflateInternal(inflater, R.layout.marketplace_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MarketplaceSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketplaceSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketplaceSearchActivityBinding>inflateInternal(inflater, R.layout.marketplace_search_activity, null, false, component);
  }

  public static MarketplaceSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketplaceSearchActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketplaceSearchActivityBinding)bind(component, view, R.layout.marketplace_search_activity);
  }
}
