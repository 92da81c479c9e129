package com.aldavex.android.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Concrete binding for fragment_transport_and_carrier; the layout declares no variables or expressions, so rebinding
 * only clears the dirty flag.
 */
public class FragmentTransportAndCarrierBindingImpl extends FragmentTransportAndCarrierBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_delivery_date, 1);
        sViewsWithIds.put(R.id.cl_distance, 2);
        sViewsWithIds.put(R.id.cl_transport_management, 3);
        sViewsWithIds.put(R.id.cl_transport_management_section, 4);
        sViewsWithIds.put(R.id.pb_transport, 5);
        sViewsWithIds.put(R.id.rv_transportation_not_requested, 6);
        sViewsWithIds.put(R.id.rv_transportation_status, 7);
        sViewsWithIds.put(R.id.tv_banner, 8);
        sViewsWithIds.put(R.id.tv_delivery_address_line1, 9);
        sViewsWithIds.put(R.id.tv_delivery_address_line2, 10);
        sViewsWithIds.put(R.id.tv_delivery_date, 11);
        sViewsWithIds.put(R.id.tv_delivery_date_eta, 12);
        sViewsWithIds.put(R.id.tv_distance, 13);
        sViewsWithIds.put(R.id.tv_distance_unit, 14);
        sViewsWithIds.put(R.id.tv_order_date, 15);
        sViewsWithIds.put(R.id.tv_pickup_address_line1, 16);
        sViewsWithIds.put(R.id.tv_pickup_address_line2, 17);
        sViewsWithIds.put(R.id.tv_transport_description, 18);
        sViewsWithIds.put(R.id.tv_transport_heading, 19);
        sViewsWithIds.put(R.id.v_banner_top_line, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTransportAndCarrierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTransportAndCarrierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
