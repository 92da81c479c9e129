/*
 * Binds a layout that consists of a single CardImageView at its root, so bind has no children to
 * search. bind null-checks the given view, casts it and stores it as both the root and
 * gridImageItem. The inflate overloads inflate that layout, optionally add it to a parent, and
 * hand the root to bind.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.core.framework.CardImageView;

public final class LayoutGridviewItemBinding implements ViewBinding {
  @NonNull
  private final CardImageView rootView;

  @NonNull
  public final CardImageView gridImageItem;

  private LayoutGridviewItemBinding(@NonNull CardImageView rootView,
      @NonNull CardImageView gridImageItem) {
    this.rootView = rootView;
    this.gridImageItem = gridImageItem;
  }

  @Override
  @NonNull
  public CardImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridviewItemBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name as the message instead of failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // getRoot() and gridImageItem return the same view. A root of any other class throws
    // ClassCastException.
    CardImageView gridImageItem = (CardImageView) rootView;

    return new LayoutGridviewItemBinding((CardImageView) rootView, gridImageItem);
  }
}
