/*
 * Holds the radio button and the title and description text views of the floor_plan_options_v1
 * layout under a ConstraintLayout root. Callers either inflate the layout, which then goes through
 * bind, or call bind on a tree they already have. bind confirms that all three children exist
 * before the object is built.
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

public final class FloorPlanOptionsV1Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting its argument, so bind must receive this
   * layout's own root and not a parent holding it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbV1FloorPlanOption;

  @NonNull
  public final TextView tvV1FloorPlanDescription;

  @NonNull
  public final TextView tvV1FloorPlanTitle;

  private FloorPlanOptionsV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbV1FloorPlanOption, @NonNull TextView tvV1FloorPlanDescription,
      @NonNull TextView tvV1FloorPlanTitle) {
    this.rootView = rootView;
    this.rbV1FloorPlanOption = rbV1FloorPlanOption;
    this.tvV1FloorPlanDescription = tvV1FloorPlanDescription;
    this.tvV1FloorPlanTitle = tvV1FloorPlanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloorPlanOptionsV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloorPlanOptionsV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, when requested, happens through addView
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.floor_plan_options_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloorPlanOptionsV1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any null lookup exits this block early with id left on the failing constant. Reaching the
    // return means all three views were found.
    missingId: {
      id = R.id.rb_v1_floor_plan_option;
      RadioButton rbV1FloorPlanOption = ViewBindings.findChildViewById(rootView, id);
      if (rbV1FloorPlanOption == null) {
        break missingId;
      }

      id = R.id.tv_v1_floor_plan_description;
      TextView tvV1FloorPlanDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvV1FloorPlanDescription == null) {
        break missingId;
      }

      id = R.id.tv_v1_floor_plan_title;
      TextView tvV1FloorPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvV1FloorPlanTitle == null) {
        break missingId;
      }

      return new FloorPlanOptionsV1Binding((ConstraintLayout) rootView, rbV1FloorPlanOption,
          tvV1FloorPlanDescription, tvV1FloorPlanTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
