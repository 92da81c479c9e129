/*
 * Binds the money entry layout: a text input field inside its wrapping input layout, both of them
 * required. inflate attaches the layout into the given parent and treats that parent as the root.
 * bind fails fast if either ID is absent.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AcvMoneyInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText moneyInputEditText;

  @NonNull
  public final TextInputLayout moneyInputLayout;

  private AcvMoneyInputBinding(@NonNull View rootView,
      @NonNull TextInputEditText moneyInputEditText,
      @NonNull TextInputLayout moneyInputLayout) {
    this.rootView = rootView;
    this.moneyInputEditText = moneyInputEditText;
    this.moneyInputLayout = moneyInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AcvMoneyInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before anything is inflated into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This attaches the layout's views to parent, so the children bind looks for live under parent
    // itself.
    inflater.inflate(R.layout.acv_money_input, parent);
    return bind(parent);
  }

  @NonNull
  public static AcvMoneyInputBinding bind(@NonNull View rootView) {
    int id;
    // The edit text is looked up before its wrapping layout. If both are missing, the error names
    // money_input_edit_text.
    missingId: {
      id = R.id.money_input_edit_text;
      TextInputEditText moneyInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (moneyInputEditText == null) {
        break missingId;
      }

      id = R.id.money_input_layout;
      TextInputLayout moneyInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyInputLayout == null) {
        break missingId;
      }

      // Both references are non-null here, and rootView is stored as given, so getRoot returns the
      // same view that was passed to bind.
      return new AcvMoneyInputBinding((View) rootView, moneyInputEditText, moneyInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
