/*
 * Concrete ArbitrationClaimActivityBinding: nine view ids take slots 1 to 9 of a ten-slot array,
 * mapBindings fills that array from the root, and the constructor passes the nine views up in slot
 * order while keeping the LinearLayout root from slot 0. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty flag that marks a pending pass, and the pass only clears that
 * flag.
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
public class ArbitrationClaimActivityBindingImpl extends ArbitrationClaimActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id becomes the index of its view in the array that mapBindings returns, with index
        // 0 kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cc_error_box, 1);
        sViewsWithIds.put(R.id.cc_header, 2);
        sViewsWithIds.put(R.id.cc_warning_box, 3);
        sViewsWithIds.put(R.id.cr_failed_message, 4);
        sViewsWithIds.put(R.id.cr_failed_message_header, 5);
        sViewsWithIds.put(R.id.fl_fragment_container, 6);
        sViewsWithIds.put(R.id.loading_text, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.white_loading_screen, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ArbitrationClaimActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is root slot 0 plus the nine slots 1 to 9, so adding an id here also means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ArbitrationClaimActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the superclass parameter order matches slot order 1 to 9, so a new view must go in
        // both places at the same position. Slot 9 is cast only to View, while every other slot is
        // cast to its concrete class and throws ClassCastException on a mismatch.
        super(bindingComponent, root, 0
            , (com.aldavex.android.core.design.AcvErrorBox) bindings[1]
            , (com.aldavex.android.core.design.AcvTitleBarComponent) bindings[2]
            , (com.aldavex.android.core.design.arbitrationclaims.ConnectivityErrorBox) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0 pending and schedules a pass, so the binding is dirty right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Outside the lock, so the rebind request does not run while the flag is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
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
            // Nothing is read or written besides the flag, so a pass never changes any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
