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
 * Data binding base for activity_myacv_won_filter; the concrete subclass is produced by DataBindingUtil from the
 * layout ID.
 */
public abstract class ActivityMyacvWonFilterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentContainer;

  protected ActivityMyacvWonFilterBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout flFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentContainer = flFragmentContainer;
  }

  @NonNull
  public static ActivityMyacvWonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyacvWonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyacvWonFilterBinding>inflateInternal(inflater, R.layout.activity_myacv_won_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyacvWonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyacvWonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyacvWonFilterBinding>inflateInternal(inflater, R.layout.activity_myacv_won_filter, null, false, component);
  }

  public static ActivityMyacvWonFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyacvWonFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyacvWonFilterBinding)bind(component, view, R.layout.activity_myacv_won_filter);
  }
}
