package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aldavex.android.core.design.mp2.AppBarComponent;
import com.aldavex.android.mobile.R;

/**
 * Data binding base for fragment_myacv_won_filter_selection; the concrete subclass is produced by DataBindingUtil from the
 * layout ID.
 */
public abstract class FragmentMyacvWonFilterSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button bDone;

  @NonNull
  public final ConstraintLayout clSearchContainer;

  @NonNull
  public final ProgressBar pbFilterOptions;

  @NonNull
  public final RecyclerView rvFilterList;

  @NonNull
  public final AppBarComponent titleBar;

  protected FragmentMyacvWonFilterSelectionBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button bDone, @NonNull ConstraintLayout clSearchContainer, @NonNull ProgressBar pbFilterOptions, @NonNull RecyclerView rvFilterList, @NonNull AppBarComponent titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bDone = bDone;
    this.clSearchContainer = clSearchContainer;
    this.pbFilterOptions = pbFilterOptions;
    this.rvFilterList = rvFilterList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentMyacvWonFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyacvWonFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyacvWonFilterSelectionBinding>inflateInternal(inflater, R.layout.fragment_myacv_won_filter_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyacvWonFilterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyacvWonFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyacvWonFilterSelectionBinding>inflateInternal(inflater, R.layout.fragment_myacv_won_filter_selection, null, false, component);
  }

  public static FragmentMyacvWonFilterSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyacvWonFilterSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyacvWonFilterSelectionBinding)bind(component, view, R.layout.fragment_myacv_won_filter_selection);
  }
}
