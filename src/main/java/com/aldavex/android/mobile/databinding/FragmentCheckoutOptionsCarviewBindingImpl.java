/*
 * Keeps the checkout-options layout in step with a LiveData of CheckoutViewState, whose value
 * decides whether the dealer selector and the transport status link are visible. Setting the
 * LiveData registers it in observer slot 0 and raises bit 0 of mDirtyFlags. A change in that
 * LiveData raises the same bit through onFieldChange. Either route schedules executeBindings,
 * which clears the flags and then reads the current value once. The delivery address view is only
 * looked up by id and is not driven by the state.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavex.android.mobile.R;

/**
 * The one variable, viewState, is observed in slot 0; each change of its value shows the dealer
 * selector and the transport status link as the state's dealerSelectionVisible and
 * transportStatusVisible say.
 */
public class FragmentCheckoutOptionsCarviewBindingImpl extends FragmentCheckoutOptionsCarviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include entries are passed to mapBindings, so every view is found through the id
        // table below.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is always the root
        // LinearLayout, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dealer_selector, 1);
        sViewsWithIds.put(R.id.transport_status, 2);
        // The delivery address lands in slot 3 but no expression in executeBindings touches it.
        sViewsWithIds.put(R.id.cc_delivery_address, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCheckoutOptionsCarviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is the root plus the three id views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutOptionsCarviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the viewState LiveData in slot 0. The bindings are handed over in
        // the super constructor's order (3, 1, 2), not in slot order.
        super(bindingComponent, root, 1
            , (com.aldavex.android.mobile.components.checkout.DeliveryAddressComponent) bindings[3]
            , (com.aldavex.android.mobile.components.selectable.ACVDropdown) bindings[1]
            , (com.aldavex.android.core.design.redirect.FeatureRedirectComponent) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 0 and schedules the first
        // pass, so the views get their visibility even before a state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses, so it is assigned here rather than
                // OR-ed in.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is scheduled but executeBindings has not yet cleared
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewState id is accepted. The cast is unchecked, so a value that is not
        // LiveData fails on this line.
        if (com.aldavex.android.core.BR.viewState == variableId) {
            setViewState((androidx.lifecycle.LiveData<com.aldavex.android.mobile.viewmodels.checkout.CheckoutViewState>) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(@Nullable androidx.lifecycle.LiveData<com.aldavex.android.mobile.viewmodels.checkout.CheckoutViewState> ViewState) {
        // Registering first moves observer slot 0 to the new LiveData and drops the old one, so
        // updates from a replaced LiveData no longer mark this binding dirty.
        updateLiveDataRegistration(0, ViewState);
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.aldavex.android.core.BR.viewState);
        // Schedules executeBindings rather than running it now, so several calls before the next
        // frame share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the viewState LiveData, and field id 0 stands for a change to the whole
        // object. Returning true makes the base class schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the value is read, so a change that arrives during this
            // pass sets bit 0 again and leads to another pass.
            mDirtyFlags = 0;
        }
        // A null LiveData or one with no value yet yields null here, which hides both views. For
        // example, dealerSelectionVisible true and transportStatusVisible false shows the selector
        // and sets the status link to GONE.
        com.aldavex.android.mobile.viewmodels.checkout.CheckoutViewState viewStateGetValue = mViewState != null ? mViewState.getValue() : null;
        this.dealerSelector.setVisibility(viewStateGetValue != null && viewStateGetValue.getDealerSelectionVisible() ? View.VISIBLE : View.GONE);
        this.transportStatus.setVisibility(viewStateGetValue != null && viewStateGetValue.getTransportStatusVisible() ? View.VISIBLE : View.GONE);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
