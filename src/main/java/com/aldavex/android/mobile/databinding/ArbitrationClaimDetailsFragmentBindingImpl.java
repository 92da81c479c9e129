/*
 * Concrete ArbitrationClaimDetailsFragmentBinding: fourteen ids take slots 1 to 14 of a
 * fifteen-slot array that mapBindings fills from the root, and the constructor casts each slot and
 * passes them up in superclass order. Slot 0 is the LinearLayout root and is kept privately.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty flag, and a binding pass
 * only clears that flag.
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
public class ArbitrationClaimDetailsFragmentBindingImpl extends ArbitrationClaimDetailsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The save button takes slot 1 and the delete button slot 2, while the superclass takes
        // the delete button first. Every other id follows slot order.
        sViewsWithIds.put(R.id.btn_save, 1);
        sViewsWithIds.put(R.id.btn_delete_arb, 2);
        sViewsWithIds.put(R.id.on_remove_listener, 3);
        sViewsWithIds.put(R.id.cl_parent, 4);
        sViewsWithIds.put(R.id.cl_arb_input, 5);
        sViewsWithIds.put(R.id.tv_details_title, 6);
        sViewsWithIds.put(R.id.et_provide_arb_details_layout, 7);
        sViewsWithIds.put(R.id.et_provide_arb_details, 8);
        sViewsWithIds.put(R.id.btn_choose_file, 9);
        sViewsWithIds.put(R.id.rv_evidence_list, 10);
        sViewsWithIds.put(R.id.cl_arb_view_submitted_details, 11);
        sViewsWithIds.put(R.id.tv_submitted_arb_details, 12);
        sViewsWithIds.put(R.id.cl_arb_view_submitted_files, 13);
        sViewsWithIds.put(R.id.rv_submitted_arb_files, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ArbitrationClaimDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is root slot 0 plus the fourteen slots 1 to 14, so this count must grow with the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ArbitrationClaimDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first two arguments are slots 2 and 1, swapped; slots 3 to 14 follow in order. Slot
        // 3 is cast only to View, and any cast that does not match the real view class throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.Button) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the new binding in the pending state, with bit 0 set and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses. The lock keeps flag writes and reads
                // from different threads ordered.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, any id is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count passed up is 0), so no change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no view is read or changed in a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
