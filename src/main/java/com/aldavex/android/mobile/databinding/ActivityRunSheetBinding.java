/*
 * Declares the data-binding contract for the run-sheet activity layout: two view fields, a
 * LiveData of RunSheetViewState kept in mViewState, and static factories. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_run_sheet, and bind ends in
 * ViewDataBinding.bind, so the data-binding library chooses the concrete subclass. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). setViewState is left abstract for
 * the subclass, which stores the LiveData and schedules a rebind.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.viewmodels.runsheet.RunSheetViewState;

public abstract class ActivityRunSheetBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * _localFieldCount is the number of observable slots the superclass tracks for this binding;
     * the subclass passes 1, the slot for the view-state LiveData.
     */
    protected ActivityRunSheetBinding(final Object _bindingComponent, final View _root,
                                      final int _localFieldCount, final FrameLayout fragmentContainer,
                                      final ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.progressBar = progressBar;
    }

    /**
     * The implementation must assign mViewState, because getViewState only reads that field.
     */
    public abstract void setViewState(@Nullable final LiveData<RunSheetViewState> viewState);

    @Nullable
    public LiveData<RunSheetViewState> getViewState() {
        return mViewState;
    }


    @Nullable
    @Bindable
    protected LiveData<RunSheetViewState> mViewState;

    @NonNull
    public static ActivityRunSheetBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default binding component, so callers that never set one get the same result as
        // the deprecated overload given that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRunSheetBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final ViewGroup root, final boolean attachToRoot,
                                                  @Nullable final Object component) {
        return ViewDataBinding.<ActivityRunSheetBinding>inflateInternal(inflater,
                        R.layout.activity_run_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRunSheetBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRunSheetBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final Object component) {
        return ViewDataBinding.<ActivityRunSheetBinding>inflateInternal(inflater,
                        R.layout.activity_run_sheet, null, false, component);
    }

    @NonNull
    public static ActivityRunSheetBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRunSheetBinding bind(@NonNull final View view,
                                               @Nullable final Object component) {
        // The cast assumes the view was inflated from R.layout.activity_run_sheet; bind uses that
        // layout id to pick the binding class it returns.
        return (ActivityRunSheetBinding)bind(component, view, R.layout.activity_run_sheet);
    }

}
