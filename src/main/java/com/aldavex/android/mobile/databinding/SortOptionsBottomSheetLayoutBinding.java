/*
 * Holds references to the sort_options_bottom_sheet_layout root and four of its descendants: three
 * TextViews and a RecyclerView. inflate inflates the layout without attaching it, adds it to the
 * parent when asked, and hands the root to bind. bind finds each view by id in a fixed order and
 * constructs the binding only when all four are present. The first missing view stops the search
 * and produces a NullPointerException naming that id.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

/**
 * Binding for R.layout.sort_options_bottom_sheet_layout.
 */
public final class SortOptionsBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView checkbox;

  @NonNull
  public final android.widget.TextView itemRadio;

  @NonNull
  public final android.widget.TextView optionTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sortOptionsList;

  private SortOptionsBottomSheetLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView checkbox, @NonNull android.widget.TextView itemRadio, @NonNull android.widget.TextView optionTitle, @NonNull androidx.recyclerview.widget.RecyclerView sortOptionsList) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.itemRadio = itemRadio;
    this.optionTitle = optionTitle;
    this.sortOptionsList = sortOptionsList;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortOptionsBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortOptionsBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, parent must be
    // non-null, since addView is called on it after inflation.
    View root = inflater.inflate(R.layout.sort_options_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortOptionsBottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the id
    // that was being searched for.
    missingId: {
      // Lookups run in the order checkbox, itemRadio, option_title, sort_options_list. If both
      // checkbox and the list are missing, the message names checkbox because it is checked first.
      id = R.id.checkbox;
      android.widget.TextView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.itemRadio;
      android.widget.TextView itemRadio = ViewBindings.findChildViewById(rootView, id);
      if (itemRadio == null) {
        break missingId;
      }

      id = R.id.option_title;
      android.widget.TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      id = R.id.sort_options_list;
      androidx.recyclerview.widget.RecyclerView sortOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (sortOptionsList == null) {
        break missingId;
      }

      // Every argument is non-null here. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new SortOptionsBottomSheetLayoutBinding((android.widget.LinearLayout) rootView, checkbox, itemRadio, optionTitle, sortOptionsList);
    }
    // Resolves the failing id to its resource name, so the message identifies the view rather than
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
