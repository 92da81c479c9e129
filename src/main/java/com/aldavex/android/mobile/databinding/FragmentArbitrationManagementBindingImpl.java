/*
 * Fills in the arbitration binding by mapping views from an inflated layout into the fields
 * declared by its abstract parent. The static table assigns each view id a slot, and mapBindings
 * walks the view tree once to fill a slot array. The private constructor then casts each slot into
 * the parent's constructor. The layout binds no variables or observable fields, so the rebind
 * cycle (invalidateAll, then requestRebind, then executeBindings) only sets and clears the dirty
 * flag. The flag is guarded by the instance monitor because hasPendingBindings may be called off
 * the rebind path.
 */
package com.aldavex.android.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

public class FragmentArbitrationManagementBindingImpl extends FragmentArbitrationManagementBinding {

    /**
     * No included layouts are mapped, so no view here belongs to a nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots in the bindings array. For example, R.id.pb_arbitration maps
        // to 20, so the ProgressBar lands in bindings[20]. Slot 0 is left for the root, which is
        // found by its tag rather than by this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title_section, 1);
        sViewsWithIds.put(R.id.tv_arbitration_title, 2);
        sViewsWithIds.put(R.id.tv_arbitration_description, 3);
        sViewsWithIds.put(R.id.tv_arbitration_start_link, 4);
        sViewsWithIds.put(R.id.gl_2, 5);
        sViewsWithIds.put(R.id.gl_1, 6);
        sViewsWithIds.put(R.id.tv_date_heading, 7);
        sViewsWithIds.put(R.id.tv_event_heading, 8);
        sViewsWithIds.put(R.id.rv_arbitration_events, 9);
        sViewsWithIds.put(R.id.cl_arbitration_complaints, 10);
        sViewsWithIds.put(R.id.arbitration_complaints_separator, 11);
        sViewsWithIds.put(R.id.tv_complaints_heading, 12);
        sViewsWithIds.put(R.id.rv_arbitration_complaints, 13);
        sViewsWithIds.put(R.id.cl_arbitration_contact_info, 14);
        sViewsWithIds.put(R.id.separator, 15);
        sViewsWithIds.put(R.id.tv_arbitration_support, 16);
        sViewsWithIds.put(R.id.tv_arbitration_email, 17);
        sViewsWithIds.put(R.id.tv_arbitration_phone, 18);
        sViewsWithIds.put(R.id.tv_arbitration_policy, 19);
        sViewsWithIds.put(R.id.pb_arbitration, 20);
    }

    public FragmentArbitrationManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 equals the 20 id slots plus the root in slot 0, and the array must hold the highest
        // index used (20).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentArbitrationManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor. Slot 0, the root ConstraintLayout,
        // becomes clArbitrationManagement. The 0 passed before the views means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the layout tag the root carried for mapping, so the tag is free once binding is
        // set up.
        this.clArbitrationManagement.setTag(null);
        // Stores this binding on the root so it can later be retrieved from the view.
        setRootTag(root);
        // Forces a first pass, so hasPendingBindings reports true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for "everything dirty"; with nothing to bind, no finer bits
                // are needed.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which the library runs before the next frame rather than
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled; the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields there are no listeners, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass just clears the flag under the same
            // lock invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
