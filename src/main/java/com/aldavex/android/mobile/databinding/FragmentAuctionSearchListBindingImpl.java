/*
 * Walks the inflated view tree once and collects its views into a 27-slot array. It then passes
 * them to the parent constructor in that constructor's positional order. A static table gives each
 * view id its slot. Slots 0 and 1 hold the root CoordinatorLayout and an inner ConstraintLayout;
 * these have no id, are reached through their binding tags, and are kept privately. The layout
 * declares no variables and no observables, so the dirty flag only moves between dirty and clean,
 * and executeBindings sets no view properties.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavex.android.mobile.R;

public class FragmentAuctionSearchListBindingImpl extends FragmentAuctionSearchListBinding  {

    /**
     * Null because no include table is used: the included EULA root is mapped by id to slot 2, and
     * the private constructor binds it itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 2 because 0 and 1 belong to the two tagged layouts. Each slot must match
        // the index the private constructor reads; for example, fab_filter goes to 26 and is
        // passed on as fabFilter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_eula_layout, 2);
        sViewsWithIds.put(R.id.ll_title_container, 3);
        sViewsWithIds.put(R.id.tv_listing_type, 4);
        sViewsWithIds.put(R.id.tv_listing_results_count, 5);
        sViewsWithIds.put(R.id.dl_results_count_loader, 6);
        sViewsWithIds.put(R.id.v_title_divider, 7);
        sViewsWithIds.put(R.id.cc_dealer_credit, 8);
        sViewsWithIds.put(R.id.ll_lane_header_logo, 9);
        sViewsWithIds.put(R.id.iv_header_logo, 10);
        sViewsWithIds.put(R.id.srl_auction_list_refresh, 11);
        sViewsWithIds.put(R.id.auctionList, 12);
        sViewsWithIds.put(R.id.ll_message_bg, 13);
        sViewsWithIds.put(R.id.guideline_empty_container, 14);
        sViewsWithIds.put(R.id.tv_message_title, 15);
        sViewsWithIds.put(R.id.tv_message_subtitle, 16);
        sViewsWithIds.put(R.id.btn_retry_eula, 17);
        sViewsWithIds.put(R.id.tv_message_first_action, 18);
        sViewsWithIds.put(R.id.tv_message_second_action, 19);
        sViewsWithIds.put(R.id.auctionListLoading, 20);
        sViewsWithIds.put(R.id.message_group, 21);
        sViewsWithIds.put(R.id.actions_group, 22);
        sViewsWithIds.put(R.id.fl_fragment_container, 23);
        sViewsWithIds.put(R.id.fab_saved_search, 24);
        sViewsWithIds.put(R.id.fab_sort, 25);
        sViewsWithIds.put(R.id.fab_filter, 26);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentAuctionSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size, one slot for each index 0 through 26. mapBindings must fill the
        // array before any field can be assigned, which is why the work is split across two
        // constructors.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentAuctionSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example, slot 22
        // comes first because actionsGroup is the first parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.Button) bindings[17]
            , (com.aldavex.android.core.design.DealerCreditComponent) bindings[8]
            , (bindings[2] != null) ? CustomEulaBinding.bind((android.view.View) bindings[2]) : null
            , (com.eyalbira.loadingdots.LoadingDots) bindings[6]
            , (com.aldavex.android.core.design.mp2.BadgedFloatingActionButtonPrimary) bindings[26]
            , (com.aldavex.android.core.design.mp2.BadgedFloatingActionButtonSecondary) bindings[24]
            , (com.aldavex.android.core.design.mp2.BadgedFloatingActionButtonPrimary) bindings[25]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tag that was used to find this view, freeing the view's tag for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root, so a later lookup for the same view can return it
        // instead of building a new one.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of the flag all take this binding's lock, the same lock used in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                // Only bit 0 is used by this layout, so 1L means fully dirty.
                mDirtyFlags = 1L;
        }
        // Schedules executePendingBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value set
            // before the constructor's first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id without storing anything, because the layout has no
        // variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate and no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
