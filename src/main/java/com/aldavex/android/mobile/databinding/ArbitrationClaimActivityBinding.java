/*
 * Declares the data-binding type for the arbitration_claim_activity layout, exposing nine views.
 * They are a header, an error box and a warning box of custom view types, a fragment container,
 * two failure message texts, and a progress bar, loading text and loading-screen view. The static
 * inflate and bind factories all forward to ViewDataBinding with
 * R.layout.arbitration_claim_activity. ViewDataBinding builds the concrete subclass for that
 * layout, which fills these fields through the protected constructor. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

public abstract class ArbitrationClaimActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.aldavex.android.core.design.AcvErrorBox ccErrorBox;
    @NonNull
    public final com.aldavex.android.core.design.AcvTitleBarComponent ccHeader;
    @NonNull
    public final com.aldavex.android.core.design.arbitrationclaims.ConnectivityErrorBox ccWarningBox;
    @NonNull
    public final android.widget.TextView crFailedMessage;
    @NonNull
    public final android.widget.TextView crFailedMessageHeader;
    @NonNull
    public final android.widget.FrameLayout flFragmentContainer;
    @NonNull
    public final android.widget.TextView loadingText;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final View whiteLoadingScreen;

    /**
     * The fields are final and set only here, so a binding keeps the views of the tree it was
     * created from. _localFieldCount tells the base class how many observable fields to track.
     */
    protected ArbitrationClaimActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.aldavex.android.core.design.AcvErrorBox ccErrorBox
        , com.aldavex.android.core.design.AcvTitleBarComponent ccHeader
        , com.aldavex.android.core.design.arbitrationclaims.ConnectivityErrorBox ccWarningBox
        , android.widget.TextView crFailedMessage
        , android.widget.TextView crFailedMessageHeader
        , android.widget.FrameLayout flFragmentContainer
        , android.widget.TextView loadingText
        , android.widget.ProgressBar progressBar
        , View whiteLoadingScreen
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccErrorBox = ccErrorBox;
        this.ccHeader = ccHeader;
        this.ccWarningBox = ccWarningBox;
        this.crFailedMessage = crFailedMessage;
        this.crFailedMessageHeader = crFailedMessageHeader;
        this.flFragmentContainer = flFragmentContainer;
        this.loadingText = loadingText;
        this.progressBar = progressBar;
        this.whiteLoadingScreen = whiteLoadingScreen;
    }

    @NonNull
    public static ArbitrationClaimActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout parameters for the inflated tree, and when attachToRoot
        // is true the tree is also added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ArbitrationClaimActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ArbitrationClaimActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.arbitration_claim_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ArbitrationClaimActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ArbitrationClaimActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree comes back detached and gets no layout parameters from a
        // parent.
        return (ArbitrationClaimActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.arbitration_claim_activity, null, false, component);
    }
    @NonNull
    public static ArbitrationClaimActivityBinding bind(@NonNull View view) {
        // The view must be the root of an inflated arbitration_claim_activity layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArbitrationClaimActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a plain ViewDataBinding.
        return (ArbitrationClaimActivityBinding)bind(component, view, R.layout.arbitration_claim_activity);
    }
}
