/*
 * Declares the data-binding type for the floor-plan layout as a fixed set of public final
 * references to its buttons, containers, text views and dividers. The protected constructor sets
 * them all once. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the
 * base class bind with this layout's id. The library creates the concrete subclass for that
 * layout, and the result comes back as this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and those taking an explicit component are marked
 * deprecated.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavex.android.core.design.buttons.StatusPill;
import com.aldavex.android.mobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract because the library supplies the concrete subclass, and callers hold references of this
 * type.
 */
public abstract class ComponentSopraFloorPlanBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bEligibilityBoxRequestIncrease;

  @NonNull
  public final MaterialButton bRequestIncrease;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ConstraintLayout clEligibilityBox;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ConstraintLayout clRequestIncrease;

  @NonNull
  public final ConstraintLayout clSfpDeny;

  @NonNull
  public final ConstraintLayout clSfpDetails;

  @NonNull
  public final ConstraintLayout clSfpModel;

  @NonNull
  public final AppCompatImageView ivDeny;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final StatusPill newTag;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final RecyclerView rvValueProps;

  @NonNull
  public final TextView tvDenyTitle;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvEligibilityBody;

  @NonNull
  public final TextView tvEligibilityHeader;

  @NonNull
  public final TextView tvProductFee;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRequestIncrease;

  @NonNull
  public final TextView tvTitleFloorplan;

  @NonNull
  public final TextView tvUtilizationMsg;

  @NonNull
  public final TextView tvWarningDescription;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks, and the
   * subclass passes zero. The view arguments are positional, so their order must match what the
   * subclass passes and the assignments below.
   */
  protected ComponentSopraFloorPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bEligibilityBoxRequestIncrease, MaterialButton bRequestIncrease,
      LinearLayout buttonContainer, ConstraintLayout clEligibilityBox, ConstraintLayout clProduct,
      ConstraintLayout clRequestIncrease, ConstraintLayout clSfpDeny, ConstraintLayout clSfpDetails,
      ConstraintLayout clSfpModel, AppCompatImageView ivDeny, Button negativeButton,
      StatusPill newTag, Button positiveButton, RecyclerView rvValueProps, TextView tvDenyTitle,
      TextView tvDisclaimer, TextView tvEligibilityBody, TextView tvEligibilityHeader,
      TextView tvProductFee, TextView tvProductName, TextView tvRequestIncrease,
      TextView tvTitleFloorplan, TextView tvUtilizationMsg, TextView tvWarningDescription,
      View vDivider1, View vDivider2) {
    // Java requires the base constructor to run first; it receives the binding component, the root
    // view and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bEligibilityBoxRequestIncrease = bEligibilityBoxRequestIncrease;
    this.bRequestIncrease = bRequestIncrease;
    this.buttonContainer = buttonContainer;
    this.clEligibilityBox = clEligibilityBox;
    this.clProduct = clProduct;
    this.clRequestIncrease = clRequestIncrease;
    this.clSfpDeny = clSfpDeny;
    this.clSfpDetails = clSfpDetails;
    this.clSfpModel = clSfpModel;
    this.ivDeny = ivDeny;
    this.negativeButton = negativeButton;
    this.newTag = newTag;
    this.positiveButton = positiveButton;
    this.rvValueProps = rvValueProps;
    this.tvDenyTitle = tvDenyTitle;
    this.tvDisclaimer = tvDisclaimer;
    this.tvEligibilityBody = tvEligibilityBody;
    this.tvEligibilityHeader = tvEligibilityHeader;
    this.tvProductFee = tvProductFee;
    this.tvProductName = tvProductName;
    this.tvRequestIncrease = tvRequestIncrease;
    this.tvTitleFloorplan = tvTitleFloorplan;
    this.tvUtilizationMsg = tvUtilizationMsg;
    this.tvWarningDescription = tvWarningDescription;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @NonNull
  public static ComponentSopraFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so a component set globally through DataBindingUtil
    // also applies to this call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSopraFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout into parent, attaching only when attachToParent is
    // true, and returns the generated binding for it.
    return ViewDataBinding.<ComponentSopraFloorPlanBinding>inflateInternal(inflater, R.layout.component_sopra_floor_plan, parent, attachToParent, component);
  }

  @NonNull
  public static ComponentSopraFloorPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSopraFloorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root is detached and gets no parent-derived
    // layout parameters.
    return ViewDataBinding.<ComponentSopraFloorPlanBinding>inflateInternal(inflater, R.layout.component_sopra_floor_plan, null, false, component);
  }

  public static ComponentSopraFloorPlanBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSopraFloorPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind looks up the binding for this layout id; the cast assumes the view was
    // inflated from this layout.
    return (ComponentSopraFloorPlanBinding)bind(component, view, R.layout.component_sopra_floor_plan);
  }
}
