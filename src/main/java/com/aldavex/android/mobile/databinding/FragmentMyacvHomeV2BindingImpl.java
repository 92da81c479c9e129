/*
 * Binds a home screen layout with a LinearLayout root to eleven child views. These are titles, an
 * account rep component, a divider, two header ConstraintLayouts, a logo, an item container, a
 * RecyclerView and a settings text. The public constructor gathers the views into a twelve-slot
 * array through mapBindings. The private constructor casts the slots, hands them to the parent in
 * a fixed order, marks the root with this binding and queues the first pass. With no variables to
 * track, the only state is a dirty bit guarded by the object's lock.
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
public class FragmentMyacvHomeV2BindingImpl extends FragmentMyacvHomeV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.acc_rep_title, 1);
        sViewsWithIds.put(R.id.cc_account_rep, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.headerButton, 4);
        sViewsWithIds.put(R.id.headerSubtitle, 5);
        sViewsWithIds.put(R.id.header_title, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.ll_items_container, 8);
        sViewsWithIds.put(R.id.myACVHeader, 9);
        sViewsWithIds.put(R.id.rv_list_items, 10);
        // Slot numbers 1 to 11 follow the order in which the parent constructor takes its views.
        // For example, tv_settings at slot 11 arrives as the last argument, and acc_rep_title at
        // slot 1 arrives as the first.
        sViewsWithIds.put(R.id.tv_settings, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyacvHomeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: index 0 holds the root and indexes 1 to 11 hold the mapped ids. The count must
        // match the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMyacvHomeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.aldavex.android.core.design.MyAccountRepComponent) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root must be a LinearLayout; any other root type fails here with a
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the views and the root tag are in place before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the layout dirty and overwrites the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag counts as pending, so a true result lasts until executeBindings
                // resets the field.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The arguments are ignored and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, leaving the views untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
