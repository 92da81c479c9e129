/*
 * Concrete binding for fragment_menu_home that finds its twelve views with mapBindings and hands
 * them to FragmentMenuHomeBinding. It carries no variables or observed fields, so its update cycle
 * comes down to one dirty word. invalidateAll sets the word to 1 and requests a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings only clears it. The
 * constructor ends with invalidateAll, so the binding starts with one pending pass.
 */
package com.aldavex.android.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavex.android.core.design.AcvTitleBarComponent;
import com.aldavex.android.core.design.MyAccountRepComponent;
import com.aldavex.android.mobile.R;
import com.google.android.material.button.MaterialButton;

public class FragmentMenuHomeBindingImpl extends FragmentMenuHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take slots 1 to 11 and the root takes slot 0, which is why mapBindings is
        // given a count of 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cc_title_bar, 1);
        sViewsWithIds.put(R.id.rv_menu_options, 2);
        sViewsWithIds.put(R.id.v_options_divider, 3);
        sViewsWithIds.put(R.id.tv_privacy_policy, 4);
        sViewsWithIds.put(R.id.v_representative_divider, 5);
        sViewsWithIds.put(R.id.tv_account_rep_title, 6);
        sViewsWithIds.put(R.id.cc_account_rep, 7);
        sViewsWithIds.put(R.id.v_reset_password_divider, 8);
        sViewsWithIds.put(R.id.btn_reset_password, 9);
        sViewsWithIds.put(R.id.btn_logout, 10);
        sViewsWithIds.put(R.id.tv_app_version, 11);
    }

    public FragmentMenuHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMenuHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots from sViewsWithIds are reordered to fit the superclass parameter list; e.g.
        // btn_logout sits in slot 10 but goes first as btnLogout, and bindings[0], the root,
        // becomes settingsgroupcontainer.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[9]
            , (MyAccountRepComponent) bindings[7]
            , (AcvTitleBarComponent) bindings[1]
            , (RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (View) bindings[3]
            , (View) bindings[5]
            , (View) bindings[8]
            );
        // Resets the root's tag before setRootTag stores this binding on the root view.
        this.settingsgroupcontainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass; executeBindings then runs and clears the flag set just
        // above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so this is true even before invalidateAll has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and nothing is stored.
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
            // No view needs writing, so clearing the flags marks the pass done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
