/*
 * Concrete binding for the title management layout. The static block maps ids to array slots,
 * mapBindings collects the views into that array, and the constructor hands them to the base class
 * fields in the order of the base constructor's parameters. After that the object keeps only a
 * dirty flag, guarded by its own lock, that marks whether a binding pass is pending.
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
public class FragmentTitleManagementBindingImpl extends FragmentTitleManagementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order listed here, not the order of the base fields; slot 0 is the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_heading, 1);
        sViewsWithIds.put(R.id.tv_title_description, 2);
        sViewsWithIds.put(R.id.tv_sending_address_line1, 3);
        sViewsWithIds.put(R.id.tv_sending_address_line2, 4);
        sViewsWithIds.put(R.id.tv_receiving_address_line1, 5);
        sViewsWithIds.put(R.id.tv_receiving_address_line2, 6);
        sViewsWithIds.put(R.id.cl_title_management_section, 7);
        sViewsWithIds.put(R.id.cl_title_management, 8);
        sViewsWithIds.put(R.id.pb_title, 9);
        sViewsWithIds.put(R.id.rv_title_status, 10);
        sViewsWithIds.put(R.id.rv_title_history, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTitleManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTitleManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots to match the constructor parameters. For example,
        // clTitleManagement comes first but reads bindings[8], because cl_title_management was
        // mapped to 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    /**
     * Accepts any variableId, stores nothing and returns true every time.
     */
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
        // Only clears the flag, under the same lock as invalidateAll, so hasPendingBindings turns
        // false after one pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
