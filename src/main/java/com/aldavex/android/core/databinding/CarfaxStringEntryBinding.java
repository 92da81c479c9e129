/*
 * Gives typed access to the views of the carfax_string_entry layout, whose root is a
 * RelativeLayout holding a nested RelativeLayout and a title TextView. Both inflate overloads end
 * in bind, and so does any caller that already holds the root. bind looks up each child by id and
 * throws if one is absent, so every returned binding has non-null fields.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class CarfaxStringEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout crItemContent;

  @NonNull
  public final TextView crItemTitle;

  private CarfaxStringEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout crItemContent, @NonNull TextView crItemTitle) {
    this.rootView = rootView;
    this.crItemContent = crItemContent;
    this.crItemTitle = crItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarfaxStringEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarfaxStringEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it while still
    // returning the layout's own root, which bind needs; with true the parent would be returned
    // instead.
    View root = inflater.inflate(R.layout.carfax_string_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarfaxStringEntryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cr_item_content;
      RelativeLayout crItemContent = ViewBindings.findChildViewById(rootView, id);
      if (crItemContent == null) {
        break missingId;
      }

      id = R.id.cr_item_title;
      TextView crItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (crItemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new CarfaxStringEntryBinding((RelativeLayout) rootView, crItemContent, crItemTitle);
    }
    // getResourceName turns the failing numeric id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
