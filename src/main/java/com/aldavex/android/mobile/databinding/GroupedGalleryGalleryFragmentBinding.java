/*
 * Declares the single RecyclerView field of grouped_gallery_gallery_fragment and the static
 * factories for its binding. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads that take one. Those call ViewDataBinding's
 * inflate or bind with this layout's id and cast the result to this type. The RecyclerView is set
 * once in the constructor and never reassigned.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for grouped_gallery_gallery_fragment; the generated subclass sets its views once.
 */
public abstract class GroupedGalleryGalleryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGroupedGallery;

    /**
     * Hands component, root and local field count to ViewDataBinding unchanged, then stores the
     * RecyclerView a subclass found during its own view mapping.
     */
    protected GroupedGalleryGalleryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvGroupedGallery
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGroupedGallery = rvGroupedGallery;
    }

    @NonNull
    public static GroupedGalleryGalleryFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GroupedGalleryGalleryFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires the layout id to yield a GroupedGalleryGalleryFragmentBinding subtype;
        // otherwise a ClassCastException is thrown.
        return (GroupedGalleryGalleryFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.grouped_gallery_gallery_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static GroupedGalleryGalleryFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GroupedGalleryGalleryFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and never attaches, so the returned root still has to be added to a view
        // tree by the caller.
        return (GroupedGalleryGalleryFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.grouped_gallery_gallery_fragment, null, false, component);
    }
    @NonNull
    public static GroupedGalleryGalleryFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GroupedGalleryGalleryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against this layout id and casts the result the same way as the
        // inflate path.
        return (GroupedGalleryGalleryFragmentBinding)bind(component, view, R.layout.grouped_gallery_gallery_fragment);
    }
}
