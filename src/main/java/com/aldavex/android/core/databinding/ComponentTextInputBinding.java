/*
 * Binds the component_text_input layout, an EditText with a TextView title, by inflating it into a
 * caller-supplied parent and binding that parent as the root. bind can also be applied to any
 * container already holding these two IDs; it checks textInput before textTitle and throws a
 * NullPointerException for the first missing one.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class ComponentTextInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText textInput;

  @NonNull
  public final TextView textTitle;

  private ComponentTextInputBinding(@NonNull View rootView, @NonNull EditText textInput,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textInput = textInput;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_text_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentTextInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, only textInput is reported, because the block is left on the
      // first failure.
      id = R.id.textInput;
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ComponentTextInputBinding(rootView, textInput, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
