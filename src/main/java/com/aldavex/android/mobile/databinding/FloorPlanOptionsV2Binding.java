/*
 * Typed view access for the floor_plan_options_v2 layout: a radio button, title and description
 * text views and a flag text view under a ConstraintLayout root. The inflate overloads build the
 * tree and delegate to bind, which can also be called on an existing tree. bind requires all four
 * children and throws otherwise, so a constructed binding never has a null field.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class FloorPlanOptionsV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbFloorPlanOption;

  /**
   * Required like the others: a tree lacking tv_flag makes bind throw rather than leave this field
   * empty.
   */
  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFloorPlanDescription;

  @NonNull
  public final TextView tvFloorPlanTitle;

  private FloorPlanOptionsV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbFloorPlanOption, @NonNull TextView tvFlag,
      @NonNull TextView tvFloorPlanDescription, @NonNull TextView tvFloorPlanTitle) {
    this.rootView = rootView;
    this.rbFloorPlanOption = rbFloorPlanOption;
    this.tvFlag = tvFlag;
    this.tvFloorPlanDescription = tvFloorPlanDescription;
    this.tvFloorPlanTitle = tvFloorPlanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloorPlanOptionsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloorPlanOptionsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, the root is added by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.floor_plan_options_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloorPlanOptionsV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookup order decides the error. If both tv_flag and tv_floor_plan_title are absent, tv_flag
    // is reported because it is checked second.
    missingId: {
      id = R.id.rb_floor_plan_option;
      RadioButton rbFloorPlanOption = ViewBindings.findChildViewById(rootView, id);
      if (rbFloorPlanOption == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_floor_plan_description;
      TextView tvFloorPlanDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorPlanDescription == null) {
        break missingId;
      }

      id = R.id.tv_floor_plan_title;
      TextView tvFloorPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorPlanTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ConstraintLayout root.
      return new FloorPlanOptionsV2Binding((ConstraintLayout) rootView, rbFloorPlanOption, tvFlag,
          tvFloorPlanDescription, tvFloorPlanTitle);
    }
    // The numeric id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
