/*
 * Declares the binding type for the user notifications layout and exposes its title bar, list and
 * swipe-refresh container as final fields on a data-binding ViewDataBinding. Every inflate and
 * bind overload passes R.layout.fragment_user_notifications to ViewDataBinding's inflateInternal
 * or bind. These return an instance that the data-binding library builds for that layout. The
 * overloads that take no component argument use DataBindingUtil.getDefaultComponent(). A subclass
 * hands over the three view instances and a local field count through the protected constructor.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldavex.android.core.design.titlebar.TitleBarComponent;
import com.aldavex.android.mobile.R;

public abstract class FragmentUserNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarComponent ccNotificationsToolbar;

  @NonNull
  public final RecyclerView notificationsList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks. The implementation
   * in this document passes 0.
   */
  protected FragmentUserNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarComponent ccNotificationsToolbar,
      RecyclerView notificationsList, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccNotificationsToolbar = ccNotificationsToolbar;
    this.notificationsList = notificationsList;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static FragmentUserNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attach flag go straight to inflateInternal, so attaching is left to the library
    // rather than done by hand.
    return ViewDataBinding.<FragmentUserNotificationsBinding>inflateInternal(inflater, R.layout.fragment_user_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false leaves the inflated tree detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentUserNotificationsBinding>inflateInternal(inflater, R.layout.fragment_user_notifications, null, false, component);
  }

  public static FragmentUserNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the component first selects ViewDataBinding's static bind(Object, View, int). Its
    // ViewDataBinding result is cast back to this type.
    return (FragmentUserNotificationsBinding)bind(component, view, R.layout.fragment_user_notifications);
  }
}
