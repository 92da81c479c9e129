/*
 * Maps the run sheet view tree into an array and observes one LiveData of
 * RequestInspectionPageViewState. On each rebind it sets the loading text and the visibility of
 * the loading container, retry container, next-page button and previous-page button. Pending work
 * is a bitmask, mDirtyFlags, guarded by synchronized(this). setViewState and LiveData emissions
 * set bit 0x1, invalidateAll sets 0x2, and executeBindings snapshots and clears the mask before
 * touching views. The setters only mark bits and call requestRebind, so views change only inside
 * executeBindings.
 */
package com.aldavex.android.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavex.android.core.design.titlebar.TitleBarComponent;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.viewmodels.runsheet.RequestInspectionPageViewState;

public class RunSheetDynamicFragmentLayoutBindingImpl extends RunSheetDynamicFragmentLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no expressions get slots 6 to 13. The constructor's casts show slots
    // 0 to 5 go to the root, nextPage (1), previousPageButton (2), loadingContainer (3), the
    // loading text view (4) and retryContainer (5).
    sViewsWithIds.put(R.id.navigationBar, 6);
    sViewsWithIds.put(R.id.track, 7);
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.step, 9);
    sViewsWithIds.put(R.id.titleDivider, 10);
    sViewsWithIds.put(R.id.questionsList, 11);
    sViewsWithIds.put(R.id.buttonDivider, 12);
    sViewsWithIds.put(R.id.progressBar2, 13);
  }

  /**
   * Slot 0 is the root and slot 4 is the text view that receives the loading text. Neither has a
   * public field in the base class.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView4;

  /**
   * Starting at all bits set means hasPendingBindings reports true even before the constructor's
   * invalidateAll sets 2L.
   */
  private long mDirtyFlags = -1L;

  public RunSheetDynamicFragmentLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the number of array slots, indices 0 through 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private RunSheetDynamicFragmentLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 is the local field count: only the viewState LiveData is observed, as local field id
    // 0.
    super(bindingComponent, root, 1
        , (View) bindings[12]
        , (LinearLayout) bindings[3]
        , (com.aldavex.android.core.design.titlebar.TitleBarComponent) bindings[6]
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (ProgressBar) bindings[13]
        , (RecyclerView) bindings[11]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (View) bindings[10]
        , (View) bindings[7]
        );
    // Clears the tags that mapBindings used to find the bound views, now that they are mapped.
    this.loadingContainer.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.nextPage.setTag(null);
    this.previousPageButton.setTag(null);
    this.retryContainer.setTag(null);
    setRootTag(root);
    // Schedules a first pass with no view state. With a null value, loading and retry are false:
    // next page and the text area become VISIBLE and GONE respectively, loading and retry
    // containers GONE, and start over counts as hidden, so previous page is GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, but it loses nothing, because executeBindings treats 0x2
        // alone as a reason to recompute every view.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a change has not yet been applied to the views.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the viewState variable
    if (1 == variableId) {
      // Other ids return false, telling the caller this layout has no such variable. The unchecked
      // cast fails for a value that is not a LiveData.
      setViewState((LiveData<RequestInspectionPageViewState>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewState(@Nullable LiveData<RequestInspectionPageViewState> ViewState) {
    // Moves the observer for local field 0 onto the new LiveData before it is stored, so that
    // LiveData's emissions arrive through onFieldChange.
    updateLiveDataRegistration(0, (LiveData<?>) ViewState);
    this.mViewState = ViewState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 1 is the same viewState id that setVariable accepts.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The only observed field is id 0, so every other id reports no change and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewState((LiveData<RequestInspectionPageViewState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewState(LiveData<RequestInspectionPageViewState> ViewState,
      int fieldId) {
    // 0 means the whole object changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true makes the base class schedule a rebind; other field ids return false and
      // leave the views as they are.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is read and cleared in one locked step. A change arriving during the pass then
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewStateLoadingText = null;
    LiveData<RequestInspectionPageViewState> viewState = mViewState;
    RequestInspectionPageViewState viewStateValue = null;
    boolean viewStateLoading = false;
    boolean viewStateRetryIsVisible = false;
    boolean viewStateLoadingOrRetryIsVisible = false;
    boolean startOverHidden = false;
    boolean hidePreviousPage = false;
    int nextPageVisibility = 0;
    int loadingContainerVisibility = 0;
    int retryContainerVisibility = 0;
    int previousPageVisibility = 0;

    // 0x3 covers a view-state change (0x1) and invalidateAll (0x2). Every view update below is
    // gated on it.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewState != null) {
        // read viewState.getValue()
        viewStateValue = viewState.getValue();
      }
      // A null LiveData or a null value leaves the defaults: text null, loading false, retry
      // false.
      if (viewStateValue != null) {
        viewStateLoadingText = viewStateValue.getLoadingText();
        viewStateLoading = viewStateValue.isLoading();
        viewStateRetryIsVisible = viewStateValue.getRetryIsVisible();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(viewStateLoading) {
            // These bits only record which branch was taken. Of the branch bits set in this
            // method, only 0x4 is read again.
            dirtyFlags |= 0x2000L | 0x80L | 0x20L;
        }
        else {
            dirtyFlags |= 0x1000L | 0x40L | 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(viewStateRetryIsVisible) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
        // read viewState.loading ? View.GONE : View.VISIBLE
        nextPageVisibility = ((viewStateLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read viewState.loading ? View.VISIBLE : View.GONE
        loadingContainerVisibility = ((viewStateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewState.retryIsVisible ? View.VISIBLE : View.GONE
        retryContainerVisibility = ((viewStateRetryIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        // read viewState.loading || viewState.retryIsVisible
        viewStateLoadingOrRetryIsVisible = viewStateLoading || viewStateRetryIsVisible;
        // Example: loading true sets 0x8 and not 0x4, so isStartOverVisible is never called and
        // previous page ends up GONE.
        if (viewStateLoadingOrRetryIsVisible) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
    }
    // startOverVisible is only read when neither loading nor retry is shown
    if ((dirtyFlags & 0x4L) != 0) {
        // A null value counts as start over not visible, which hides the previous-page button.
        startOverHidden = !(viewStateValue != null ? viewStateValue.isStartOverVisible() : false);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Previous page shows only when loading is false, retry is false and start over is
        // visible. Example: false, false, true gives hidePreviousPage false, so the button is
        // VISIBLE.
        hidePreviousPage = viewStateLoadingOrRetryIsVisible ? true : startOverHidden;
        if(hidePreviousPage) {
                dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x400L;
        }
        // read (loading || retryIsVisible || !startOverVisible) ? View.GONE : View.VISIBLE
        previousPageVisibility = ((hidePreviousPage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Both the setter and invalidateAll set bits inside 0x3, so every pass after a change rewrites
    // all five views together.
    if ((dirtyFlags & 0x3L) != 0) {
      this.loadingContainer.setVisibility(loadingContainerVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewStateLoadingText);
      this.nextPage.setVisibility(((int) nextPageVisibility));
      this.previousPageButton.setVisibility(((int) previousPageVisibility));
      this.retryContainer.setVisibility(((int) retryContainerVisibility));
    }
  }
}
