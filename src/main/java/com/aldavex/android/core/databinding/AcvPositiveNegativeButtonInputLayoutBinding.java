/*
 * Binds an input block made of a title and hint, a description, a tooltip, positive and negative
 * buttons inside a container, error texts driven through a constraint Group, and disclaimer,
 * buying power and terms texts. inflate places the layout into the given parent, and that parent
 * becomes the root passed to bind. bind looks up all fourteen children in a fixed order. It
 * throws, naming the first ID it misses, or it hands every reference to the private constructor.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;
import com.aldavex.android.core.design.ToolTipComponent;

public final class AcvPositiveNegativeButtonInputLayoutBinding implements ViewBinding {
  /**
   * This holds the view given to bind; after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ToolTipComponent ccToolTip;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView error;

  /**
   * A constraint Group is a helper that applies its visibility to the views it references. Callers
   * can therefore show or hide the error texts together through this one reference.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleHint;

  @NonNull
  public final TextView tvBuyingPower;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvTermsOfService;

  /**
   * This is typed only as View, so any view class under R.id.view satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * This is reached only from bind, after all fourteen references have been checked as non-null,
   * so every public field is set.
   */
  private AcvPositiveNegativeButtonInputLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout buttonContainer, @NonNull ToolTipComponent ccToolTip,
      @NonNull TextView description, @NonNull TextView error, @NonNull Group errorGroup,
      @NonNull TextView errorTitle, @NonNull Button negativeButton, @NonNull Button positiveButton,
      @NonNull TextView title, @NonNull TextView titleHint, @NonNull TextView tvBuyingPower,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvTermsOfService, @NonNull View view) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.ccToolTip = ccToolTip;
    this.description = description;
    this.error = error;
    this.errorGroup = errorGroup;
    this.errorTitle = errorTitle;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
    this.titleHint = titleHint;
    this.tvBuyingPower = tvBuyingPower;
    this.tvDisclaimer = tvDisclaimer;
    this.tvTermsOfService = tvTermsOfService;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AcvPositiveNegativeButtonInputLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent", because the layout's views are inflated
    // directly into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a root attaches the children to parent. The returned view is ignored because
    // bind reads them from parent.
    inflater.inflate(R.layout.acv_positive_negative_button_input_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static AcvPositiveNegativeButtonInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first and breaks on null, so the single throw below always reports
    // the ID that was being sought. For example, if errorGroup is absent, the message names
    // errorGroup, and nothing from errorTitle onward is looked up.
    missingId: {
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cc_tool_tip;
      ToolTipComponent ccToolTip = ViewBindings.findChildViewById(rootView, id);
      if (ccToolTip == null) {
        break missingId;
      }

      id = R.id.description;
      // The result is cast to TextView on assignment, so a view of another class with this ID
      // throws ClassCastException instead of reaching the missing-view path.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      // Group is a ConstraintLayout helper, so this lookup only succeeds if the layout declares
      // the Group with this ID among the root's descendants.
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleHint;
      TextView titleHint = ViewBindings.findChildViewById(rootView, id);
      if (titleHint == null) {
        break missingId;
      }

      id = R.id.tv_buying_power;
      TextView tvBuyingPower = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyingPower == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_service;
      TextView tvTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfService == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to View does nothing, so rootView keeps whatever concrete class the caller passed
      // in.
      return new AcvPositiveNegativeButtonInputLayoutBinding((View) rootView, buttonContainer,
          ccToolTip, description, error, errorGroup, errorTitle, negativeButton, positiveButton,
          title, titleHint, tvBuyingPower, tvDisclaimer, tvTermsOfService, view);
    }
    // Reached only via a break; this turns id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
