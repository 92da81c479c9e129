/*
 * Holds final references to the nine views of arbitration_odometer_fragment: a next button, a
 * checkbox, a DisclaimerBox, an EditText with its TextInputLayout, and four TextViews. Static
 * factories inflate the layout or bind an existing hierarchy. Every overload goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the result
 * to this type. The subclass that the mapper builds finds the views and passes them up through the
 * protected constructor.
 */
package com.aldavex.android.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract data-binding base for arbitration_odometer_fragment; the generated subclass sets its views once.
 */
public abstract class ArbitrationOdometerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.CheckBox cbLaunchOdometerDetails;
    /**
     * A DisclaimerBox from the core design package, not a platform view, so it is held by its own
     * type.
     */
    @NonNull
    public final com.aldavex.android.core.design.arbitrationclaims.DisclaimerBox ccDisclaimer;
    @NonNull
    public final android.widget.EditText etCurrentOdometerReading;
    /**
     * Both the TextInputLayout and the EditText are held, so callers can reach the container and
     * the editable field separately.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilCurrentOdometerReading;
    @NonNull
    public final android.widget.TextView tvConditionReportOdometerReading;
    @NonNull
    public final android.widget.TextView tvOdometerDisclaimer;
    @NonNull
    public final android.widget.TextView tvExceeds;
    @NonNull
    public final android.widget.TextView tvExceedsReading;

    /**
     * There are nine views, taken in declaration order. The caller must pass them in exactly this
     * order because several share a type: two of the four TextViews swapped would still compile
     * but point at the wrong view.
     */
    protected ArbitrationOdometerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnNext
        , android.widget.CheckBox cbLaunchOdometerDetails
        , com.aldavex.android.core.design.arbitrationclaims.DisclaimerBox ccDisclaimer
        , android.widget.EditText etCurrentOdometerReading
        , com.google.android.material.textfield.TextInputLayout tilCurrentOdometerReading
        , android.widget.TextView tvConditionReportOdometerReading
        , android.widget.TextView tvOdometerDisclaimer
        , android.widget.TextView tvExceeds
        , android.widget.TextView tvExceedsReading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.cbLaunchOdometerDetails = cbLaunchOdometerDetails;
        this.ccDisclaimer = ccDisclaimer;
        this.etCurrentOdometerReading = etCurrentOdometerReading;
        this.tilCurrentOdometerReading = tilCurrentOdometerReading;
        this.tvConditionReportOdometerReading = tvConditionReportOdometerReading;
        this.tvOdometerDisclaimer = tvOdometerDisclaimer;
        this.tvExceeds = tvExceeds;
        this.tvExceedsReading = tvExceedsReading;
    }

    @NonNull
    public static ArbitrationOdometerFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which is null unless one was set
        // app-wide.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ArbitrationOdometerFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root supplies layout params but does not
        // receive the view.
        return (ArbitrationOdometerFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.arbitration_odometer_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ArbitrationOdometerFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ArbitrationOdometerFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false keeps the hierarchy detached and drops any parent-specific
        // layout params from its root.
        return (ArbitrationOdometerFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.arbitration_odometer_fragment, null, false, component);
    }
    @NonNull
    public static ArbitrationOdometerFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArbitrationOdometerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated hierarchy. The layout id decides which binding the mapper
        // builds over view.
        return (ArbitrationOdometerFragmentBinding)bind(component, view, R.layout.arbitration_odometer_fragment);
    }
}
