/*
 * Builds the fragment_payment_confirmation binding. It maps the inflated tree into an eight-slot
 * array and passes the typed views to the base constructor. After that it keeps a dirty flag that
 * invalidateAll sets to 1 and executeBindings clears. No variables or observed fields exist, so
 * binding work is limited to that flag.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavex.android.mobile.R;

/**
 * No variables or observables are declared for this layout, so a binding pass only resets the
 * dirty flag.
 */
public class FragmentPaymentConfirmationBindingImpl extends FragmentPaymentConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order the ids are put here, from cc_done_button at 1 to cc_total_price
        // at 7; slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cc_done_button, 1);
        sViewsWithIds.put(R.id.rv_fees_list, 2);
        sViewsWithIds.put(R.id.cc_sale_price, 3);
        sViewsWithIds.put(R.id.cc_buyer_fee, 4);
        sViewsWithIds.put(R.id.cc_transportation, 5);
        sViewsWithIds.put(R.id.cc_arbitration, 6);
        sViewsWithIds.put(R.id.cc_total_price, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPaymentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameters, so slot numbers jump:
        // ccArbitration takes bindings[6] because cc_arbitration maps to 6, and ccTotalPrice takes
        // bindings[7]. Changing an id's slot above means changing its index here too.
        super(bindingComponent, root, 0
            , (com.aldavex.android.core.design.list.PaymentLineItemComponent) bindings[6]
            , (com.aldavex.android.core.design.list.PaymentLineItemComponent) bindings[4]
            , (com.aldavex.android.core.design.buttons.DoneButton) bindings[1]
            , (com.aldavex.android.core.design.list.PaymentLineItemComponent) bindings[3]
            , (com.aldavex.android.core.design.list.PaymentLineItemComponent) bindings[7]
            , (com.aldavex.android.core.design.list.PaymentLineItemComponent) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after the views and root tag are in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
