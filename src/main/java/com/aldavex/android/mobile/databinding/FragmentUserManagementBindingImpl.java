/*
 * Concrete binding for the user management layout. It has no variables and no observed fields, so
 * its binding work is reduced to clearing a dirty flag. The public constructor has mapBindings
 * walk the root and fill a five-slot array, with the root LinearLayoutCompat in slot 0 and the
 * buttons listed in sViewsWithIds in slots 1 to 4. The private constructor then passes those slots
 * to the superclass. invalidateAll marks the binding dirty and requests a rebind,
 * hasPendingBindings reports that flag, and executeBindings clears it.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavex.android.mobile.R;

public class FragmentUserManagementBindingImpl extends FragmentUserManagementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each button's view id to its slot in the bindings array. Slot numbers must be
        // unique and lie between 1 and 4, because slot 0 holds the root and the array has five
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.breakJwt, 1);
        sViewsWithIds.put(R.id.refreshJwt, 2);
        sViewsWithIds.put(R.id.breakAuth, 3);
        sViewsWithIds.put(R.id.testLegacy, 4);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentUserManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus four buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUserManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order breakAuth, breakJwt, refreshJwt,
        // testLegacy. For example, R.id.breakAuth was put at slot 3, so bindings[3] comes first,
        // and breakJwt at slot 1 comes second.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's view tag once mapBindings has read the layout. setRootTag then
        // associates this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so that the first pending-bindings pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every read and write of mDirtyFlags takes the instance lock, so calls from
                // different threads see a consistent value. A single bit, 0x1L, is enough because
                // nothing else is tracked.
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
        // This binding stores no variables. It ignores both arguments and reports true for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
