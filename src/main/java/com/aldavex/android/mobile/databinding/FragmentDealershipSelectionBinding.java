/*
 * Gives typed access to the dealership selection screen: a click-to-select component and a confirm
 * button. The subclass finds both views by id in one mapping pass and hands them to the
 * constructor, which stores them. All inflate and bind overloads end in the base class's
 * inflateInternal or bind with R.layout.fragment_dealership_selection. The public overloads pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for fragment_dealership_selection; the generated subclass sets its views once.
 */
public abstract class FragmentDealershipSelectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSelectDealership;
    /**
     * Typed as the project's click-to-select component, so its own API is available without a
     * cast.
     */
    @NonNull
    public final com.aldavex.android.core.design.dropdown.ACVClickToSelectComponent ccDealershipSelector;

    /**
     * The subclass passes 0 for _localFieldCount because the layout observes no data.
     */
    protected FragmentDealershipSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSelectDealership
        , com.aldavex.android.core.design.dropdown.ACVClickToSelectComponent ccDealershipSelector
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectDealership = btnSelectDealership;
        this.ccDealershipSelector = ccDealershipSelector;
    }

    @NonNull
    public static FragmentDealershipSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component set as DataBindingUtil's default, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDealershipSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root is attached to the parent only when attachToRoot is true. The cast relies on
        // this layout mapping to this class.
        return (FragmentDealershipSelectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dealership_selection, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDealershipSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent via the component overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDealershipSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and false, leaving the caller to attach the view.
        return (FragmentDealershipSelectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dealership_selection, null, false, component);
    }
    @NonNull
    public static FragmentDealershipSelectionBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of creating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDealershipSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of fragment_dealership_selection.
        return (FragmentDealershipSelectionBinding)bind(component, view, R.layout.fragment_dealership_selection);
    }
}
