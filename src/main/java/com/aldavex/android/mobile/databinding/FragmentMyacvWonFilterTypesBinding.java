/*
 * Declares the views of a filter type layout as public final fields: a done button, a progress
 * bar, a list RecyclerView and an AcvTitleBarComponent. The protected constructor sets each field
 * once. The static inflate methods route through ViewDataBinding.inflateInternal with this
 * layout's id, and the bind methods route through ViewDataBinding.bind. Callers that give no
 * component get DataBindingUtil's default, and the result is cast to this type.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for fragment_myacv_won_filter_types; the generated subclass sets its views once.
 */
public abstract class FragmentMyacvWonFilterTypesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button bDone;
    @NonNull
    public final android.widget.ProgressBar pbFilterTypes;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvListItems;
    @NonNull
    public final com.aldavex.android.core.design.AcvTitleBarComponent titleBar;

    /**
     * The subclass passes views in this parameter order. _localFieldCount is forwarded to
     * ViewDataBinding without change.
     */
    protected FragmentMyacvWonFilterTypesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bDone
        , android.widget.ProgressBar pbFilterTypes
        , androidx.recyclerview.widget.RecyclerView rvListItems
        , com.aldavex.android.core.design.AcvTitleBarComponent titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bDone = bDone;
        this.pbFilterTypes = pbFilterTypes;
        this.rvListItems = rvListItems;
        this.titleBar = titleBar;
    }

    @NonNull
    public static FragmentMyacvWonFilterTypesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyacvWonFilterTypesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the binding made for this layout id is of this type.
        return (FragmentMyacvWonFilterTypesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myacv_won_filter_types, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyacvWonFilterTypesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Creates the view with no parent and no attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyacvWonFilterTypesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The view gets no container layout params because the root is null.
        return (FragmentMyacvWonFilterTypesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myacv_won_filter_types, null, false, component);
    }
    @NonNull
    public static FragmentMyacvWonFilterTypesBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyacvWonFilterTypesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout for the cast to hold.
        return (FragmentMyacvWonFilterTypesBinding)bind(component, view, R.layout.fragment_myacv_won_filter_types);
    }
}
