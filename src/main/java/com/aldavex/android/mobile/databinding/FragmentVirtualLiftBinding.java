/*
 * Declares the typed view fields of fragment_virtual_lift and the static entry points that create
 * its binding. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload taking one. That
 * overload calls into ViewDataBinding with this layout's id and casts the result to this type.
 * Both views are set once by the constructor and never change.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for fragment_virtual_lift; the generated subclass sets its views once.
 */
public abstract class FragmentVirtualLiftBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout vlButton;
    @NonNull
    public final android.widget.ImageView vlImage;

    /**
     * Passes component, root and local field count up unchanged, then stores the two views a
     * subclass supplies from its own lookup.
     */
    protected FragmentVirtualLiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout vlButton
        , android.widget.ImageView vlImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vlButton = vlButton;
        this.vlImage = vlImage;
    }

    @NonNull
    public static FragmentVirtualLiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVirtualLiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast, so the layout id must yield a FragmentVirtualLiftBinding subtype or
        // a ClassCastException follows.
        return (FragmentVirtualLiftBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_virtual_lift, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVirtualLiftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVirtualLiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller must place the returned root into a view tree
        // itself.
        return (FragmentVirtualLiftBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_virtual_lift, null, false, component);
    }
    @NonNull
    public static FragmentVirtualLiftBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVirtualLiftBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against this layout id and casts the result like the
        // inflate path.
        return (FragmentVirtualLiftBinding)bind(component, view, R.layout.fragment_virtual_lift);
    }
}
