/*
 * Abstract binding type for fragment_notifications_viewer, exposing a single RecyclerView,
 * notificationList, as a final public field. The static inflate overloads create the layout's
 * binding through the base class's inflateInternal, and the bind overloads wrap an existing view.
 * The shorter forms only add DataBindingUtil's default component before delegating. A subclass
 * calls the protected constructor with the list it found in the inflated tree.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for fragment_notifications_viewer; the generated subclass sets its views once.
 */
public abstract class FragmentNotificationsViewerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView notificationList;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it watches
     * no observable fields.
     */
    protected FragmentNotificationsViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView notificationList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationList = notificationList;
    }

    @NonNull
    public static FragmentNotificationsViewerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNotificationsViewerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view becomes a child of root; when false, root
        // only supplies layout params and the caller attaches the view.
        return (FragmentNotificationsViewerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notifications_viewer, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNotificationsViewerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNotificationsViewerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent at all, so the root has no layout params from a container until it is
        // added to one.
        return (FragmentNotificationsViewerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notifications_viewer, null, false, component);
    }
    @NonNull
    public static FragmentNotificationsViewerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotificationsViewerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, since the layout id decides which binding the base
        // class builds before the cast.
        return (FragmentNotificationsViewerBinding)bind(component, view, R.layout.fragment_notifications_viewer);
    }
}
