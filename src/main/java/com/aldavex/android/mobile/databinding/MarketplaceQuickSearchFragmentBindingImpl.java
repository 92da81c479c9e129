/*
 * Builds the quick-search binding from a view tree that is already inflated. mapBindings walks the
 * tree once and fills a 14-slot array: slot 0 is the root and slots 1 to 13 are the views whose
 * ids appear in sViewsWithIds. The private constructor then casts each slot into the matching
 * base-class field. The only mutable state is mDirtyFlags. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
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
public class MarketplaceQuickSearchFragmentBindingImpl extends MarketplaceQuickSearchFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example,
        // R.id.btn_primary_action goes to slot 8, so bindings[8] is later cast to Button and
        // passed as btnPrimaryAction. Slot numbers must stay distinct and below 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_filter_list, 1);
        sViewsWithIds.put(R.id.cc_app_bar, 2);
        sViewsWithIds.put(R.id.ll_search_container, 3);
        sViewsWithIds.put(R.id.tv_filters, 4);
        sViewsWithIds.put(R.id.cc_or_divider_container, 5);
        sViewsWithIds.put(R.id.tv_message_first_action, 6);
        sViewsWithIds.put(R.id.btn_secondary_action, 7);
        sViewsWithIds.put(R.id.btn_primary_action, 8);
        sViewsWithIds.put(R.id.forecast_banner, 9);
        sViewsWithIds.put(R.id.tv_message_title, 10);
        sViewsWithIds.put(R.id.tv_message_subtitle, 11);
        sViewsWithIds.put(R.id.error_view_container, 12);
        sViewsWithIds.put(R.id.loading_container, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarketplaceQuickSearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 passed to mapBindings is the array length, and it must exceed the largest slot in
        // sViewsWithIds, which is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MarketplaceQuickSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are registered, which is why
        // onFieldChange never reports a change. Slot 5 goes through OrDividerBinding.bind only
        // when it is non-null, so a missing slot leaves that field null.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (com.aldavex.android.core.design.mp2.AppBarComponent) bindings[2]
            , (bindings[5] != null) ? OrDividerBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.aldavex.android.core.design.mp2.AcvForecastBanner) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Casting slot 0 requires the layout root to be a LinearLayout. setTag(null) clears the
        // root's tag, and setRootTag then records this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the initial all-ones value, and any nonzero value makes
                // hasPendingBindings return true.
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
        // Always false, because no fields were registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole of a pass. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
