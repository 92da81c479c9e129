/*
 * Declares the single view reference of the activity_myacv_won_filter layout along with the static
 * entry points that create a binding for it. Every inflate and bind overload funnels into
 * ViewDataBinding with this layout's id and uses DataBindingUtil's default component unless one is
 * passed. A concrete subclass supplies the view through the protected constructor.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for activity_myacv_won_filter; the generated subclass sets its views once.
 */
public abstract class ActivityMyacvWonFilterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flFragmentContainer;

    /**
     * _localFieldCount is the number of observed fields that the subclass tracks, and it is
     * forwarded unchanged to ViewDataBinding.
     */
    protected ActivityMyacvWonFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flFragmentContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned only here, so callers read the same FrameLayout for the binding's whole life.
        this.flFragmentContainer = flFragmentContainer;
    }

    @NonNull
    public static ActivityMyacvWonFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component so that both overloads share one inflation path.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyacvWonFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, which is
        // then cast to this type.
        return (ActivityMyacvWonFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_myacv_won_filter, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyacvWonFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Acts like the four-argument form with a null root and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyacvWonFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMyacvWonFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_myacv_won_filter, null, false, component);
    }
    @NonNull
    public static ActivityMyacvWonFilterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyacvWonFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout id to ViewDataBinding's static bind, so the view must be the root of
        // an inflated activity_myacv_won_filter.
        return (ActivityMyacvWonFilterBinding)bind(component, view, R.layout.activity_myacv_won_filter);
    }
}
