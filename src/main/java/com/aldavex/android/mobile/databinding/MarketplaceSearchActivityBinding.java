/*
 * Exposes the one identified view of marketplace_search_activity, a FrameLayout, and provides the
 * data-binding inflate and bind factories for that layout. The non-deprecated overloads look up
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass the
 * layout resource id to inflateInternal or to the inherited bind and cast the result to this type.
 * The subclass supplies the view through the protected constructor, and the field is then fixed.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for marketplace_search_activity; the generated subclass sets its views once.
 */
public abstract class MarketplaceSearchActivityBinding extends ViewDataBinding {
    /**
     * The only view exposed as a field; the root view is reached through getRoot().
     */
    @NonNull
    public final android.widget.FrameLayout flFragmentContainer;

    protected MarketplaceSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flFragmentContainer
        ) {
        // _localFieldCount is passed through to ViewDataBinding, which uses it to size its
        // tracking of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.flFragmentContainer = flFragmentContainer;
    }

    @NonNull
    public static MarketplaceSearchActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The attach flag only takes effect with a non-null root. The binding returned is for the
        // inflated layout, not for root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MarketplaceSearchActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the library maps this layout to another binding
        // type.
        return (MarketplaceSearchActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.marketplace_search_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MarketplaceSearchActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller places the returned root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MarketplaceSearchActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (MarketplaceSearchActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.marketplace_search_activity, null, false, component);
    }
    @NonNull
    public static MarketplaceSearchActivityBinding bind(@NonNull View view) {
        // The view must be the root of a marketplace_search_activity inflation, and the default
        // component is used.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarketplaceSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MarketplaceSearchActivityBinding)bind(component, view, R.layout.marketplace_search_activity);
    }
}
