/*
 * Shows or hides the run-sheet progress bar from RunSheetViewState.isLoading(), read through an
 * observed LiveData. setViewState registers the LiveData in local slot 0, stores it and sets dirty
 * bit 0x1. Later value changes come back through onFieldChange and onChangeViewState, which set
 * the same bit; invalidateAll sets bit 0x2 instead. executeBindings reads and clears the bits
 * under the lock and, when either bit is set, works out visibility from the current value and
 * applies it. Views are written only inside executeBindings, and shared dirty state is touched
 * only under synchronized(this).
 */
package com.aldavex.android.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

public class ActivityRunSheetBindingImpl extends ActivityRunSheetBinding  {

    /**
     * No included layouts are used, so there is nothing to map for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the fragment container's id to binding slot 2, so mapBindings finds it by id rather
     * than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 2);
    }
    /**
     * The root ConstraintLayout, taken from binding slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRunSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree into an array of 3 slots: 0 is the root, 1 the progress bar
        // and 2 the fragment container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRunSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local observable slot, which matches updateLiveDataRegistration(0,
        // ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so the tags do not remain set
        // on the live views.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore applies visibility even if no view state has been
        // set; with no LiveData the bar ends up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial all-ones value, leaving only
                // the invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; the read is locked because setters and
            // change callbacks write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, so the caller can tell that
        // this binding did not take it.
        if (1 == variableId) {
            setViewState((androidx.lifecycle.LiveData<com.aldavex.android.mobile.viewmodels.runsheet.RunSheetViewState>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable androidx.lifecycle.LiveData<com.aldavex.android.mobile.viewmodels.runsheet.RunSheetViewState> ViewState) {
        // Moves observation in slot 0 to the new LiveData before storing it, so later value
        // changes reach onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) ViewState);
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the property, then schedules executeBindings instead of updating
        // the view directly.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewState((androidx.lifecycle.LiveData<com.aldavex.android.mobile.viewmodels.runsheet.RunSheetViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewState(androidx.lifecycle.LiveData<com.aldavex.android.mobile.viewmodels.runsheet.RunSheetViewState> ViewState, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed; any other field id is ignored and
        // returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during
        // binding sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.aldavex.android.mobile.viewmodels.runsheet.RunSheetViewState> viewState = mViewState;
        boolean viewStateIsLoading = false;
        com.aldavex.android.mobile.viewmodels.runsheet.RunSheetViewState androidxLifecycleLiveDataGetValueViewState = null;
        int viewStateIsLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null LiveData or a null value leaves viewStateIsLoading false. For example, a
                // value whose isLoading() is true gives View.VISIBLE, while no LiveData or a null
                // value gives View.GONE.
                if (viewState != null) {
                    // read viewState.getValue()
                    androidxLifecycleLiveDataGetValueViewState = viewState.getValue();
                }


                if (androidxLifecycleLiveDataGetValueViewState != null) {
                    // read viewState.getValue().isLoading()
                    viewStateIsLoading = androidxLifecycleLiveDataGetValueViewState.isLoading();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewStateIsLoading) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read viewState.getValue().isLoading() ? View.VISIBLE : View.GONE
                viewStateIsLoadingViewVISIBLEViewGONE = ((viewStateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same 0x3 mask as the computation above, so the visibility written here is
        // always the one just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.progressBar.setVisibility(viewStateIsLoadingViewVISIBLEViewGONE);
        }
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
        flag 2 (0x4L): viewState.getValue().isLoading() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewState.getValue().isLoading() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
