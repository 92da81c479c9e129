/*
 * Gives typed access to the close-account screen's settings button, title bar and bulleted text
 * row. Every inflate and bind overload resolves to the base class's inflateInternal or bind using
 * R.layout.fragment_close_account. The public overloads fill in DataBindingUtil's default
 * component and call the deprecated overloads that take an explicit component. The subclass does
 * the id lookup and passes each view to the constructor, which stores it in a final field.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for fragment_close_account; the generated subclass sets its views once.
 */
public abstract class FragmentCloseAccountBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button bGoToSettings;
    /**
     * Holds the included row's own binding object rather than a raw View, so that row's views are
     * reached through it.
     */
    @NonNull
    public final RowTextWithBulletBinding layoutTextWithBullet;
    @NonNull
    public final com.aldavex.android.core.design.titlebar.TitleBarComponent titleBar;

    /**
     * _localFieldCount is the number of observable slots the binding tracks; the subclass passes 0
     * because this layout observes nothing.
     */
    protected FragmentCloseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bGoToSettings
        , RowTextWithBulletBinding layoutTextWithBullet
        , com.aldavex.android.core.design.titlebar.TitleBarComponent titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bGoToSettings = bGoToSettings;
        this.layoutTextWithBullet = layoutTextWithBullet;
        this.titleBar = titleBar;
    }

    @NonNull
    public static FragmentCloseAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component set as DataBindingUtil's default, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCloseAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root when attachToRoot is true. The cast
        // relies on fragment_close_account mapping to this class.
        return (FragmentCloseAccountBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_close_account, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCloseAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent by going through the component overload, which passes a null
        // root and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCloseAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCloseAccountBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_close_account, null, false, component);
    }
    @NonNull
    public static FragmentCloseAccountBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCloseAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_close_account layout for the cast to hold.
        return (FragmentCloseAccountBinding)bind(component, view, R.layout.fragment_close_account);
    }
}
