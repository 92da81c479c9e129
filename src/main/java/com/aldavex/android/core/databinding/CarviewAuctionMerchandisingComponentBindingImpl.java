/*
 * Wires the concrete merchandising binding. A static table maps six view ids to slots 1 to 6, and
 * mapBindings walks the inflated tree to fill a seven-slot array whose slot 0 is the root
 * ConstraintLayout. The layout declares no variables or observables, so the dirty-flag cycle only
 * sets a flag in invalidateAll and clears it in executeBindings. Synchronized blocks keep those
 * flag writes and reads consistent across threads.
 */
package com.aldavex.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.core.R;

public class CarviewAuctionMerchandisingComponentBindingImpl extends CarviewAuctionMerchandisingComponentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes cast in the private constructor; for example,
        // ib_copy_vin lands in bindings[4] and becomes ibCopyVin.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_sub_title_first, 2);
        sViewsWithIds.put(R.id.tv_sub_title_second, 3);
        sViewsWithIds.put(R.id.ib_copy_vin, 4);
        sViewsWithIds.put(R.id.tv_sub_title_third, 5);
        sViewsWithIds.put(R.id.rv_auction_lights, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CarviewAuctionMerchandisingComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CarviewAuctionMerchandisingComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so the view can
        // later be mapped back to its binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, since no variable or observable adds another.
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
            // No variable ids exist for this layout, so nothing is stored whatever id is passed.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire bind step; afterwards hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
