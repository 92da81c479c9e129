/*
 * Binds the activity_vin layout, a RelativeLayout root holding a title bar, an EditText, a copy
 * button and a message TextView, to typed fields. inflate creates the tree and calls bind. bind
 * resolves eight children by id and fails with a NullPointerException that names the first id it
 * cannot find. The root view is stored twice, once as rootView for getRoot and once as the public
 * activityVin field.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ActivityVinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot always
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout activityVin;

  @NonNull
  public final Button buttonCopy;

  @NonNull
  public final ImageView cvBackButton;

  @NonNull
  public final TextView cvDealerText;

  @NonNull
  public final RelativeLayout cvTitleBar;

  @NonNull
  public final TextView cvTitleSave;

  @NonNull
  public final TextView cvTitleText;

  @NonNull
  public final EditText etVin;

  @NonNull
  public final TextView tvVinMsg;

  private ActivityVinBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityVin, @NonNull Button buttonCopy,
      @NonNull ImageView cvBackButton, @NonNull TextView cvDealerText,
      @NonNull RelativeLayout cvTitleBar, @NonNull TextView cvTitleSave,
      @NonNull TextView cvTitleText, @NonNull EditText etVin, @NonNull TextView tvVinMsg) {
    this.rootView = rootView;
    this.activityVin = activityVin;
    this.buttonCopy = buttonCopy;
    this.cvBackButton = cvBackButton;
    this.cvDealerText = cvDealerText;
    this.cvTitleBar = cvTitleBar;
    this.cvTitleSave = cvTitleSave;
    this.cvTitleText = cvTitleText;
    this.etVin = etVin;
    this.tvVinMsg = tvVinMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here, and attaching happens on the next line only when
    // asked. If attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_vin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root that is not a RelativeLayout throws
      // ClassCastException straight away.
      RelativeLayout activityVin = (RelativeLayout) rootView;

      // Lookups run in field order, and id is updated before each one so the failure path reports
      // the first view that is missing.
      id = R.id.button_copy;
      // findChildViewById searches every descendant, so views nested inside cv_title_bar are found
      // from the root too. A result of the wrong type throws ClassCastException on assignment.
      Button buttonCopy = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopy == null) {
        break missingId;
      }

      id = R.id.cv_back_button;
      ImageView cvBackButton = ViewBindings.findChildViewById(rootView, id);
      if (cvBackButton == null) {
        break missingId;
      }

      id = R.id.cv_dealer_text;
      TextView cvDealerText = ViewBindings.findChildViewById(rootView, id);
      if (cvDealerText == null) {
        break missingId;
      }

      id = R.id.cv_title_bar;
      RelativeLayout cvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleBar == null) {
        break missingId;
      }

      id = R.id.cv_title_save;
      TextView cvTitleSave = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleSave == null) {
        break missingId;
      }

      id = R.id.cv_title_text;
      TextView cvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleText == null) {
        break missingId;
      }

      id = R.id.et_vin;
      EditText etVin = ViewBindings.findChildViewById(rootView, id);
      if (etVin == null) {
        break missingId;
      }

      id = R.id.tv_vin_msg;
      TextView tvVinMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvVinMsg == null) {
        break missingId;
      }

      return new ActivityVinBinding((RelativeLayout) rootView, activityVin, buttonCopy,
          cvBackButton, cvDealerText, cvTitleBar, cvTitleSave, cvTitleText, etVin, tvVinMsg);
    }
    // Reached only through a break. For example, if et_vin were the first view missing, the
    // message would end with id/et_vin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
