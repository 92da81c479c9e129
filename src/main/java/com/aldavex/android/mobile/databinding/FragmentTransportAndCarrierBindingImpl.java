/*
 * Concrete binding for the transport and carrier layout. The static block gives each of twenty
 * view ids a slot from 1 to 20, mapBindings gathers the views into a 21-element array with the
 * root at slot 0, and the private constructor casts each slot into the base class constructor. The
 * object then keeps only a dirty flag under its own lock. invalidateAll raises the flag and
 * requests a rebind, executeBindings lowers it, and hasPendingBindings reports it.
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
public class FragmentTransportAndCarrierBindingImpl extends FragmentTransportAndCarrierBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this listing order, so rv_transportation_status holds 1 and
        // v_banner_top_line holds 20; the base fields are in a different order, which is why the
        // casts below jump around.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_transportation_status, 1);
        sViewsWithIds.put(R.id.rv_transportation_not_requested, 2);
        sViewsWithIds.put(R.id.cl_transport_management_section, 3);
        sViewsWithIds.put(R.id.cl_transport_management, 4);
        sViewsWithIds.put(R.id.pb_transport, 5);
        sViewsWithIds.put(R.id.tv_transport_heading, 6);
        sViewsWithIds.put(R.id.tv_transport_description, 7);
        sViewsWithIds.put(R.id.tv_pickup_address_line1, 8);
        sViewsWithIds.put(R.id.tv_pickup_address_line2, 9);
        sViewsWithIds.put(R.id.tv_delivery_address_line1, 10);
        sViewsWithIds.put(R.id.tv_delivery_address_line2, 11);
        sViewsWithIds.put(R.id.tv_order_date, 12);
        sViewsWithIds.put(R.id.tv_distance, 13);
        sViewsWithIds.put(R.id.tv_distance_unit, 14);
        sViewsWithIds.put(R.id.cl_distance, 15);
        sViewsWithIds.put(R.id.tv_delivery_date_eta, 16);
        sViewsWithIds.put(R.id.tv_delivery_date, 17);
        sViewsWithIds.put(R.id.cl_delivery_date, 18);
        sViewsWithIds.put(R.id.tv_banner, 19);
        sViewsWithIds.put(R.id.v_banner_top_line, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTransportAndCarrierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the twenty mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTransportAndCarrierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first parameter, clDeliveryDate, reads bindings[18] because
        // cl_delivery_date was mapped to 18, and the last, vBannerTopLine, reads bindings[20].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after the root's tag is cleared and set to this binding, so the first pass is
        // queued only once the binding is fully wired.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value the field starts with; any non-zero value counts
                // as pending.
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
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, matching the zero observed fields passed to the
        // base constructor.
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
