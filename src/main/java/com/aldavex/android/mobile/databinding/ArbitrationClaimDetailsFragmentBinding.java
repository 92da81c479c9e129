/*
 * Declares the fourteen views of arbitration_claim_details_fragment that callers can reach, and
 * the static factories that create a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding's static bind, each
 * given this layout's id and, unless a component is passed, DataBindingUtil's default one. A
 * concrete subclass finds the views and hands them to the protected constructor in one call, so
 * all fields are set together and stay fixed afterwards. Callers use the public fields directly
 * and need no lookups by id.
 */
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
    /**
     * Typed only as View, so callers get View methods and must cast for anything more specific.
     */
    @NonNull
    public final android.view.View onRemoveListener;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clArbInput;
    @NonNull
    public final android.widget.TextView tvDetailsTitle;
    /**
     * Both the input layout and the edit text inside it are exposed, so callers can reach either
     * one without a lookup.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout etProvideArbDetailsLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etProvideArbDetails;
    @NonNull
    public final android.widget.Button btnChooseFile;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEvidenceList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clArbViewSubmittedDetails;
    @NonNull
    public final android.widget.TextView tvSubmittedArbDetails;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clArbViewSubmittedFiles;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSubmittedArbFiles;

    /**
     * The parameters follow field declaration order, not the slot order the subclass uses.
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields.
     */
    protected ArbitrationClaimDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnDeleteArb
        , com.google.android.material.button.MaterialButton btnSave
        , android.view.View onRemoveListener
        , androidx.constraintlayout.widget.ConstraintLayout clParent
        , androidx.constraintlayout.widget.ConstraintLayout clArbInput
        , android.widget.TextView tvDetailsTitle
        , com.google.android.material.textfield.TextInputLayout etProvideArbDetailsLayout
        , com.google.android.material.textfield.TextInputEditText etProvideArbDetails
        , android.widget.Button btnChooseFile
        , androidx.recyclerview.widget.RecyclerView rvEvidenceList
        , androidx.constraintlayout.widget.ConstraintLayout clArbViewSubmittedDetails
        , android.widget.TextView tvSubmittedArbDetails
        , androidx.constraintlayout.widget.ConstraintLayout clArbViewSubmittedFiles
        , androidx.recyclerview.widget.RecyclerView rvSubmittedArbFiles
        ) {
        // The superclass is set up first, so the root and component are recorded before any view
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteArb = btnDeleteArb;
        this.btnSave = btnSave;
        this.onRemoveListener = onRemoveListener;
        this.clParent = clParent;
        this.clArbInput = clArbInput;
        this.tvDetailsTitle = tvDetailsTitle;
        this.etProvideArbDetailsLayout = etProvideArbDetailsLayout;
        this.etProvideArbDetails = etProvideArbDetails;
        this.btnChooseFile = btnChooseFile;
        this.rvEvidenceList = rvEvidenceList;
        this.clArbViewSubmittedDetails = clArbViewSubmittedDetails;
        this.tvSubmittedArbDetails = tvSubmittedArbDetails;
        this.clArbViewSubmittedFiles = clArbViewSubmittedFiles;
        // This constructor is the only place where the fourteen final fields are assigned.
        this.rvSubmittedArbFiles = rvSubmittedArbFiles;
    }

    @NonNull
    public static ArbitrationClaimDetailsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates, keeping one inflation path.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ArbitrationClaimDetailsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true, and casts the binding
        // that inflateInternal returns.
        return (ArbitrationClaimDetailsFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.arbitration_claim_details_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ArbitrationClaimDetailsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Acts like the four-argument form with a null root and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ArbitrationClaimDetailsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated unattached and without parent-derived layout params.
        return (ArbitrationClaimDetailsFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.arbitration_claim_details_fragment, null, false, component);
    }
    @NonNull
    public static ArbitrationClaimDetailsFragmentBinding bind(@NonNull View view) {
        // Adds the default component before delegating to the two-argument bind.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArbitrationClaimDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated arbitration_claim_details_fragment, because
        // that layout id is passed to ViewDataBinding's bind.
        return (ArbitrationClaimDetailsFragmentBinding)bind(component, view, R.layout.arbitration_claim_details_fragment);
    }
}
