/*
 * Concrete binding for fragment_account_rep. A static table maps the title bar and account-rep ids
 * to slots in an array filled by mapBindings, and the constructor hands those slots to the base
 * class. There are no variables or observed fields, so the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.aldavex.android.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.core.design.MyAccountRepComponent;
import com.aldavex.android.core.design.titlebar.TitleBarComponent;
import com.aldavex.android.mobile.R;

/**
 * An implementation of FragmentAccountRepBinding that maps the layout's views.
 */
public class FragmentAccountRepBindingImpl extends FragmentAccountRepBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, so the two ids take slots 1 and 2; mapBindings is asked for 3 slots
        // to fit them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.cc_account_rep, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentAccountRepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAccountRepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as 2 then 1 because the base constructor takes ccAccountRep before
        // titleBar.
        super(bindingComponent, root, 0
            , (MyAccountRepComponent) bindings[2]
            , (TitleBarComponent) bindings[1]
            );
        this.mboundView0 =  (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it requests sees a fully built object.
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
            // True from invalidateAll until executeBindings runs, since nothing else changes the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
