/*
 * Concrete binding for the fragment_payment_extended_arbs layout: it finds the eight id-bearing
 * views, hands them to the abstract parent and tracks a dirty flag for rebinding. The layout has
 * no variables or expressions, so a rebind only clears that flag.
 */
package com.aldavex.android.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

public class FragmentPaymentExtendedArbsBindingImpl extends FragmentPaymentExtendedArbsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its index in the array that mapBindings fills; index 0 is the root, so
        // eight ids need 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cc_extended_arbs_header, 1);
        sViewsWithIds.put(R.id.rv_extended_arbs_container, 2);
        sViewsWithIds.put(R.id.v_arbitration_policy_separator, 3);
        sViewsWithIds.put(R.id.tv_arbitration_policy, 4);
        sViewsWithIds.put(R.id.v_arbitration_policy_separator_bottom, 5);
        sViewsWithIds.put(R.id.btn_continue, 6);
        sViewsWithIds.put(R.id.gl_dealership_vertical_end, 7);
        sViewsWithIds.put(R.id.gl_dealership_vertical_start, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaymentExtendedArbsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentExtendedArbsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not index order: btnContinue comes first
        // from bindings[6], and ccExtendedArbsHeader second from bindings[1]. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.aldavex.android.core.design.buttons.DoneButton) bindings[6]
            , (com.aldavex.android.core.design.header.StyledHeaderComponent) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root, so
        // DataBindingUtil.getBinding on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks a pending rebind; requestRebind then schedules executeBindings, which
                // resets the flag to 0.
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
        boolean variableSet = true;
            // No variables exist in this layout; the argument is ignored and true comes back for
            // every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, since no view depends on an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
