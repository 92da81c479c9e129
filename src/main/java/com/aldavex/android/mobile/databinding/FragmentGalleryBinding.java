/*
 * Gives typed access to the gallery screen: a grid RecyclerView, an image container and a title
 * bar. Every inflate and bind overload ends in the base class's inflateInternal or bind with
 * R.layout.fragment_gallery, and the public overloads pass DataBindingUtil's default component to
 * the deprecated ones. A subclass finds the views and hands them to the constructor, which keeps
 * them in final fields.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for fragment_gallery; the generated subclass sets its views once.
 */
public abstract class FragmentGalleryBinding extends ViewDataBinding {
    /**
     * Despite its name this is a RecyclerView; the grid arrangement depends on whatever layout
     * manager the caller sets.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gridView;
    /**
     * A FrameLayout that the binding only exposes; nothing here adds children to it.
     */
    @NonNull
    public final android.widget.FrameLayout imageContainer;
    @NonNull
    public final com.aldavex.android.core.design.titlebar.TitleBarComponent titleBar;

    /**
     * _localFieldCount is the number of observed data slots the base class tracks.
     */
    protected FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView gridView
        , android.widget.FrameLayout imageContainer
        , com.aldavex.android.core.design.titlebar.TitleBarComponent titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.imageContainer = imageContainer;
        this.titleBar = titleBar;
    }

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component set as DataBindingUtil's default, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is attached to root only when attachToRoot is true. The cast relies on
        // fragment_gallery mapping to this class.
        return (FragmentGalleryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gallery, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent via the component overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the returned root is not in any hierarchy yet.
        return (FragmentGalleryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gallery, null, false, component);
    }
    @NonNull
    public static FragmentGalleryBinding bind(@NonNull View view) {
        // Binds a view that is already inflated rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_gallery for the cast to hold.
        return (FragmentGalleryBinding)bind(component, view, R.layout.fragment_gallery);
    }
}
