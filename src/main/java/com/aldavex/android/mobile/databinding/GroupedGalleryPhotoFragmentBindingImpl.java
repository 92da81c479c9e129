/*
 * Concrete binding for grouped_gallery_photo_fragment that declares no variables or observed
 * fields, so a rebind only clears its dirty flag. A static table maps each child view id to a slot
 * in the array that mapBindings fills, and the constructor reads those slots and passes them to
 * the abstract parent. invalidateAll sets mDirtyFlags, executeBindings clears it and
 * hasPendingBindings reports it, each while synchronized on this.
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
import androidx.viewpager.widget.ViewPager;

import com.aldavex.android.mobile.R;

public class GroupedGalleryPhotoFragmentBindingImpl extends GroupedGalleryPhotoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold the pager, title and subtitle, and slot 0 is the root, which is why
        // the constructor asks mapBindings for 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_photo, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public GroupedGalleryPhotoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupedGalleryPhotoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ViewPager) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout, which has no entry in sViewsWithIds.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the first pass runs even though nothing is
        // bound.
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
            // No layout variables exist, so the value is ignored and every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole binding
            // pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs before the constructor body, so the invalidateAll call there replaces
     * this all-bits value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
