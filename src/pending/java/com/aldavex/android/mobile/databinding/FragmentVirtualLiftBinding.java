package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aldavex.android.mobile.R;

/**
 * Data binding base for fragment_virtual_lift; the concrete subclass is produced by DataBindingUtil from the
 * layout ID.
 */
public abstract class FragmentVirtualLiftBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout vlButton;

  @NonNull
  public final ImageView vlImage;

  protected FragmentVirtualLiftBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RelativeLayout vlButton, @NonNull ImageView vlImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vlButton = vlButton;
    this.vlImage = vlImage;
  }

  @NonNull
  public static FragmentVirtualLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVirtualLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVirtualLiftBinding>inflateInternal(inflater, R.layout.fragment_virtual_lift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVirtualLiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVirtualLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVirtualLiftBinding>inflateInternal(inflater, R.layout.fragment_virtual_lift, null, false, component);
  }

  public static FragmentVirtualLiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVirtualLiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVirtualLiftBinding)bind(component, view, R.layout.fragment_virtual_lift);
  }
}
