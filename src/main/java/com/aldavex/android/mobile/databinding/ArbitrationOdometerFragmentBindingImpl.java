/*
 * Binds arbitration_odometer_fragment by walking the inflated tree once into a ten-slot array and
 * handing the nine id'd views to the base class, plus the root LinearLayout in slot 0. After
 * construction, invalidateAll queues one executeBindings pass. That pass, like every later one,
 * only resets the dirty flag, because no variable or observable feeds these views.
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
public class ArbitrationOdometerFragmentBindingImpl extends ArbitrationOdometerFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table, not the field order. For example, cc_disclaimer is slot
        // 1 while btn_next is slot 2. Slot 0 is the root, so the walk needs 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cc_disclaimer, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
        sViewsWithIds.put(R.id.cb_launch_odometer_details, 3);
        sViewsWithIds.put(R.id.til_current_odometer_reading, 4);
        sViewsWithIds.put(R.id.et_current_odometer_reading, 5);
        sViewsWithIds.put(R.id.tv_odometer_disclaimer, 6);
        sViewsWithIds.put(R.id.tv_condition_report_odometer_reading, 7);
        sViewsWithIds.put(R.id.tv_exceeds, 8);
        sViewsWithIds.put(R.id.tv_exceeds_reading, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ArbitrationOdometerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 counts the root plus the nine id'd views. It must grow together with the table
        // whenever an id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ArbitrationOdometerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot to match the base order. btnNext is slot 2, the checkbox
        // is 3, the disclaimer is 1, the EditText is 5 and its TextInputLayout is 4, then slots 7,
        // 6, 8 and 9 for the TextViews. Only the exceeds pair is in ascending order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (com.aldavex.android.core.design.arbitrationclaims.DisclaimerBox) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root tag the walk used to recognise the root, then registers this binding on
        // the root through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit covers the whole binding because nothing needs finer
                // tracking.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it, so several invalidations lead to one pass.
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
        // No variable is kept. Any id and value give true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass. No view value is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
