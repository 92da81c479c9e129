/*
 * Concrete binding for the fragment_payment_selection layout: it maps 31 view ids to array slots,
 * collects those views from the inflated tree, passes them to the abstract parent and keeps a
 * dirty flag for rebinding. The layout binds no variables or expressions, so setVariable stores
 * nothing and field changes are ignored. invalidateAll marks the binding dirty and asks for a
 * rebind. executeBindings later resets the flag to 0, and that flag is what hasPendingBindings
 * reports.
 */
package com.aldavex.android.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

public class FragmentPaymentSelectionBindingImpl extends FragmentPaymentSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its index in the array that mapBindings fills; index 0 is the root, so ids
        // at 1 to 31 need 32 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cc_header, 1);
        sViewsWithIds.put(R.id.v_loading, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.sv_payment_details, 4);
        sViewsWithIds.put(R.id.sfp_component, 5);
        sViewsWithIds.put(R.id.cc_capital, 6);
        sViewsWithIds.put(R.id.rv_floorplan, 7);
        sViewsWithIds.put(R.id.tv_floor_plan_disclaimer, 8);
        sViewsWithIds.put(R.id.tv_floor_plan_error, 9);
        sViewsWithIds.put(R.id.cc_message_component, 10);
        sViewsWithIds.put(R.id.rv_fees_list, 11);
        sViewsWithIds.put(R.id.cc_total_price, 12);
        sViewsWithIds.put(R.id.cc_payment_selector, 13);
        sViewsWithIds.put(R.id.ll_lead_generation, 14);
        sViewsWithIds.put(R.id.tv_lead_gen_title, 15);
        sViewsWithIds.put(R.id.tv_lead_gen_description, 16);
        sViewsWithIds.put(R.id.ll_lead_gen_learn_more, 17);
        sViewsWithIds.put(R.id.tv_lead_gen_advantages, 18);
        sViewsWithIds.put(R.id.v_separator, 19);
        sViewsWithIds.put(R.id.rv_lead_gen_advantages_list, 20);
        sViewsWithIds.put(R.id.v_separator2, 21);
        sViewsWithIds.put(R.id.cb_lead_gen_agreement, 22);
        sViewsWithIds.put(R.id.tv_error_text, 23);
        sViewsWithIds.put(R.id.b_lead_gen_more_details, 24);
        sViewsWithIds.put(R.id.pb_request_more, 25);
        sViewsWithIds.put(R.id.tv_lead_gen_offer_text, 26);
        sViewsWithIds.put(R.id.ll_lead_generation_success, 27);
        sViewsWithIds.put(R.id.tv_lead_gen_success, 28);
        sViewsWithIds.put(R.id.btn_continue, 29);
        sViewsWithIds.put(R.id.gl_payment_vertical_end, 30);
        sViewsWithIds.put(R.id.gl_payment_vertical_start, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaymentSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 32-slot array by these indexes, and sIncludes is
        // null because no included layouts are bound; adding or removing a mapped view means
        // changing 32 together with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not index order: bLeadGenMoreDetails
        // comes first from bindings[24], and ccHeader fifth from bindings[1]. Each cast must match
        // the view class in the layout, or construction throws ClassCastException. The 0 means no
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (com.aldavex.android.core.design.buttons.DoneButton) bindings[29]
            , (com.aldavex.android.core.design.selectable.TitleCheckbox) bindings[22]
            , (com.aldavex.android.core.design.input.ACVPositiveNegativeButtonInput) bindings[6]
            , (com.aldavex.android.core.design.header.StyledHeaderComponent) bindings[1]
            , (com.aldavex.android.core.design.MessageComponent) bindings[10]
            , (com.aldavex.android.core.design.dropdown.ACVClickToSelectComponent) bindings[13]
            , (com.aldavex.android.core.design.list.PaymentLineItemComponent) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.aldavex.android.mobile.components.checkout.SFPComponent) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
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
                // 1 marks a pending rebind; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; the argument is ignored and true is returned for
        // every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset here; there are no expressions to evaluate, so no view is
            // changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
