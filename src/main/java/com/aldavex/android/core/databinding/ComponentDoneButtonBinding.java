/*
 * Wraps a view tree that must hold one Button so callers reach it through a typed field. inflate
 * adds the layout's views into the caller's parent and then binds that same parent, so getRoot
 * returns the parent; bind alone can wrap a tree that already exists, and it fails fast, naming
 * the missing view, when the button is absent.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class ComponentDoneButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button done;

  private ComponentDoneButtonBinding(@NonNull View rootView, @NonNull Button done) {
    this.rootView = rootView;
    this.done = done;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDoneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_done_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentDoneButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      Button done = ViewBindings.findChildViewById(rootView, R.id.done);
      if (done == null) {
        id = R.id.done;
        break missingId;
      }

      return new ComponentDoneButtonBinding(rootView, done);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
