/*
 * Binds the generic_search_row_component merge layout, whose icon and title become children of the
 * caller's parent. inflate adds the layout's children straight to parent and then binds parent
 * itself, so getRoot returns that parent rather than a view owned by this layout. bind finds both
 * children by id and throws a NullPointerException naming the first one absent.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

/**
 * Binding for R.layout.generic_search_row_component (a merge layout: the parent it is inflated into is the root).
 */
public final class GenericSearchRowComponentBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.widget.ImageView itemIcon;

  @NonNull
  public final android.widget.TextView itemTitle;

  private GenericSearchRowComponentBinding(@NonNull android.view.View rootView, @NonNull android.widget.ImageView itemIcon, @NonNull android.widget.TextView itemTitle) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericSearchRowComponentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the children to it; no detached
    // option exists for this layout.
    inflater.inflate(R.layout.generic_search_row_component, parent);
    return bind(parent);
  }

  @NonNull
  public static GenericSearchRowComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_icon;
      android.widget.ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      android.widget.TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View whose descendants carry both ids can serve
      // as the root.
      return new GenericSearchRowComponentBinding(rootView, itemIcon, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
