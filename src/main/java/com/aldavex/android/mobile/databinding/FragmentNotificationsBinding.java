/*
 * Abstract binding type for fragment_notifications that exposes six views as final public fields:
 * two TextViews, a mark-read ImageView, a progress view, a RecyclerView and a SwipeRefreshLayout.
 * A subclass's constructor takes the views from the inflated tree and hands them to the protected
 * constructor, which only stores them. The static inflate and bind methods build that subclass
 * through the base class using R.layout.fragment_notifications. Callers then read the fields
 * directly.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for fragment_notifications; the generated subclass sets its views once.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView notificationsToolbar;
    @NonNull
    public final android.widget.ImageView nvTitleMarkRead;
    /**
     * Typed as a plain View, so callers get only View methods such as setVisibility without a
     * cast.
     */
    @NonNull
    public final android.view.View progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
    @NonNull
    public final android.widget.TextView titleBar;

    /**
     * Parameter order must match the subclass's super call, which passes each view from its slot
     * in the bindings array. Swapping the two TextView arguments would still compile but would put
     * the wrong view in each field.
     */
    protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView notificationsToolbar
        , android.widget.ImageView nvTitleMarkRead
        , android.view.View progressBar
        , androidx.recyclerview.widget.RecyclerView rvList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
        , android.widget.TextView titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationsToolbar = notificationsToolbar;
        this.nvTitleMarkRead = nvTitleMarkRead;
        this.progressBar = progressBar;
        this.rvList = rvList;
        this.swipeLayout = swipeLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree becomes a child of root; otherwise root only
        // lends layout params, and the cast relies on the base class building this layout's
        // subclass.
        return (FragmentNotificationsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached and has no parent layout params
        // until the caller adds it somewhere.
        return (FragmentNotificationsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
    }
    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout rather than inflating a new one; the layout id
        // selects which binding the base class creates.
        return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
    }
}
