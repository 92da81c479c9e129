package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aldavex.android.core.design.AcvTitleBarComponent;
import com.aldavex.android.mobile.R;

/**
 * Data binding base for fragment_myacv_won_filter_types; the concrete subclass is produced by DataBindingUtil from the
 * layout ID.
 */
public abstract class FragmentMyacvWonFilterTypesBinding extends ViewDataBinding {
  @NonNull
  public final Button bDone;

  @NonNull
  public final ProgressBar pbFilterTypes;

  @NonNull
  public final RecyclerView rvListItems;

  @NonNull
  public final AcvTitleBarComponent titleBar;

  protected FragmentMyacvWonFilterTypesBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button bDone, @NonNull ProgressBar pbFilterTypes, @NonNull RecyclerView rvListItems, @NonNull AcvTitleBarComponent titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bDone = bDone;
    this.pbFilterTypes = pbFilterTypes;
    this.rvListItems = rvListItems;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentMyacvWonFilterTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyacvWonFilterTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyacvWonFilterTypesBinding>inflateInternal(inflater, R.layout.fragment_myacv_won_filter_types, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyacvWonFilterTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyacvWonFilterTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyacvWonFilterTypesBinding>inflateInternal(inflater, R.layout.fragment_myacv_won_filter_types, null, false, component);
  }

  public static FragmentMyacvWonFilterTypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyacvWonFilterTypesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyacvWonFilterTypesBinding)bind(component, view, R.layout.fragment_myacv_won_filter_types);
  }
}
