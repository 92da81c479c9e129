/*
 * Puts the filter_text_link_item layout's content inside a caller-given parent and keeps a typed
 * handle on its one text view. parent doubles as the binding root, so getRoot returns the view the
 * caller passed in, not one created from the layout.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class FilterTextLinkItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvLink;

  private FilterTextLinkItemBinding(@NonNull View rootView, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTextLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The content goes into parent and parent is then searched, so a null parent is refused before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so its result is dropped and
    // bind is handed parent directly.
    inflater.inflate(R.layout.filter_text_link_item, parent);
    return bind(parent);
  }

  @NonNull
  public static FilterTextLinkItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      return new FilterTextLinkItemBinding(rootView, tvLink);
    }
    // Only reachable by break, when tv_link was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
