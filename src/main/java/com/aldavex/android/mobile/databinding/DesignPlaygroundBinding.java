/*
 * Binds design_playground, a ScrollView whose content holds text headers, several Material buttons
 * and a text input layout. bind resolves all eight children by ID in field order. It returns a
 * binding with every field set or throws a NullPointerException naming the first ID not found. The
 * IDs mix naming styles, such as button_header beside errorSnackButton, and each field name is the
 * camel-case form of its ID.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class DesignPlaygroundBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final TextView buttonHeader;

  @NonNull
  public final MaterialButton errorSnackButton;

  /**
   * Typed as the TextInputLayout container, so text access goes through its inner EditText,
   * reached with getEditText.
   */
  @NonNull
  public final TextInputLayout errorText;

  @NonNull
  public final MaterialButton iconButton;

  @NonNull
  public final MaterialButton successSnackButton;

  @NonNull
  public final TextView typographyTitle;

  private DesignPlaygroundBinding(@NonNull ScrollView rootView, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull TextView buttonHeader,
      @NonNull MaterialButton errorSnackButton, @NonNull TextInputLayout errorText,
      @NonNull MaterialButton iconButton, @NonNull MaterialButton successSnackButton,
      @NonNull TextView typographyTitle) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.buttonHeader = buttonHeader;
    this.errorSnackButton = errorSnackButton;
    this.errorText = errorText;
    this.iconButton = iconButton;
    this.successSnackButton = successSnackButton;
    this.typographyTitle = typographyTitle;
  }

  /**
   * A ScrollView takes a single direct child, so every bound view sits somewhere inside that one
   * child.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignPlaygroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root only when attachToParent is
   * true; parent must then be non-null.
   */
  @NonNull
  public static DesignPlaygroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.design_playground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignPlaygroundBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID, which is then reported.
    int id;
    // Eight checks run in field order; a layout lacking both iconButton and typography_title
    // reports iconButton, the sixth lookup, because it comes before the eighth.
    missingId: {
      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_header;
      TextView buttonHeader = ViewBindings.findChildViewById(rootView, id);
      if (buttonHeader == null) {
        break missingId;
      }

      id = R.id.errorSnackButton;
      MaterialButton errorSnackButton = ViewBindings.findChildViewById(rootView, id);
      if (errorSnackButton == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextInputLayout errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.iconButton;
      MaterialButton iconButton = ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      id = R.id.successSnackButton;
      MaterialButton successSnackButton = ViewBindings.findChildViewById(rootView, id);
      if (successSnackButton == null) {
        break missingId;
      }

      id = R.id.typography_title;
      TextView typographyTitle = ViewBindings.findChildViewById(rootView, id);
      if (typographyTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ScrollView, even when all
      // eight children were found.
      return new DesignPlaygroundBinding((ScrollView) rootView, button1, button2, buttonHeader,
          errorSnackButton, errorText, iconButton, successSnackButton, typographyTitle);
    }
    // The resource name comes from the view's own Resources, so it matches the package that
    // defines the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
