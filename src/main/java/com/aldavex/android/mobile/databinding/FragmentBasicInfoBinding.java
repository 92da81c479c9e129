/*
 * Holds direct references to the views of the basic info form layout, found by id without the
 * data-binding runtime. Both inflate overloads inflate without attaching, add the root to the
 * parent themselves when asked, and then pass the root to bind. bind looks up each required child
 * by id in a fixed order. The first id it cannot find stops the lookups and becomes a
 * NullPointerException naming that id's resource, so a binding that is returned has every field
 * set. The root itself serves as basicInfoFragment, and the read-only section is wrapped in its
 * own nested binding.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.design.dropdown.ACVDropdown;
import com.aldavex.android.core.design.input.ACVNumberInput;
import com.aldavex.android.core.design.input.ACVTextInput;
import com.aldavex.android.core.design.selectable.ACVOptionSelection;
import com.aldavex.android.mobile.R;

public final class FragmentBasicInfoBinding implements ViewBinding {
  /**
   * The same object as basicInfoFragment; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout basicInfoFragment;

  @NonNull
  public final ScrollView basicInfoScrollView;

  @NonNull
  public final ACVTextInput internalId;

  @NonNull
  public final TextView internalMessage;

  @NonNull
  public final ACVNumberInput odometerConfirm;

  @NonNull
  public final ACVNumberInput odometerInput;

  @NonNull
  public final ACVOptionSelection oversizeBlock;

  @NonNull
  public final LinearLayout oversizeContainer;

  /**
   * A nested binding built from the child view whose id is readOnlyLayout; it is not that view
   * itself.
   */
  @NonNull
  public final ComponentReadOnlyBinding readOnlyLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final ACVOptionSelection standardBlock;

  @NonNull
  public final ACVDropdown vehicleColor;

  @NonNull
  public final ACVDropdown vehicleCondition;

  @NonNull
  public final ACVDropdown vehicleDrivetrain;

  @NonNull
  public final ACVDropdown vehicleTransmission;

  @NonNull
  public final ACVDropdown vehicleTrim;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FragmentBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basicInfoFragment, @NonNull ScrollView basicInfoScrollView,
      @NonNull ACVTextInput internalId, @NonNull TextView internalMessage,
      @NonNull ACVNumberInput odometerConfirm, @NonNull ACVNumberInput odometerInput,
      @NonNull ACVOptionSelection oversizeBlock, @NonNull LinearLayout oversizeContainer,
      @NonNull ComponentReadOnlyBinding readOnlyLayout, @NonNull View separator,
      @NonNull ACVOptionSelection standardBlock, @NonNull ACVDropdown vehicleColor,
      @NonNull ACVDropdown vehicleCondition, @NonNull ACVDropdown vehicleDrivetrain,
      @NonNull ACVDropdown vehicleTransmission, @NonNull ACVDropdown vehicleTrim) {
    this.rootView = rootView;
    this.basicInfoFragment = basicInfoFragment;
    this.basicInfoScrollView = basicInfoScrollView;
    this.internalId = internalId;
    this.internalMessage = internalMessage;
    this.odometerConfirm = odometerConfirm;
    this.odometerInput = odometerInput;
    this.oversizeBlock = oversizeBlock;
    this.oversizeContainer = oversizeContainer;
    this.readOnlyLayout = readOnlyLayout;
    this.separator = separator;
    this.standardBlock = standardBlock;
    this.vehicleColor = vehicleColor;
    this.vehicleCondition = vehicleCondition;
    this.vehicleDrivetrain = vehicleDrivetrain;
    this.vehicleTransmission = vehicleTransmission;
    this.vehicleTrim = vehicleTrim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach mean the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the root itself is returned and can go to bind; parent
    // still supplies the root's layout params. Parent must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, after the root has already been added to parent if
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentBasicInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID set for the error message.
    int id;
    // Lookups run in this order and stop at the first missing view, so only one id is reported
    // even when several are absent.
    missingId: {
      // The root is cast, not looked up, so a root that is not a LinearLayout fails here with
      // ClassCastException before any id is checked.
      LinearLayout basicInfoFragment = (LinearLayout) rootView;

      id = R.id.basicInfoScrollView;
      // findChildViewById searches the root's descendants, and its generic return is cast to the
      // declared type; a view with this id but of another type raises ClassCastException.
      ScrollView basicInfoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoScrollView == null) {
        break missingId;
      }

      id = R.id.internalId;
      ACVTextInput internalId = ViewBindings.findChildViewById(rootView, id);
      if (internalId == null) {
        break missingId;
      }

      id = R.id.internalMessage;
      TextView internalMessage = ViewBindings.findChildViewById(rootView, id);
      if (internalMessage == null) {
        break missingId;
      }

      id = R.id.odometerConfirm;
      ACVNumberInput odometerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (odometerConfirm == null) {
        break missingId;
      }

      id = R.id.odometerInput;
      ACVNumberInput odometerInput = ViewBindings.findChildViewById(rootView, id);
      if (odometerInput == null) {
        break missingId;
      }

      id = R.id.oversizeBlock;
      ACVOptionSelection oversizeBlock = ViewBindings.findChildViewById(rootView, id);
      if (oversizeBlock == null) {
        break missingId;
      }

      id = R.id.oversize_container;
      LinearLayout oversizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (oversizeContainer == null) {
        break missingId;
      }

      id = R.id.readOnlyLayout;
      // Kept as a plain View because only the nested binding built from it is stored.
      View readOnlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (readOnlyLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as the view is found, before the remaining lookups
      // run; if a later lookup fails, it is dropped along with the exception.
      ComponentReadOnlyBinding binding_readOnlyLayout = ComponentReadOnlyBinding.bind(readOnlyLayout);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.standardBlock;
      ACVOptionSelection standardBlock = ViewBindings.findChildViewById(rootView, id);
      if (standardBlock == null) {
        break missingId;
      }

      id = R.id.vehicleColor;
      ACVDropdown vehicleColor = ViewBindings.findChildViewById(rootView, id);
      if (vehicleColor == null) {
        break missingId;
      }

      id = R.id.vehicleCondition;
      ACVDropdown vehicleCondition = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCondition == null) {
        break missingId;
      }

      id = R.id.vehicleDrivetrain;
      ACVDropdown vehicleDrivetrain = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDrivetrain == null) {
        break missingId;
      }

      id = R.id.vehicleTransmission;
      ACVDropdown vehicleTransmission = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTransmission == null) {
        break missingId;
      }

      id = R.id.vehicleTrim;
      ACVDropdown vehicleTrim = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTrim == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed twice, once as the root and
      // once as basicInfoFragment.
      return new FragmentBasicInfoBinding((LinearLayout) rootView, basicInfoFragment,
          basicInfoScrollView, internalId, internalMessage, odometerConfirm, odometerInput,
          oversizeBlock, oversizeContainer, binding_readOnlyLayout, separator, standardBlock,
          vehicleColor, vehicleCondition, vehicleDrivetrain, vehicleTransmission, vehicleTrim);
    }
    // getResourceName turns the failing numeric id into its full package:type/entry name, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
