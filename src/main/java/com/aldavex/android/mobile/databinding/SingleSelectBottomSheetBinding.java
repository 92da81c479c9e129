/*
 * Gives typed access to the single select bottom sheet's callout track, options list, title, title
 * group and view2. inflate inflates R.layout.single_select_bottom_sheet, optionally adds it to the
 * parent, and passes the root to bind. bind resolves the five children by id in a fixed order and
 * builds the holder only when all are found. Otherwise it throws a NullPointerException naming the
 * first missing id, and getRoot returns the ConstraintLayout root.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class SingleSelectBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View calloutTrack;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final TextView title;

  @NonNull
  public final Group titleGroup;

  @NonNull
  public final View view2;

  private SingleSelectBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View calloutTrack, @NonNull RecyclerView optionsList, @NonNull TextView title,
      @NonNull Group titleGroup, @NonNull View view2) {
    this.rootView = rootView;
    this.calloutTrack = calloutTrack;
    this.optionsList = optionsList;
    this.title = title;
    this.titleGroup = titleGroup;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the explicit addView below does the attaching, and it fails
    // with a null parent.
    View root = inflater.inflate(R.layout.single_select_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first miss, so the exception names only that id
    // even if later views are also absent.
    missingId: {
      id = R.id.callout_track;
      View calloutTrack = ViewBindings.findChildViewById(rootView, id);
      if (calloutTrack == null) {
        break missingId;
      }

      id = R.id.optionsList;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      // Group is a ConstraintLayout helper view, so it is found by id like any other child.
      Group titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new SingleSelectBottomSheetBinding((ConstraintLayout) rootView, calloutTrack,
          optionsList, title, titleGroup, view2);
    }
    // The resource name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
