/*
 * Gives typed access to five views of user_settings_fragment: a TextView, a ProgressBar, two plain
 * Views and a RecyclerView. It also exposes the data-binding inflate and bind factories. Each
 * non-deprecated factory fetches DataBindingUtil's default component and calls its deprecated
 * counterpart. That counterpart passes R.layout.user_settings_fragment to inflateInternal or the
 * inherited bind and casts the returned binding. Fields are final and filled once by the subclass
 * through the protected constructor.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for user_settings_fragment; the generated subclass sets its views once.
 */
public abstract class UserSettingsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView appVersion;
    @NonNull
    public final android.widget.ProgressBar loading;
    /**
     * Typed only as View, so a caller needs a cast to use any widget-specific method.
     */
    @NonNull
    public final android.view.View logout;
    @NonNull
    public final android.view.View resetPassword;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView settingsList;

    /**
     * The five views must arrive in the declared order. _localFieldCount is forwarded to
     * ViewDataBinding to size its tracking of observed fields.
     */
    protected UserSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView appVersion
        , android.widget.ProgressBar loading
        , android.view.View logout
        , android.view.View resetPassword
        , androidx.recyclerview.widget.RecyclerView settingsList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appVersion = appVersion;
        this.loading = loading;
        this.logout = logout;
        this.resetPassword = resetPassword;
        this.settingsList = settingsList;
    }

    @NonNull
    public static UserSettingsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With root null the attach flag has no parent to act on. The default component is
        // supplied here.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserSettingsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the binding created for this layout is of another type.
        return (UserSettingsFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.user_settings_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static UserSettingsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Detached inflation, so the caller places the root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserSettingsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (UserSettingsFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.user_settings_fragment, null, false, component);
    }
    @NonNull
    public static UserSettingsFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserSettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Matches the view to R.layout.user_settings_fragment and casts the binding the library
        // returns.
        return (UserSettingsFragmentBinding)bind(component, view, R.layout.user_settings_fragment);
    }
}
