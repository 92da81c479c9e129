/*
 * Provides inflate and bind entry points for a layout whose binding exposes no view fields. Every
 * path ends in ViewDataBinding.inflateInternal or bind with fragment_negotiation_history. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aldavex.android.mobile.R;

/**
 * Data binding base for fragment_negotiation_history; the concrete subclass is produced by DataBindingUtil from the
 * layout ID.
 */
public abstract class FragmentNegotiationHistoryBinding extends ViewDataBinding {
  /**
   * Forwards the component, root view and local field count to ViewDataBinding; this class stores
   * nothing itself.
   */
  protected FragmentNegotiationHistoryBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so no cast is written. The object returned is
    // whatever binding the library creates for this layout id.
    return ViewDataBinding.<FragmentNegotiationHistoryBinding>inflateInternal(inflater, R.layout.fragment_negotiation_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNegotiationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false flag mean the view is built detached, with no container layout
    // params.
    return ViewDataBinding.<FragmentNegotiationHistoryBinding>inflateInternal(inflater, R.layout.fragment_negotiation_history, null, false, component);
  }

  public static FragmentNegotiationHistoryBinding bind(@NonNull View view) {
    // Wraps an already-inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNegotiationHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; otherwise the cast to this type throws
    // ClassCastException.
    return (FragmentNegotiationHistoryBinding)bind(component, view, R.layout.fragment_negotiation_history);
  }
}
