package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for arbitration_claim_details_fragment; the generated subclass sets its views once.
 */
public abstract class ArbitrationClaimDetailsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnDeleteArb;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSave;
    @NonNull
    public final android.view.View onRemoveListener;

    protected ArbitrationClaimDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnDeleteArb
        , com.google.android.material.button.MaterialButton btnSave
        , android.view.View onRemoveListener
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteArb = btnDeleteArb;
        this.btnSave = btnSave;
        this.onRemoveListener = onRemoveListener;
    }

    @NonNull
    public static ArbitrationClaimDetailsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ArbitrationClaimDetailsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ArbitrationClaimDetailsFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.arbitration_claim_details_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ArbitrationClaimDetailsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ArbitrationClaimDetailsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ArbitrationClaimDetailsFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.arbitration_claim_details_fragment, null, false, component);
    }
    @NonNull
    public static ArbitrationClaimDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArbitrationClaimDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ArbitrationClaimDetailsFragmentBinding)bind(component, view, R.layout.arbitration_claim_details_fragment);
    }
}
