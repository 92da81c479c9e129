/*
 * Concrete binding for the saved search layout. The public constructor runs mapBindings once over
 * the view tree, then casts the found views into the parent's eleven fields. With no variables or
 * observed fields, the dirty flag is a single bit that invalidateAll sets and executeBindings
 * clears. Every access to the flag takes this instance's lock.
 */
package com.aldavex.android.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

public class FragmentSavedSearchBindingImpl extends FragmentSavedSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Assigns each view id a slot in the bindings array, from 1 up; slot 0 holds the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.forecast_banner, 2);
    sViewsWithIds.put(R.id.tvNameDescription, 3);
    sViewsWithIds.put(R.id.til_name, 4);
    sViewsWithIds.put(R.id.et_name, 5);
    sViewsWithIds.put(R.id.tv_name, 6);
    sViewsWithIds.put(R.id.llVehicleFilter, 7);
    sViewsWithIds.put(R.id.llConditionExclusions, 8);
    sViewsWithIds.put(R.id.sw_notification, 9);
    sViewsWithIds.put(R.id.btn_delete_search, 10);
    sViewsWithIds.put(R.id.btn_save_search, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentSavedSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the root at slot 0 plus eleven mapped ids in slots 1 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentSavedSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.aldavex.android.core.design.mp2.AcvForecastBanner) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.Switch) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.aldavex.android.core.design.titlebar.TitleBarComponent) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the library reads on the root while mapping the layout, then setRootTag
    // stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones starting value with bit 0 alone, then asks for a rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true after construction until executeBindings runs, because the constructor calls
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, matching the count of 0 given to the superclass, so
    // changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to views because there are no expressions; the flags are simply reset.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
