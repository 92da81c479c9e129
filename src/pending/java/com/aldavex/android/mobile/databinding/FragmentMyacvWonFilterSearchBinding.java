package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aldavex.android.mobile.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Data binding base for fragment_myacv_won_filter_search; the concrete subclass is produced by DataBindingUtil from the
 * layout ID.
 */
public abstract class FragmentMyacvWonFilterSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button bDone;

  @NonNull
  public final TextInputEditText etSearchInput;

  @NonNull
  public final Button ibBackButton;

  @NonNull
  public final RecyclerView rvSearchList;

  protected FragmentMyacvWonFilterSearchBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button bDone, @NonNull TextInputEditText etSearchInput, @NonNull Button ibBackButton, @NonNull RecyclerView rvSearchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bDone = bDone;
    this.etSearchInput = etSearchInput;
    this.ibBackButton = ibBackButton;
    this.rvSearchList = rvSearchList;
  }

  @NonNull
  public static FragmentMyacvWonFilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyacvWonFilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyacvWonFilterSearchBinding>inflateInternal(inflater, R.layout.fragment_myacv_won_filter_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyacvWonFilterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyacvWonFilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyacvWonFilterSearchBinding>inflateInternal(inflater, R.layout.fragment_myacv_won_filter_search, null, false, component);
  }

  public static FragmentMyacvWonFilterSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyacvWonFilterSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyacvWonFilterSearchBinding)bind(component, view, R.layout.fragment_myacv_won_filter_search);
  }
}
