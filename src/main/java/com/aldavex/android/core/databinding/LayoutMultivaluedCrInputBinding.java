/*
 * Binds the views of the layout_multivalued_cr_input layout to typed final fields, so callers
 * reach its title, subtitle, toggle switch, yes/no report labels, options container and add-more
 * button without looking them up again. Either inflate overload creates the view tree and hands
 * its root to bind. bind resolves every required child by id and constructs the binding only when
 * all of them are present. A binding holds only these references, and none of them changes after
 * construction.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class LayoutMultivaluedCrInputBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same object bind received, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonAddmore;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final RelativeLayout itemSelector;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final TextView reportNo;

  @NonNull
  public final TextView reportYes;

  @NonNull
  public final TextView requiredDetailsHint;

  @NonNull
  public final View separator0;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Switch toggle;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private LayoutMultivaluedCrInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonAddmore, @NonNull Guideline guideline1,
      @NonNull RelativeLayout itemSelector, @NonNull LinearLayout optionsContainer,
      @NonNull TextView reportNo, @NonNull TextView reportYes, @NonNull TextView requiredDetailsHint,
      @NonNull View separator0, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull Switch toggle) {
    this.rootView = rootView;
    this.buttonAddmore = buttonAddmore;
    this.guideline1 = guideline1;
    this.itemSelector = itemSelector;
    this.optionsContainer = optionsContainer;
    this.reportNo = reportNo;
    this.reportYes = reportYes;
    this.requiredDetailsHint = requiredDetailsHint;
    this.separator0 = separator0;
    this.subtitle = subtitle;
    this.title = title;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultivaluedCrInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root is detached and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultivaluedCrInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the inflated root rather than
    // the parent; parent, when non-null, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.layout_multivalued_cr_input, parent, false);
    // A true attachToParent needs a non-null parent, because addView on a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultivaluedCrInputBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skips the constructor call and falls
    // through to the throw below. The lookups run in field order, so when several views are absent
    // only the first in that order is reported.
    missingId: {
      id = R.id.button_addmore;
      TextView buttonAddmore = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddmore == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.item_selector;
      RelativeLayout itemSelector = ViewBindings.findChildViewById(rootView, id);
      if (itemSelector == null) {
        break missingId;
      }

      id = R.id.options_container;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.report_no;
      TextView reportNo = ViewBindings.findChildViewById(rootView, id);
      if (reportNo == null) {
        break missingId;
      }

      id = R.id.report_yes;
      TextView reportYes = ViewBindings.findChildViewById(rootView, id);
      if (reportYes == null) {
        break missingId;
      }

      id = R.id.required_details_hint;
      TextView requiredDetailsHint = ViewBindings.findChildViewById(rootView, id);
      if (requiredDetailsHint == null) {
        break missingId;
      }

      id = R.id.separator0;
      View separator0 = ViewBindings.findChildViewById(rootView, id);
      if (separator0 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      Switch toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed in is not a ConstraintLayout, even
      // when every child was found.
      return new LayoutMultivaluedCrInputBinding((ConstraintLayout) rootView, buttonAddmore,
          guideline1, itemSelector, optionsContainer, reportNo, reportYes, requiredDetailsHint,
          separator0, subtitle, title, toggle);
    }
    // Example: if the toggle is absent, id still equals R.id.toggle, and getResourceName yields a
    // package:id/toggle style name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
