/*
 * Wraps the vehicle_condition_light_component layout in one object of final fields: a
 * ConstraintLayout root with a green block and a red block (each a container, an image and a
 * title), a guideline and an AcvErrorBox. The inflate overloads create the layout detached and
 * optionally add it to a parent before passing its root to bind. bind resolves eight children by
 * id in a fixed order, reuses the root as lightContainer, and throws naming the first missing id,
 * so a holder never exists with a null field.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;
import com.aldavex.android.core.design.AcvErrorBox;

public final class VehicleConditionLightComponentBinding implements ViewBinding {
  /**
   * Same instance as lightContainer; both are the inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AcvErrorBox, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final AcvErrorBox ccRedLightDisclaimer;

  @NonNull
  public final ConstraintLayout greenLightButton;

  @NonNull
  public final ImageView greenLightImage;

  @NonNull
  public final TextView greenLightTitle;

  @NonNull
  public final Guideline guideline1;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field reaches the same view as
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout lightContainer;

  @NonNull
  public final ConstraintLayout redLightButton;

  @NonNull
  public final ImageView redLightImage;

  @NonNull
  public final TextView redLightTitle;

  private VehicleConditionLightComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AcvErrorBox ccRedLightDisclaimer, @NonNull ConstraintLayout greenLightButton,
      @NonNull ImageView greenLightImage, @NonNull TextView greenLightTitle,
      @NonNull Guideline guideline1, @NonNull ConstraintLayout lightContainer,
      @NonNull ConstraintLayout redLightButton, @NonNull ImageView redLightImage,
      @NonNull TextView redLightTitle) {
    this.rootView = rootView;
    this.ccRedLightDisclaimer = ccRedLightDisclaimer;
    this.greenLightButton = greenLightButton;
    this.greenLightImage = greenLightImage;
    this.greenLightTitle = greenLightTitle;
    this.guideline1 = guideline1;
    this.lightContainer = lightContainer;
    this.redLightButton = redLightButton;
    this.redLightImage = redLightImage;
    this.redLightTitle = redLightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleConditionLightComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout gets no container-derived params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleConditionLightComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout's own root, which bind
    // needs for its ConstraintLayout casts.
    View root = inflater.inflate(R.layout.vehicle_condition_light_component, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a parent must then be supplied.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleConditionLightComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow field order, so if both greenLightImage and redLightTitle are absent, the
      // exception names greenLightImage.
      id = R.id.cc_red_light_disclaimer;
      AcvErrorBox ccRedLightDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (ccRedLightDisclaimer == null) {
        break missingId;
      }

      id = R.id.greenLightButton;
      ConstraintLayout greenLightButton = ViewBindings.findChildViewById(rootView, id);
      if (greenLightButton == null) {
        break missingId;
      }

      id = R.id.greenLightImage;
      ImageView greenLightImage = ViewBindings.findChildViewById(rootView, id);
      if (greenLightImage == null) {
        break missingId;
      }

      id = R.id.greenLightTitle;
      TextView greenLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (greenLightTitle == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      // Placed between the guideline and red lookups to keep field order; this step cannot fail as
      // a lookup, only as a cast if the root is of another type.
      ConstraintLayout lightContainer = (ConstraintLayout) rootView;

      id = R.id.redLightButton;
      ConstraintLayout redLightButton = ViewBindings.findChildViewById(rootView, id);
      if (redLightButton == null) {
        break missingId;
      }

      id = R.id.redLightImage;
      ImageView redLightImage = ViewBindings.findChildViewById(rootView, id);
      if (redLightImage == null) {
        break missingId;
      }

      id = R.id.redLightTitle;
      TextView redLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (redLightTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView, so this argument and lightContainer are one object.
      return new VehicleConditionLightComponentBinding((ConstraintLayout) rootView,
          ccRedLightDisclaimer, greenLightButton, greenLightImage, greenLightTitle, guideline1,
          lightContainer, redLightButton, redLightImage, redLightTitle);
    }
    // Runs only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
