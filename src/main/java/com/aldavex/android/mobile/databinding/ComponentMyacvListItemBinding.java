/*
 * Binds an inflated list-item layout to one container and three text views, so a row can be filled
 * through field access. inflate creates the view tree and passes its root to bind. bind looks up
 * each view by id and builds the instance, and any missing view stops binding with a
 * NullPointerException that names it.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ComponentMyacvListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clListItem;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemDetail;

  @NonNull
  public final TextView itemTitle;

  private ComponentMyacvListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clListItem, @NonNull TextView itemDescription,
      @NonNull TextView itemDetail, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.clListItem = clListItem;
    this.itemDescription = itemDescription;
    this.itemDetail = itemDetail;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMyacvListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMyacvListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here: parent only supplies layout params, and the addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.component_myacv_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMyacvListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Four lookups run in order: cl_list_item, itemDescription, itemDetail, itemTitle. A null one
    // breaks out with id holding its resource id, so only the first gap is reported.
    missingId: {
      id = R.id.cl_list_item;
      // The typed local casts the found view, so a view with this id but another class throws
      // ClassCastException rather than reaching the null check.
      ConstraintLayout clListItem = ViewBindings.findChildViewById(rootView, id);
      if (clListItem == null) {
        break missingId;
      }

      id = R.id.itemDescription;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.itemDetail;
      TextView itemDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemDetail == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout for this cast to pass.
      return new ComponentMyacvListItemBinding((ConstraintLayout) rootView, clListItem,
          itemDescription, itemDetail, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
