/*
 * Binds the text-question layout, giving typed access to its required hint and its single EditText
 * input. inflate attaches the layout into a given parent and binds that parent. bind works on any
 * view whose descendants carry both ids, and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ComponentCrv2TextQuestionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView requiredHintText;

  @NonNull
  public final EditText textInput;

  private ComponentCrv2TextQuestionBinding(@NonNull View rootView,
      @NonNull TextView requiredHintText, @NonNull EditText textInput) {
    this.rootView = rootView;
    this.requiredHintText = requiredHintText;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCrv2TextQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so the binding's root is parent
    // rather than a fresh view.
    inflater.inflate(R.layout.component_crv2_text_question, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentCrv2TextQuestionBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message below.
    int id;
    missingId: {
      id = R.id.requiredHintText;
      TextView requiredHintText = ViewBindings.findChildViewById(rootView, id);
      if (requiredHintText == null) {
        break missingId;
      }

      id = R.id.textInput;
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a missing requiredHintText is reported before
      // textInput is even checked.
      return new ComponentCrv2TextQuestionBinding(rootView, requiredHintText, textInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
