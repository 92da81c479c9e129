/*
 * Declares the six view fields of marketplace_filter_option_list_fragment and the static factories
 * for its binding. Those are the app bar, done view, navigation container, forecast banner, filter
 * list and navigate button. Factories without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads that accept one. Those call ViewDataBinding's
 * inflate or bind with this layout's id and cast the result to this type. All six fields are
 * assigned once by the constructor and never change.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for marketplace_filter_option_list_fragment; the generated subclass sets its views once.
 */
public abstract class MarketplaceFilterOptionListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.aldavex.android.core.design.mp2.AppBarComponent ccAppbar;
    /**
     * Typed as a plain View, so callers get no widget-specific methods without casting.
     */
    @NonNull
    public final android.view.View ccDone;
    @NonNull
    public final android.widget.FrameLayout cvNavigationContainer;
    @NonNull
    public final com.aldavex.android.core.design.mp2.AcvForecastBanner forecastBanner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFilterList;
    @NonNull
    public final android.widget.TextView tvNavigateButton;

    /**
     * Parameters arrive in field order and are stored as given after the component, root and local
     * field count go to ViewDataBinding.
     */
    protected MarketplaceFilterOptionListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.aldavex.android.core.design.mp2.AppBarComponent ccAppbar
        , android.view.View ccDone
        , android.widget.FrameLayout cvNavigationContainer
        , com.aldavex.android.core.design.mp2.AcvForecastBanner forecastBanner
        , androidx.recyclerview.widget.RecyclerView rvFilterList
        , android.widget.TextView tvNavigateButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccAppbar = ccAppbar;
        this.ccDone = ccDone;
        this.cvNavigationContainer = cvNavigationContainer;
        this.forecastBanner = forecastBanner;
        this.rvFilterList = rvFilterList;
        this.tvNavigateButton = tvNavigateButton;
    }

    @NonNull
    public static MarketplaceFilterOptionListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MarketplaceFilterOptionListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast needs the layout id to yield a MarketplaceFilterOptionListFragmentBinding
        // subtype, or a ClassCastException is thrown.
        return (MarketplaceFilterOptionListFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.marketplace_filter_option_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static MarketplaceFilterOptionListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MarketplaceFilterOptionListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Neither a parent nor attaching is used, so the caller must add the returned root to a
        // view tree.
        return (MarketplaceFilterOptionListFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.marketplace_filter_option_list_fragment, null, false, component);
    }
    @NonNull
    public static MarketplaceFilterOptionListFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarketplaceFilterOptionListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated against this layout id and casts the result as the
        // inflate path does.
        return (MarketplaceFilterOptionListFragmentBinding)bind(component, view, R.layout.marketplace_filter_option_list_fragment);
    }
}
