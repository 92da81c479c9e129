/*
 * Binds one extra-row layout, a ConstraintLayout that holds a title, an input field, an indicator
 * image and a close container, to typed fields. Both inflate overloads route into bind, which
 * resolves the four child ids in a fixed order and throws at the first one it cannot find. rowItem
 * is not a child lookup but the root itself, so rowItem and getRoot() refer to the same view.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class LayoutExtraRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buttonClose;

  @NonNull
  public final ImageView ivRedLight;

  @NonNull
  public final EditText rowInput;

  @NonNull
  public final ConstraintLayout rowItem;

  @NonNull
  public final TextView rowTitle;

  private LayoutExtraRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buttonClose, @NonNull ImageView ivRedLight,
      @NonNull EditText rowInput, @NonNull ConstraintLayout rowItem, @NonNull TextView rowTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.ivRedLight = ivRedLight;
    this.rowInput = rowInput;
    this.rowItem = rowItem;
    this.rowTitle = rowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExtraRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a detached inflate, in which no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExtraRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root and not the parent.
    // Attaching happens next, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_extra_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExtraRowBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out to the error with its id.
    int id;
    missingId: {
      id = R.id.button_close;
      // The lookup's type is inferred from the variable, so a view with this id that is not a
      // RelativeLayout throws ClassCastException rather than the missing-id error.
      RelativeLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.iv_red_light;
      ImageView ivRedLight = ViewBindings.findChildViewById(rootView, id);
      if (ivRedLight == null) {
        break missingId;
      }

      id = R.id.rowInput;
      EditText rowInput = ViewBindings.findChildViewById(rootView, id);
      if (rowInput == null) {
        break missingId;
      }

      // The root doubles as rowItem. This cast runs before rowTitle is searched, so a root of
      // another type fails with ClassCastException even if rowTitle is also missing.
      ConstraintLayout rowItem = (ConstraintLayout) rootView;

      id = R.id.rowTitle;
      TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      return new LayoutExtraRowBinding((ConstraintLayout) rootView, buttonClose, ivRedLight,
          rowInput, rowItem, rowTitle);
    }
    // id holds the last value set before the break, which is the first missing id in the order
    // button_close, iv_red_light, rowInput, rowTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
