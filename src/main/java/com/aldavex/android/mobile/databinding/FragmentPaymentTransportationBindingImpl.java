/*
 * Concrete binding for the payment transportation layout. It walks the inflated tree once, places
 * each view that has an id into a slot of an array, and passes those slots to the parent
 * constructor to fill its fields. The static sViewsWithIds table maps each view id to its slot,
 * with slot 0 reserved for the root. No variables or observable fields exist, so the dirty-flag
 * cycle only records that a rebind is pending and clears it when bindings run; executeBindings
 * changes no view.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

public class FragmentPaymentTransportationBindingImpl extends FragmentPaymentTransportationBinding {

    /**
     * No included layouts are described, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its index in the array that mapBindings fills. Indexes 1 to 38 are
        // each used exactly once, which fits the 39-slot array requested below, with slot 0 kept
        // for the root. A new view with an id needs a new unique slot, a larger count and a
        // matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_transportation_header_new, 1);
        sViewsWithIds.put(R.id.cc_transportation_header, 2);
        sViewsWithIds.put(R.id.sv_transport_details, 3);
        sViewsWithIds.put(R.id.ll_acv_transport, 4);
        sViewsWithIds.put(R.id.cc_acvTransport_section, 5);
        sViewsWithIds.put(R.id.cc_acv_transport, 6);
        sViewsWithIds.put(R.id.rb_acv_transport, 7);
        sViewsWithIds.put(R.id.cc_transport_title, 8);
        sViewsWithIds.put(R.id.flow, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.cc_tool_tip, 11);
        sViewsWithIds.put(R.id.tv_suffix, 12);
        sViewsWithIds.put(R.id.tv_price, 13);
        sViewsWithIds.put(R.id.tv_discounted_price, 14);
        sViewsWithIds.put(R.id.cc_acv_transport_expanded, 15);
        sViewsWithIds.put(R.id.cc_mandated_transport, 16);
        sViewsWithIds.put(R.id.rv_learn_more, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.tv_pickup_address_label, 19);
        sViewsWithIds.put(R.id.tv_pickup_address_value, 20);
        sViewsWithIds.put(R.id.tv_delivery_address_label, 21);
        sViewsWithIds.put(R.id.cc_delivery_address, 22);
        sViewsWithIds.put(R.id.cc_delivery_address_dropdown, 23);
        sViewsWithIds.put(R.id.tv_delivery_address_value, 24);
        sViewsWithIds.put(R.id.tv_distance_text, 25);
        sViewsWithIds.put(R.id.tv_distance_label, 26);
        sViewsWithIds.put(R.id.tv_estimated_delivery_label, 27);
        sViewsWithIds.put(R.id.tv_estimated_delivery_value, 28);
        sViewsWithIds.put(R.id.rb_no_acv_transport, 29);
        sViewsWithIds.put(R.id.cc_reject_expanded, 30);
        sViewsWithIds.put(R.id.tv_reject_question, 31);
        sViewsWithIds.put(R.id.rv_reject_list, 32);
        sViewsWithIds.put(R.id.tv_no_acv_transport_note, 33);
        sViewsWithIds.put(R.id.cb_over_sized, 34);
        sViewsWithIds.put(R.id.tv_error_text, 35);
        sViewsWithIds.put(R.id.btn_trans_comp, 36);
        sViewsWithIds.put(R.id.gl_transport_vertical_end, 37);
        sViewsWithIds.put(R.id.gl_transport_vertical_start, 38);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaymentTransportationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root, storing the tagged root in slot 0 and every
        // view whose id is in sViewsWithIds in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentTransportationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not in slot order. For example,
        // btn_trans_comp (slot 36) goes first as btnTransComp, and tv_transportation_header_new
        // (slot 1) goes last. A ClassCastException here means a view's type in the layout differs
        // from its field type.
        super(bindingComponent, root, 0
            , (com.aldavex.android.core.design.buttons.DoneButton) bindings[36]
            , (android.widget.CheckBox) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.aldavex.android.core.design.dropdown.ACVDropdown) bindings[23]
            , (com.aldavex.android.mobile.components.MandatedTransportComponent) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.aldavex.android.core.design.ToolTipTextComponent) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.aldavex.android.core.design.header.StyledHeaderComponent) bindings[2]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain view tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to root so that DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, since it runs after super
        // returns. invalidateAll narrows the flags to bit 0 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // hasPendingBindings and executeBindings read and clear the same flags under this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings for a later frame instead of running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings; after that, only
        // invalidateAll sets a bit again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change notification
        // ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
