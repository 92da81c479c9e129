/*
 * Concrete binding for proxy_bid_fragment. The public constructor maps the root's view tree into a
 * ten-slot array, using sViewsWithIds to place each view with an ID at a fixed index. The private
 * constructor casts those slots into the superclass fields. The layout has no variables, so the
 * dirty flag only tracks whether a bind is pending: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package com.aldavex.android.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

public class ProxyBidFragmentBindingImpl extends ProxyBidFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is left for the root, which
        // becomes proxyBidLayout, and slots 1 to 9 are the views listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cc_title_bar, 1);
        sViewsWithIds.put(R.id.rv_proxy_options, 2);
        sViewsWithIds.put(R.id.tv_auction_ended_message, 3);
        sViewsWithIds.put(R.id.fl_proxy_message, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_primary_proxy, 6);
        sViewsWithIds.put(R.id.gl_content_start, 7);
        sViewsWithIds.put(R.id.gl_content_end, 8);
        sViewsWithIds.put(R.id.cc_is_loading, 9);
    }

    public ProxyBidFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus the nine IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProxyBidFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.aldavex.android.core.design.AcvStandardPrimaryButton) bindings[6]
            , (com.aldavex.android.core.design.AcvLoadingScreenComponent) bindings[9]
            , (com.aldavex.android.core.design.AcvTitleBarComponent) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on the root layout. setRootTag then records this binding on the root
        // view, so the view can later be mapped back to this binding.
        this.proxyBidLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only resets the flag; no views change here because there are no variables or expressions
        // to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
