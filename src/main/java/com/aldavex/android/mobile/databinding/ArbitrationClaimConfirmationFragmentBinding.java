/*
 * Declares the five views of arbitration_claim_confirmation_fragment that callers can reach and
 * the static factories that produce a binding for that layout. The inflate overloads all end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding's static bind, each
 * with this layout's id, and the default DataBindingUtil component is filled in when none is
 * passed. A concrete subclass looks the views up and passes them to the protected constructor
 * once, after which the public final fields never change.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for arbitration_claim_confirmation_fragment; the generated subclass sets its views once.
 */
public abstract class ArbitrationClaimConfirmationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnSubmit;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;
    @NonNull
    public final android.widget.EditText etProvideArbDetails;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout etProvideArbDetailsLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCompletedClaimsList;

    /**
     * The views arrive already cast by the subclass. _localFieldCount is passed straight to
     * ViewDataBinding as the number of observed fields.
     */
    protected ArbitrationClaimConfirmationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnSubmit
        , androidx.constraintlayout.widget.ConstraintLayout clParent
        , android.widget.EditText etProvideArbDetails
        , com.google.android.material.textfield.TextInputLayout etProvideArbDetailsLayout
        , androidx.recyclerview.widget.RecyclerView rvCompletedClaimsList
        ) {
        // The superclass is set up before the fields, so the root and component are recorded
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.clParent = clParent;
        this.etProvideArbDetails = etProvideArbDetails;
        this.etProvideArbDetailsLayout = etProvideArbDetailsLayout;
        // All five fields are final, so this constructor is the only place they are set.
        this.rvCompletedClaimsList = rvCompletedClaimsList;
    }

    @NonNull
    public static ArbitrationClaimConfirmationFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so that the deprecated overload does the actual
        // work.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ArbitrationClaimConfirmationFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it when attachToRoot is true, and casts the
        // resulting binding to this type.
        return (ArbitrationClaimConfirmationFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.arbitration_claim_confirmation_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ArbitrationClaimConfirmationFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, as the four-argument form does with null and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ArbitrationClaimConfirmationFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach flag mean the root is neither attached nor given
        // parent-derived layout params.
        return (ArbitrationClaimConfirmationFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.arbitration_claim_confirmation_fragment, null, false, component);
    }
    @NonNull
    public static ArbitrationClaimConfirmationFragmentBinding bind(@NonNull View view) {
        // Adds the default component and defers to the two-argument bind.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArbitrationClaimConfirmationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated arbitration_claim_confirmation_fragment, since
        // this layout id is what ViewDataBinding's bind is given.
        return (ArbitrationClaimConfirmationFragmentBinding)bind(component, view, R.layout.arbitration_claim_confirmation_fragment);
    }
}
