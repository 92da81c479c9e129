/*
 * Declares the views of a search layout as public final fields: a done button, a text input, a
 * back button and a result RecyclerView. A subclass fills these fields through the protected
 * constructor. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * bind with this layout's id, then casts the result to this type. The overloads without a
 * component argument pass in DataBindingUtil's default component instead.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for fragment_myacv_won_filter_search; the generated subclass sets its views once.
 */
public abstract class FragmentMyacvWonFilterSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button bDone;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etSearchInput;
    @NonNull
    public final android.widget.Button ibBackButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSearchList;

    /**
     * A subclass must pass the views in this parameter order. _localFieldCount is handed on to
     * ViewDataBinding unchanged.
     */
    protected FragmentMyacvWonFilterSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bDone
        , com.google.android.material.textfield.TextInputEditText etSearchInput
        , android.widget.Button ibBackButton
        , androidx.recyclerview.widget.RecyclerView rvSearchList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bDone = bDone;
        this.etSearchInput = etSearchInput;
        this.ibBackButton = ibBackButton;
        this.rvSearchList = rvSearchList;
    }

    @NonNull
    public static FragmentMyacvWonFilterSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyacvWonFilterSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding created for this layout id is of this type;
        // otherwise it throws ClassCastException.
        return (FragmentMyacvWonFilterSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myacv_won_filter_search, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyacvWonFilterSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Creates the view with no parent and leaves it unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyacvWonFilterSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // null and false mean no container layout params and no attach.
        return (FragmentMyacvWonFilterSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myacv_won_filter_search, null, false, component);
    }
    @NonNull
    public static FragmentMyacvWonFilterSearchBinding bind(@NonNull View view) {
        // Binds a view tree that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyacvWonFilterSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout id, or the cast to this type fails.
        return (FragmentMyacvWonFilterSearchBinding)bind(component, view, R.layout.fragment_myacv_won_filter_search);
    }
}
