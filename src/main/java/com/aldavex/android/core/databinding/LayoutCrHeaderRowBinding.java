/*
 * Binds the header row layout, a ConstraintLayout root holding an image view, a relative layout, a
 * separator view and a title text, to typed fields. inflate builds the tree from the layout
 * resource and calls bind, which resolves the four children by id in declared order and returns an
 * instance holding them and the root. The first absent child stops binding with a
 * NullPointerException carrying that id's resource name.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class LayoutCrHeaderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final RelativeLayout rowItem;

  @NonNull
  public final View separator0;

  @NonNull
  public final TextView tvRowTitle;

  private LayoutCrHeaderRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull RelativeLayout rowItem, @NonNull View separator0, @NonNull TextView tvRowTitle) {
    this.rootView = rootView;
    this.check = check;
    this.rowItem = rowItem;
    this.separator0 = separator0;
    this.tvRowTitle = tvRowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCrHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCrHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params to the inflated root; attaching is done
    // separately below so the flag alone controls it, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cr_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCrHeaderRowBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked as check, row_item, separator0, tv_row_title; a layout lacking only
      // separator0 yields an error naming separator0 after the first two lookups succeed.
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.row_item;
      RelativeLayout rowItem = ViewBindings.findChildViewById(rootView, id);
      if (rowItem == null) {
        break missingId;
      }

      id = R.id.separator0;
      View separator0 = ViewBindings.findChildViewById(rootView, id);
      if (separator0 == null) {
        break missingId;
      }

      id = R.id.tv_row_title;
      TextView tvRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRowTitle == null) {
        break missingId;
      }

      // The root cast comes only after every lookup has passed.
      return new LayoutCrHeaderRowBinding((ConstraintLayout) rootView, check, rowItem, separator0,
          tvRowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
