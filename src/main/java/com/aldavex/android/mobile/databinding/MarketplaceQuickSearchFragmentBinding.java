/*
 * Holds typed references to the thirteen identified views of the marketplace_quick_search_fragment
 * layout and creates instances through the data-binding library's inflate and bind entry points.
 * The non-deprecated overloads fetch DataBindingUtil's default component and forward to the
 * deprecated ones. Those call inflateInternal or the inherited bind with the layout's resource id
 * and cast the result to this type. The concrete subclass hands every view to the protected
 * constructor, after which each field is final and never reassigned. Callers only read the fields
 * once they hold an instance, so no other call order is required.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for marketplace_quick_search_fragment; the generated subclass sets its views once.
 */
public abstract class MarketplaceQuickSearchFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnPrimaryAction;
    @NonNull
    public final android.widget.Button btnSecondaryAction;
    @NonNull
    public final com.aldavex.android.core.design.mp2.AppBarComponent ccAppBar;
    /**
     * Holds an OrDividerBinding rather than a view, so the views of that included part are reached
     * through that object's own fields.
     */
    @NonNull
    public final OrDividerBinding ccOrDividerContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout errorViewContainer;
    @NonNull
    public final com.aldavex.android.core.design.mp2.AcvForecastBanner forecastBanner;
    @NonNull
    public final android.widget.LinearLayout llSearchContainer;
    @NonNull
    public final android.widget.LinearLayout loadingContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFilterList;
    @NonNull
    public final android.widget.TextView tvFilters;
    @NonNull
    public final android.widget.TextView tvMessageFirstAction;
    @NonNull
    public final android.widget.TextView tvMessageSubtitle;
    @NonNull
    public final android.widget.TextView tvMessageTitle;

    /**
     * Parameter order must match the order in which the subclass passes its views.
     * _localFieldCount is handed to ViewDataBinding unchanged, and ViewDataBinding uses it to size
     * its tracking of observed fields.
     */
    protected MarketplaceQuickSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnPrimaryAction
        , android.widget.Button btnSecondaryAction
        , com.aldavex.android.core.design.mp2.AppBarComponent ccAppBar
        , OrDividerBinding ccOrDividerContainer
        , androidx.constraintlayout.widget.ConstraintLayout errorViewContainer
        , com.aldavex.android.core.design.mp2.AcvForecastBanner forecastBanner
        , android.widget.LinearLayout llSearchContainer
        , android.widget.LinearLayout loadingContainer
        , androidx.recyclerview.widget.RecyclerView rvFilterList
        , android.widget.TextView tvFilters
        , android.widget.TextView tvMessageFirstAction
        , android.widget.TextView tvMessageSubtitle
        , android.widget.TextView tvMessageTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimaryAction = btnPrimaryAction;
        this.btnSecondaryAction = btnSecondaryAction;
        this.ccAppBar = ccAppBar;
        this.ccOrDividerContainer = ccOrDividerContainer;
        this.errorViewContainer = errorViewContainer;
        this.forecastBanner = forecastBanner;
        this.llSearchContainer = llSearchContainer;
        this.loadingContainer = loadingContainer;
        this.rvFilterList = rvFilterList;
        this.tvFilters = tvFilters;
        this.tvMessageFirstAction = tvMessageFirstAction;
        this.tvMessageSubtitle = tvMessageSubtitle;
        this.tvMessageTitle = tvMessageTitle;
    }

    /**
     * attachToRoot has an effect only when root is non-null; with root null the inflated view gets
     * no parent layout params. The default component is fetched here so that a globally registered
     * binding component applies.
     */
    @NonNull
    public static MarketplaceQuickSearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MarketplaceQuickSearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.marketplace_quick_search_fragment and returns the
        // binding the library maps to that layout. The cast throws ClassCastException if that
        // binding is of another type.
        return (MarketplaceQuickSearchFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.marketplace_quick_search_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static MarketplaceQuickSearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the result is never attached and the caller must place the
        // root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MarketplaceQuickSearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form with root null and attachToRoot false.
        return (MarketplaceQuickSearchFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.marketplace_quick_search_fragment, null, false, component);
    }
    @NonNull
    public static MarketplaceQuickSearchFragmentBinding bind(@NonNull View view) {
        // Binds a view that was already inflated; it must be the root of this layout. The default
        // component is used.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarketplaceQuickSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind matches the view against R.layout.marketplace_quick_search_fragment,
        // and the binding it produces is cast to this type.
        return (MarketplaceQuickSearchFragmentBinding)bind(component, view, R.layout.marketplace_quick_search_fragment);
    }
}
