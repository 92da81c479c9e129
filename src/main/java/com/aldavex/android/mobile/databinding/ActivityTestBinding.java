/*
 * Declares the data-binding type for the activity_test layout: three view fields set once in the
 * constructor, and static factories that either inflate that layout or attach to a tree that is
 * already inflated. Each overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one. That overload passes
 * R.layout.activity_test to ViewDataBinding, so the concrete subclass for this layout is built.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

public abstract class ActivityTestBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout buttonContainer;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootlayoutActivityMain;

    /**
     * Subclasses pass the views they located in the inflated tree. _localFieldCount tells the base
     * class how many observable fields to track.
     */
    protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout buttonContainer
        , android.widget.FrameLayout fragmentContainer
        , androidx.constraintlayout.widget.ConstraintLayout rootlayoutActivityMain
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.fragmentContainer = fragmentContainer;
        this.rootlayoutActivityMain = rootlayoutActivityMain;
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters for the inflated tree, and when attachToRoot
        // is true the tree is also added to it.
        return (ActivityTestBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTestBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree comes back detached and gets no layout parameters from a
        // parent.
        return (ActivityTestBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_test, null, false, component);
    }
    @NonNull
    public static ActivityTestBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_test layout. The cast is needed
        // because the base bind returns a plain ViewDataBinding.
        return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
    }
}
