/*
 * Concrete data binding for the floor-plan layout, created by the library when the abstract
 * class's inflate or bind resolves this layout. A static table maps view ids to slots in an array
 * that mapBindings fills by walking the view tree, and the constructor casts those slots into the
 * parent's fields. The layout declares no variables or observed fields. As a result setVariable
 * stores nothing, onFieldChange reports no change, and executeBindings only clears the dirty flag.
 */
package com.aldavex.android.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

public class ComponentSopraFloorPlanBindingImpl extends ComponentSopraFloorPlanBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to binding-array index for views located by id; indexes 0 and 1 are absent
     * because those two views are found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_eligibility_header, 2);
        sViewsWithIds.put(R.id.tv_eligibility_body, 3);
        sViewsWithIds.put(R.id.b_eligibility_box_request_increase, 4);
        sViewsWithIds.put(R.id.cl_sfp_model, 5);
        sViewsWithIds.put(R.id.cl_product, 6);
        sViewsWithIds.put(R.id.tv_product_name, 7);
        sViewsWithIds.put(R.id.tv_product_fee, 8);
        sViewsWithIds.put(R.id.new_tag, 9);
        sViewsWithIds.put(R.id.v_divider1, 10);
        sViewsWithIds.put(R.id.tv_utilization_msg, 11);
        sViewsWithIds.put(R.id.cl_request_increase, 12);
        sViewsWithIds.put(R.id.tv_request_increase, 13);
        sViewsWithIds.put(R.id.b_request_increase, 14);
        sViewsWithIds.put(R.id.rv_value_props, 15);
        sViewsWithIds.put(R.id.v_divider2, 16);
        sViewsWithIds.put(R.id.tv_title_floorplan, 17);
        sViewsWithIds.put(R.id.button_container, 18);
        sViewsWithIds.put(R.id.negative_button, 19);
        sViewsWithIds.put(R.id.positive_button, 20);
        sViewsWithIds.put(R.id.cl_sfp_deny, 21);
        sViewsWithIds.put(R.id.tv_deny_title, 22);
        sViewsWithIds.put(R.id.iv_deny, 23);
        sViewsWithIds.put(R.id.tv_warning_description, 24);
        sViewsWithIds.put(R.id.tv_disclaimer, 25);
    }

    public ComponentSopraFloorPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 26 is the array size, slots 0 through 25: the two tagged views plus the 24 id-mapped
        // ones.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Taking the array as a parameter lets the public constructor compute it inside the this(...)
     * call, since no statement may come before a super call.
     */
    private ComponentSopraFloorPlanBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each index must match that view's slot, so slot 0 is the tagged root (clEligibilityBox)
        // and slot 1 is clSfpDetails; every other index matches its sViewsWithIds entry.
        super(bindingComponent, roots[0], 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.Button) bindings[19]
            , (com.aldavex.android.core.design.buttons.StatusPill) bindings[9]
            , (android.widget.Button) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            );
        // initialize mDirtyFlags
        mDirtyFlags = -1L;
        // Clears the binding tags left on the two tagged views after mapBindings has located them.
        this.clEligibilityBox.setTag(null);
        this.clSfpDetails.setTag(null);
        // root tag for binding
        setRootTag(roots);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The reads and writes of mDirtyFlags in the methods below hold the binding's own monitor.
        synchronized(this) {
                // Bit 0 is the only flag used, because with no variables there is nothing finer to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change calls for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole rebind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
