/*
 * Abstract binding type for fragment_payment_confirmation. It exposes a done button, a fees
 * RecyclerView and five PaymentLineItemComponent rows as final public fields: sale price, buyer
 * fee, transportation, arbitration and total. A subclass finds these views in the inflated tree
 * and passes them to the protected constructor, which only stores them. The static inflate and
 * bind methods return that subclass through the base class with
 * R.layout.fragment_payment_confirmation. The overloads that take a component are marked
 * deprecated, and the others pass DataBindingUtil's default component to them.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for fragment_payment_confirmation; the generated subclass sets its views once.
 */
public abstract class FragmentPaymentConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final com.aldavex.android.core.design.list.PaymentLineItemComponent ccArbitration;
    @NonNull
    public final com.aldavex.android.core.design.list.PaymentLineItemComponent ccBuyerFee;
    @NonNull
    public final com.aldavex.android.core.design.buttons.DoneButton ccDoneButton;
    @NonNull
    public final com.aldavex.android.core.design.list.PaymentLineItemComponent ccSalePrice;
    @NonNull
    public final com.aldavex.android.core.design.list.PaymentLineItemComponent ccTotalPrice;
    @NonNull
    public final com.aldavex.android.core.design.list.PaymentLineItemComponent ccTransportation;
    /**
     * Being a RecyclerView, the fees list shows nothing until a caller gives it an adapter and a
     * layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFeesList;

    /**
     * Five parameters share the PaymentLineItemComponent type, so a subclass passing them out of
     * order would still compile yet put, say, the total row into ccSalePrice. Their order here is
     * alphabetical by field name, not slot order.
     */
    protected FragmentPaymentConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.aldavex.android.core.design.list.PaymentLineItemComponent ccArbitration
        , com.aldavex.android.core.design.list.PaymentLineItemComponent ccBuyerFee
        , com.aldavex.android.core.design.buttons.DoneButton ccDoneButton
        , com.aldavex.android.core.design.list.PaymentLineItemComponent ccSalePrice
        , com.aldavex.android.core.design.list.PaymentLineItemComponent ccTotalPrice
        , com.aldavex.android.core.design.list.PaymentLineItemComponent ccTransportation
        , androidx.recyclerview.widget.RecyclerView rvFeesList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccArbitration = ccArbitration;
        this.ccBuyerFee = ccBuyerFee;
        this.ccDoneButton = ccDoneButton;
        this.ccSalePrice = ccSalePrice;
        this.ccTotalPrice = ccTotalPrice;
        this.ccTransportation = ccTransportation;
        this.rvFeesList = rvFeesList;
    }

    @NonNull
    public static FragmentPaymentConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPaymentConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root still supplies layout params but the inflated view is not
        // added to it; with true it becomes root's child.
        return (FragmentPaymentConfirmationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_confirmation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPaymentConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPaymentConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is involved, so the returned root is detached and must be added to a container
        // by the caller.
        return (FragmentPaymentConfirmationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_confirmation, null, false, component);
    }
    @NonNull
    public static FragmentPaymentConfirmationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPaymentConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of a fragment_payment_confirmation inflation; the cast
        // assumes the base class returns this type for that layout id.
        return (FragmentPaymentConfirmationBinding)bind(component, view, R.layout.fragment_payment_confirmation);
    }
}
