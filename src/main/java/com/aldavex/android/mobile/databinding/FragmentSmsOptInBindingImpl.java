/*
 * Concrete binding for the SMS opt-in layout. The static table maps each view id to a slot,
 * mapBindings fills an array of views by those slots, and the constructor passes the slots to the
 * base class as typed fields. After construction the object tracks only a single pending flag,
 * which invalidateAll sets and executeBindings clears, both under this object's lock.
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
public class FragmentSmsOptInBindingImpl extends FragmentSmsOptInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the bindings array; slot 0 is kept for the root, so the eleven
        // ids take slots 1 through 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_save, 1);
        sViewsWithIds.put(R.id.cc_sms_opt_in_toggle, 2);
        sViewsWithIds.put(R.id.cc_title_bar, 3);
        sViewsWithIds.put(R.id.cl_sms, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.tiet_phone, 6);
        sViewsWithIds.put(R.id.til_phone_number, 7);
        sViewsWithIds.put(R.id.tv_description, 8);
        sViewsWithIds.put(R.id.tv_heading, 9);
        sViewsWithIds.put(R.id.tv_learn_more, 10);
        sViewsWithIds.put(R.id.white_loading_screen, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSmsOptInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is one root slot plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSmsOptInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The cast indexes must match sViewsWithIds:
        // for example, btn_save maps to 1, so bindings[1] becomes the MaterialButton.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.aldavex.android.core.design.selectable.ACVToggleSelectionComponent) bindings[2]
            , (com.aldavex.android.core.design.titlebar.TitleBarComponent) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, after the root LinearLayout's own tag was cleared
        // above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a pass is pending; invalidateAll uses the single bit
                // 0x1, which replaces the all-ones value the field starts with.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
