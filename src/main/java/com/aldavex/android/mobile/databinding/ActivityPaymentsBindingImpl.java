/*
 * Binds the payments screen layout to a LiveData of PaymentViewState and shows or hides the
 * progress bar and the white loading screen from its isLoading value. Setting the variable, or a
 * change in that LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits. When bit 0x1 or 0x2 is set, it reads the current value and gives
 * both views one shared visibility. Every read and write of mDirtyFlags happens under the object's
 * own lock.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldavex.android.mobile.R;

public class ActivityPaymentsBindingImpl extends ActivityPaymentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps two view IDs to slots 3 and 4 of the five-slot array built by mapBindings; slot 0
        // is the root and slots 1 and 2 hold the two loading views the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cc_title_bar, 3);
        sViewsWithIds.put(R.id.payment_fragment_container, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count and must exceed the largest slot index used, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, matching the single LiveData registered at local
        // field id 0.
        super(bindingComponent, root, 1
            , (com.aldavex.android.core.design.titlebar.TitleBarComponent) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The three views without an entry in sViewsWithIds have their tags reset to null;
        // setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.whiteLoadingScreen.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings applies a visibility even before any view
        // state is set; with no LiveData, both views go GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is accepted; any other id returns false and changes nothing, and a
        // non-LiveData object makes the cast throw ClassCastException.
        if (1 == variableId) {
            setViewState((androidx.lifecycle.LiveData<com.aldavex.android.mobile.viewmodels.payment.PaymentViewState>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable androidx.lifecycle.LiveData<com.aldavex.android.mobile.viewmodels.payment.PaymentViewState> ViewState) {
        // Observes the new LiveData under local field 0, the id that onFieldChange switches on.
        updateLiveDataRegistration(0, ViewState);
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; returning true marks the binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewState((androidx.lifecycle.LiveData<com.aldavex.android.mobile.viewmodels.payment.PaymentViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewState(androidx.lifecycle.LiveData<com.aldavex.android.mobile.viewmodels.payment.PaymentViewState> ViewState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset share the setters' lock, so a flag set while binding runs
            // is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.aldavex.android.mobile.viewmodels.payment.PaymentViewState> viewState = mViewState;
        com.aldavex.android.mobile.viewmodels.payment.PaymentViewState viewStateGetValue = null;
        boolean viewStateIsLoading = false;
        int viewStateIsLoadingViewVISIBLEViewGONE = 0;

        // 0x3 covers both a view-state change (0x1) and a full invalidation (0x2). Example: after
        // invalidateAll then setViewState the flags are 0x3; a value with isLoading true gives
        // VISIBLE, while a null LiveData or a null value leaves isLoading false and gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewState != null) {
                    // read viewState.getValue()
                    viewStateGetValue = viewState.getValue();
                }


                if (viewStateGetValue != null) {
                    // read viewState.isLoading
                    viewStateIsLoading = viewStateGetValue.isLoading();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewStateIsLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewState.isLoading ? View.VISIBLE : View.GONE
                viewStateIsLoadingViewVISIBLEViewGONE = ((viewStateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views always receive the same visibility.
            this.progressBar.setVisibility(viewStateIsLoadingViewVISIBLEViewGONE);
            this.whiteLoadingScreen.setVisibility(viewStateIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
        flag 2 (0x4L): viewState.isLoading is false
        flag 3 (0x8L): viewState.isLoading is true
    flag mapping end*/
}
