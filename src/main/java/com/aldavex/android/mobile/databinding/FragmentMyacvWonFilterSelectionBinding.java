/*
 * Declares the views of a filter selection layout as public final fields. They are a done button,
 * a ConstraintLayout search container, a progress bar, a filter RecyclerView and an
 * AppBarComponent title bar, all set once by the protected constructor. The static inflate methods
 * route through ViewDataBinding.inflateInternal with this layout's id, and the bind methods route
 * through ViewDataBinding.bind. The versions without a component fall back to DataBindingUtil's
 * default component, and each result is cast to this type.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for fragment_myacv_won_filter_selection; the generated subclass sets its views once.
 */
public abstract class FragmentMyacvWonFilterSelectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button bDone;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSearchContainer;
    @NonNull
    public final android.widget.ProgressBar pbFilterOptions;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFilterList;
    @NonNull
    public final com.aldavex.android.core.design.mp2.AppBarComponent titleBar;

    /**
     * Views must be passed in this parameter order. The subclass maps its slot indexes onto these
     * parameters, and _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentMyacvWonFilterSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bDone
        , androidx.constraintlayout.widget.ConstraintLayout clSearchContainer
        , android.widget.ProgressBar pbFilterOptions
        , androidx.recyclerview.widget.RecyclerView rvFilterList
        , com.aldavex.android.core.design.mp2.AppBarComponent titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bDone = bDone;
        this.clSearchContainer = clSearchContainer;
        this.pbFilterOptions = pbFilterOptions;
        this.rvFilterList = rvFilterList;
        this.titleBar = titleBar;
    }

    @NonNull
    public static FragmentMyacvWonFilterSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyacvWonFilterSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If the binding for this layout id is not of this type, the cast throws
        // ClassCastException.
        return (FragmentMyacvWonFilterSelectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myacv_won_filter_selection, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyacvWonFilterSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent: the view is built detached and has no container layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyacvWonFilterSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Identical to the root-taking form called with null and false.
        return (FragmentMyacvWonFilterSelectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myacv_won_filter_selection, null, false, component);
    }
    @NonNull
    public static FragmentMyacvWonFilterSelectionBinding bind(@NonNull View view) {
        // Wraps an already-inflated view instead of creating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyacvWonFilterSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as inflate, so the view must have been inflated from that
        // layout.
        return (FragmentMyacvWonFilterSelectionBinding)bind(component, view, R.layout.fragment_myacv_won_filter_selection);
    }
}
