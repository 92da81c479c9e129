/*
 * Gives typed access to the root of acv_bottom_sheet_list_item and its three required views. Both
 * inflate forms inflate the layout unattached, add it to parent only on request, and hand the new
 * root to bind. bind finds the views in a fixed order and throws naming the first missing id.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

/**
 * Binds acv_bottom_sheet_list_item, whose root is a LinearLayout.
 */
public final class AcvBottomSheetListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton optionCheck;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout optionViewGroup;

  private AcvBottomSheetListItemBinding(@NonNull LinearLayout rootView, @NonNull RadioButton optionCheck, @NonNull TextView title, @NonNull ConstraintLayout optionViewGroup) {
    this.rootView = rootView;
    this.optionCheck = optionCheck;
    this.title = title;
    this.optionViewGroup = optionViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcvBottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcvBottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; the returned view is the
    // layout's own root, attached by addView below when asked.
    View root = inflater.inflate(R.layout.acv_bottom_sheet_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcvBottomSheetListItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break reports exactly the view that was
    // missing.
    missingId: {
      id = R.id.option_check;
      RadioButton optionCheck = ViewBindings.findChildViewById(rootView, id);
      if (optionCheck == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.option_view_group;
      ConstraintLayout optionViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionViewGroup == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root view throws
      // ClassCastException.
      return new AcvBottomSheetListItemBinding((LinearLayout) rootView, optionCheck, title, optionViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
