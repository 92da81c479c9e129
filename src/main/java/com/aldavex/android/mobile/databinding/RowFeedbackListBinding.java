/*
 * Binds the feedback list row layout. inflate creates the tree, and bind resolves five child views
 * by id, throwing with the resource name of the first one missing. It then stores them together
 * with the ConstraintLayout root. The root is exposed twice, through getRoot and as
 * clFeedbackListItem, and both refer to the same object.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RowFeedbackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView. It is taken from the root itself rather than found by id, so it
   * can never trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout clFeedbackListItem;

  @NonNull
  public final TextInputEditText etFeebackOther;

  @NonNull
  public final TextInputLayout etFeedbackOtherLayout;

  @NonNull
  public final RadioButton rbFeedbackListItem;

  @NonNull
  public final TextView tvFeedbackListItemSubTitle;

  @NonNull
  public final TextView tvFeedbackListItemTitle;

  private RowFeedbackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFeedbackListItem, @NonNull TextInputEditText etFeebackOther,
      @NonNull TextInputLayout etFeedbackOtherLayout, @NonNull RadioButton rbFeedbackListItem,
      @NonNull TextView tvFeedbackListItemSubTitle, @NonNull TextView tvFeedbackListItemTitle) {
    this.rootView = rootView;
    this.clFeedbackListItem = clFeedbackListItem;
    this.etFeebackOther = etFeebackOther;
    this.etFeedbackOtherLayout = etFeedbackOtherLayout;
    this.rbFeedbackListItem = rbFeedbackListItem;
    this.tvFeedbackListItemSubTitle = tvFeedbackListItemSubTitle;
    this.tvFeedbackListItemTitle = tvFeedbackListItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. The view is
    // added explicitly when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeedbackListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break happens after id is assigned, and the block can only be left by a break or by
    // the return. That is why id is definitely assigned when the message is built. A break placed
    // before the first id assignment would not compile.
    missingId: {
      // The root is cast directly because findChildViewById searches only the root's descendants
      // and would not match the root's own id.
      ConstraintLayout clFeedbackListItem = (ConstraintLayout) rootView;

      id = R.id.et_feeback_other;
      TextInputEditText etFeebackOther = ViewBindings.findChildViewById(rootView, id);
      if (etFeebackOther == null) {
        break missingId;
      }

      id = R.id.et_feedback_other_layout;
      TextInputLayout etFeedbackOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackOtherLayout == null) {
        break missingId;
      }

      id = R.id.rb_feedback_list_item;
      RadioButton rbFeedbackListItem = ViewBindings.findChildViewById(rootView, id);
      if (rbFeedbackListItem == null) {
        break missingId;
      }

      id = R.id.tv_feedback_list_item_sub_title;
      TextView tvFeedbackListItemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackListItemSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback_list_item_title;
      TextView tvFeedbackListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackListItemTitle == null) {
        break missingId;
      }

      // rootView and clFeedbackListItem receive the same reference, so changes made through either
      // one affect the same row view.
      return new RowFeedbackListBinding((ConstraintLayout) rootView, clFeedbackListItem,
          etFeebackOther, etFeedbackOtherLayout, rbFeedbackListItem, tvFeedbackListItemSubTitle,
          tvFeedbackListItemTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, for example a name ending in id/rb_feedback_list_item when the
    // radio button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
