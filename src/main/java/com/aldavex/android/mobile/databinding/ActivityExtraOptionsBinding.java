/*
 * Binds the activity_extra_options layout to typed references for seven child views under a
 * ConstraintLayout root. These include the plain View instances cbiHeaderAccent and shadow, and
 * the EditText etTypeInput. inflate produces the root and hands it to bind. bind checks every id
 * in a fixed order and either constructs the binding or throws for the first id that is missing.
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

public final class ActivityExtraOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbiBackButton;

  @NonNull
  public final View cbiHeaderAccent;

  @NonNull
  public final TextView cbiHeaderTitle;

  @NonNull
  public final RelativeLayout cbiHeaderTitleContainer;

  @NonNull
  public final EditText etTypeInput;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView tvTypeTitle;

  private ActivityExtraOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbiBackButton, @NonNull View cbiHeaderAccent,
      @NonNull TextView cbiHeaderTitle, @NonNull RelativeLayout cbiHeaderTitleContainer,
      @NonNull EditText etTypeInput, @NonNull View shadow, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.cbiBackButton = cbiBackButton;
    this.cbiHeaderAccent = cbiHeaderAccent;
    this.cbiHeaderTitle = cbiHeaderTitle;
    this.cbiHeaderTitleContainer = cbiHeaderTitleContainer;
    this.etTypeInput = etTypeInput;
    this.shadow = shadow;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtraOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root detached, so the caller must add getRoot()
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtraOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching happens afterwards, so the view
    // handed to bind is the layout root. A null parent combined with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_extra_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtraOptionsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being checked, so breaking out leaves it pointing at the
    // missing view. Since cbi_back_button is checked first, a layout lacking both it and shadow
    // reports cbi_back_button.
    missingId: {
      id = R.id.cbi_back_button;
      ImageView cbiBackButton = ViewBindings.findChildViewById(rootView, id);
      if (cbiBackButton == null) {
        break missingId;
      }

      id = R.id.cbi_header_accent;
      // Declared as plain View, so a view of any class with this id satisfies the lookup.
      View cbiHeaderAccent = ViewBindings.findChildViewById(rootView, id);
      if (cbiHeaderAccent == null) {
        break missingId;
      }

      id = R.id.cbi_header_title;
      TextView cbiHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbiHeaderTitle == null) {
        break missingId;
      }

      id = R.id.cbi_header_title_container;
      RelativeLayout cbiHeaderTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (cbiHeaderTitleContainer == null) {
        break missingId;
      }

      id = R.id.et_type_input;
      EditText etTypeInput = ViewBindings.findChildViewById(rootView, id);
      if (etTypeInput == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the inflated root is not a ConstraintLayout, which
      // shows up only after all seven lookups have succeeded.
      return new ActivityExtraOptionsBinding((ConstraintLayout) rootView, cbiBackButton,
          cbiHeaderAccent, cbiHeaderTitle, cbiHeaderTitleContainer, etTypeInput, shadow,
          tvTypeTitle);
    }
    // Only reached by a break. getResourceName converts the stored id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
