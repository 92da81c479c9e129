/*
 * Binds the simple_title_list_item layout by inflating it into a required parent, then exposes
 * that parent as root together with a MaterialTextView found under the id title. bind throws a
 * NullPointerException naming the id if that text view is absent.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;
import com.google.android.material.textview.MaterialTextView;

public final class SimpleTitleListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView title;

  private SimpleTitleListItemBinding(@NonNull View rootView, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTitleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard for the @NonNull parent, thrown before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.simple_title_list_item, parent);
    // The parent becomes the root rather than a separate layout root, so getRoot returns the
    // container the caller supplied.
    return bind(parent);
  }

  @NonNull
  public static SimpleTitleListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SimpleTitleListItemBinding(rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
