/*
 * Abstract binding type for fragment_negotiation_info that holds no view fields of its own. It
 * offers static ways to get a binding: inflate the layout with or without a parent, or bind an
 * already inflated view. The short overloads pass DataBindingUtil's default component to the
 * deprecated ones. Those call the base class inflateInternal or bind with
 * R.layout.fragment_negotiation_info and cast the result to this type.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for fragment_negotiation_info; the generated subclass sets its views once.
 */
public abstract class FragmentNegotiationInfoBinding extends ViewDataBinding {

    /**
     * _localFieldCount is handed straight to ViewDataBinding; the subclass passes 0 because it
     * observes no fields.
     */
    protected FragmentNegotiationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentNegotiationInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNegotiationInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; when false, root only
        // supplies layout params. The cast assumes the binding built for this layout id is a
        // subtype of this class.
        return (FragmentNegotiationInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_negotiation_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNegotiationInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNegotiationInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (FragmentNegotiationInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_negotiation_info, null, false, component);
    }
    @NonNull
    public static FragmentNegotiationInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNegotiationInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view inflated elsewhere from this same layout; the layout id tells the base
        // class which binding to build for that view.
        return (FragmentNegotiationInfoBinding)bind(component, view, R.layout.fragment_negotiation_info);
    }
}
