/*
 * Gives typed access to the views of the search filter row layout. The inflate overloads build the
 * tree from R.layout.layout_search_filter_row, may add it to a parent, and pass the root to bind.
 * bind looks up eleven children by id and either hands every reference to the private constructor
 * or throws a NullPointerException naming the first id it could not find. rowItem is not looked
 * up: it is the root itself, so it and getRoot() return the same ConstraintLayout.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class LayoutSearchFilterRowBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot; bind casts the given view to ConstraintLayout,
   * so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buttonClearSelection;

  @NonNull
  public final RelativeLayout buttonFilter;

  @NonNull
  public final RelativeLayout etRowinput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFilter;

  /**
   * Same object as rootView, assigned in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rowItem;

  @NonNull
  public final HorizontalScrollView scrollbar;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final LinearLayout tagRow;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFilterSelection;

  /**
   * Private so instances come only from bind, after every lookup has returned a view.
   */
  private LayoutSearchFilterRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buttonClearSelection, @NonNull RelativeLayout buttonFilter,
      @NonNull RelativeLayout etRowinput, @NonNull ImageView ivClose, @NonNull ImageView ivFilter,
      @NonNull ConstraintLayout rowItem, @NonNull HorizontalScrollView scrollbar,
      @NonNull TextView searchHint, @NonNull LinearLayout tagRow, @NonNull TextView tvClear,
      @NonNull TextView tvFilter, @NonNull TextView tvFilterSelection) {
    this.rootView = rootView;
    this.buttonClearSelection = buttonClearSelection;
    this.buttonFilter = buttonFilter;
    this.etRowinput = etRowinput;
    this.ivClose = ivClose;
    this.ivFilter = ivFilter;
    this.rowItem = rowItem;
    this.scrollbar = scrollbar;
    this.searchHint = searchHint;
    this.tagRow = tagRow;
    this.tvClear = tvClear;
    this.tvFilter = tvFilter;
    this.tvFilterSelection = tvFilterSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater builds the root's layout parameters from it
    // without attaching it; attaching happens below, and with attachToParent true the parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.layout_search_filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated root; ViewBindings.findChildViewById returns null when no view under
   * the root carries the id. For example, if tag_row is absent, id still holds R.id.tag_row when
   * the block is left, and the exception names that resource.
   */
  @NonNull
  public static LayoutSearchFilterRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Leaving this labelled block by break skips the return, so the lines after it run only when a
    // lookup returned null.
    missingId: {
      id = R.id.button_clear_selection;
      RelativeLayout buttonClearSelection = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearSelection == null) {
        break missingId;
      }

      id = R.id.button_filter;
      RelativeLayout buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.et_rowinput;
      RelativeLayout etRowinput = ViewBindings.findChildViewById(rootView, id);
      if (etRowinput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      // The root doubles as rowItem, so no lookup or null check is needed and id is left
      // unchanged.
      ConstraintLayout rowItem = (ConstraintLayout) rootView;

      id = R.id.scrollbar;
      HorizontalScrollView scrollbar = ViewBindings.findChildViewById(rootView, id);
      if (scrollbar == null) {
        break missingId;
      }

      id = R.id.search_hint;
      TextView searchHint = ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.tag_row;
      LinearLayout tagRow = ViewBindings.findChildViewById(rootView, id);
      if (tagRow == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_selection;
      TextView tvFilterSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSelection == null) {
        break missingId;
      }

      return new LayoutSearchFilterRowBinding((ConstraintLayout) rootView, buttonClearSelection,
          buttonFilter, etRowinput, ivClose, ivFilter, rowItem, scrollbar, searchHint, tagRow,
          tvClear, tvFilter, tvFilterSelection);
    }
    // Turns the numeric id into its full resource name, so the message identifies the missing view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
