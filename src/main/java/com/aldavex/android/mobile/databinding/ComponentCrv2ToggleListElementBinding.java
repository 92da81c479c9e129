/*
 * Binds the toggle list element layout: a wrapper, title and subtitle texts, a switch with its own
 * label, a read-more text, and two answer containers, one a FrameLayout and one a LinearLayout.
 * inflate places the layout inside a required parent and then calls bind on that parent, so the
 * parent is the root. bind may also be called directly on a view that already holds these
 * children. The eight lookups run in a fixed order, and the first missing one stops construction
 * with a NullPointerException carrying its resource name.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ComponentCrv2ToggleListElementBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout CRToggleWrapper;

  @NonNull
  public final FrameLayout answerContainer;

  @NonNull
  public final TextView crItemSubtitle;

  /**
   * A framework android.widget.Switch, so code that reads or listens to the toggle works against
   * that class.
   */
  @NonNull
  public final Switch crItemSwitch;

  @NonNull
  public final TextView crItemSwitchText;

  @NonNull
  public final TextView crItemTitle;

  @NonNull
  public final TextView readMoreBtn;

  /**
   * Assigned from a generic lookup. If the layout puts this id on a view that is not a
   * LinearLayout, the assignment in bind fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout readOnlyAnswerContainer;

  private ComponentCrv2ToggleListElementBinding(@NonNull View rootView,
      @NonNull ConstraintLayout CRToggleWrapper, @NonNull FrameLayout answerContainer,
      @NonNull TextView crItemSubtitle, @NonNull Switch crItemSwitch,
      @NonNull TextView crItemSwitchText, @NonNull TextView crItemTitle,
      @NonNull TextView readMoreBtn, @NonNull LinearLayout readOnlyAnswerContainer) {
    this.rootView = rootView;
    this.CRToggleWrapper = CRToggleWrapper;
    this.answerContainer = answerContainer;
    this.crItemSubtitle = crItemSubtitle;
    this.crItemSwitch = crItemSwitch;
    this.crItemSwitchText = crItemSwitchText;
    this.crItemTitle = crItemTitle;
    this.readMoreBtn = readMoreBtn;
    this.readOnlyAnswerContainer = readOnlyAnswerContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent because the layout's views are attached directly to it; the returned
   * binding's getRoot is that same parent.
   */
  @NonNull
  public static ComponentCrv2ToggleListElementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_crv2_toggle_list_element, parent);
    return bind(parent);
  }

  /**
   * Searches rootView's descendants for each id in turn. With all eight present it returns a
   * binding; otherwise it stops at the first absent one. For example, a missing readMoreBtn means
   * the first six views were found, but the error names readMoreBtn.
   */
  @NonNull
  public static ComponentCrv2ToggleListElementBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message below.
    int id;
    // Any failed lookup leaves this block and skips the return, so control reaches the throw with
    // id still naming the view that was not found.
    missingId: {
      id = R.id.CRToggleWrapper;
      ConstraintLayout CRToggleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (CRToggleWrapper == null) {
        break missingId;
      }

      id = R.id.answerContainer;
      FrameLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.crItemSubtitle;
      TextView crItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (crItemSubtitle == null) {
        break missingId;
      }

      id = R.id.crItemSwitch;
      Switch crItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (crItemSwitch == null) {
        break missingId;
      }

      id = R.id.crItemSwitchText;
      TextView crItemSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (crItemSwitchText == null) {
        break missingId;
      }

      id = R.id.crItemTitle;
      TextView crItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (crItemTitle == null) {
        break missingId;
      }

      id = R.id.readMoreBtn;
      TextView readMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (readMoreBtn == null) {
        break missingId;
      }

      id = R.id.readOnlyAnswerContainer;
      LinearLayout readOnlyAnswerContainer = ViewBindings.findChildViewById(rootView, id);
      if (readOnlyAnswerContainer == null) {
        break missingId;
      }

      return new ComponentCrv2ToggleListElementBinding(rootView, CRToggleWrapper, answerContainer,
          crItemSubtitle, crItemSwitch, crItemSwitchText, crItemTitle, readMoreBtn,
          readOnlyAnswerContainer);
    }
    // Resolves the id to its resource name so the message identifies the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
