/*
 * Abstract data-binding class for the account screen layout, holding four public view fields. Its
 * static inflate and bind overloads fill in the default binding component when none is given. They
 * hand the layout id to ViewDataBinding, which creates the layout's concrete binding, and cast the
 * result back to this type.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for activity_my_account; the generated subclass sets its views once.
 */
public abstract class ActivityMyAccountBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final com.aldavex.android.core.design.titlebar.TitleBarComponent titleBar;
    @NonNull
    public final android.widget.TextView tvDeleteButton;
    @NonNull
    public final android.widget.TextView tvEmail;

    /**
     * Called by the concrete subclass with the views it found; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
        , com.aldavex.android.core.design.titlebar.TitleBarComponent titleBar
        , android.widget.TextView tvDeleteButton
        , android.widget.TextView tvEmail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.titleBar = titleBar;
        this.tvDeleteButton = tvDeleteButton;
        this.tvEmail = tvEmail;
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil currently holds, which may be none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through, so attaching to root is done by the inflation itself.
        return (ActivityMyAccountBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_account, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and not attached.
        return (ActivityMyAccountBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_account, null, false, component);
    }
    @NonNull
    public static ActivityMyAccountBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against the account layout id instead of inflating a new
        // one.
        return (ActivityMyAccountBinding)bind(component, view, R.layout.activity_my_account);
    }
}
