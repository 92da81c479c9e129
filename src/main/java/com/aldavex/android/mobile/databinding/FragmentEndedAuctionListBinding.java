/*
 * Binds fragment_ended_auction_list, a layout with no id views, so the binding exposes only the
 * root. The constructor just passes its arguments on. All inflate and bind overloads end in the
 * base class's inflateInternal or bind with R.layout.fragment_ended_auction_list, and the public
 * overloads supply DataBindingUtil's default component.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for fragment_ended_auction_list; the generated subclass sets its views once.
 */
public abstract class FragmentEndedAuctionListBinding extends ViewDataBinding {

    /**
     * There are no view parameters because no view in the layout has an id the binding maps.
     */
    protected FragmentEndedAuctionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentEndedAuctionListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component set as DataBindingUtil's default, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEndedAuctionListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root is attached only when attachToRoot is true. The cast relies on this layout
        // mapping to this class.
        return (FragmentEndedAuctionListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ended_auction_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEndedAuctionListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent via the component overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEndedAuctionListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with a null root and false, so the caller must attach it.
        return (FragmentEndedAuctionListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ended_auction_list, null, false, component);
    }
    @NonNull
    public static FragmentEndedAuctionListBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEndedAuctionListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of fragment_ended_auction_list.
        return (FragmentEndedAuctionListBinding)bind(component, view, R.layout.fragment_ended_auction_list);
    }
}
