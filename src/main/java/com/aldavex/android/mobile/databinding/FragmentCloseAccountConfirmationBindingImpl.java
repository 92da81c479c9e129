/*
 * Resolves the confirmation layout's eight id views in one mapping pass and hands them to the base
 * constructor in the constructor's order. There are no variables or observed fields, so the
 * binding lifecycle methods only set, test and clear bit 0 of mDirtyFlags.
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
public class FragmentCloseAccountConfirmationBindingImpl extends FragmentCloseAccountConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include entries; every view is found through the id table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 follow the order of the entries in this table. Slot 0 is reserved for the
        // root LinearLayout.
        sViewsWithIds.put(R.id.rv_benefits_list, 1);
        sViewsWithIds.put(R.id.tv_type_confirm, 2);
        sViewsWithIds.put(R.id.et_confirm_layout, 3);
        sViewsWithIds.put(R.id.b_back, 4);
        sViewsWithIds.put(R.id.b_confirm, 5);
        sViewsWithIds.put(R.id.fl_container, 6);
        sViewsWithIds.put(R.id.pb_close_account, 7);
        sViewsWithIds.put(R.id.titleBar, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCloseAccountConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is the root plus the eight views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCloseAccountConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are taken from slots 4, 5, 3, 6, 7, 1, 8 and 2 so that they line up with
        // the base constructor's parameters, not with slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.aldavex.android.core.design.titlebar.TitleBarComponent) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which the mapping pass read, leaving that slot free for
        // other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-ones start value into bit 0 and schedules one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag stays set until executeBindings runs, so this is true between a request and
            // the pass that serves it.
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
            // A pass sets no view property; it only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
