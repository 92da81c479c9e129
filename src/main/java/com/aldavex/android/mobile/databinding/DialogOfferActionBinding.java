/*
 * Gives typed access to the views of the dialog_offer_action layout inside a ConstraintLayout
 * root: a negative and a positive button, a close image button, a car thumbnail image, and title
 * and info text views. The inflate overloads create the tree and pass it to bind, and bind alone
 * can wrap an already inflated tree. bind resolves the six children in a fixed order. It either
 * returns a fully populated binding or throws, naming the first id it could not find.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class DialogOfferActionBinding implements ViewBinding {
  /**
   * Filled from the view given to bind after a cast to ConstraintLayout, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bDialogNeg;

  @NonNull
  public final Button bDialogPos;

  @NonNull
  public final AppCompatImageButton ibCloseButton;

  @NonNull
  public final AppCompatImageView ivCarThumbnail;

  @NonNull
  public final TextView tvDialogInfo;

  @NonNull
  public final TextView tvTitle;

  private DialogOfferActionBinding(@NonNull ConstraintLayout rootView, @NonNull Button bDialogNeg,
      @NonNull Button bDialogPos, @NonNull AppCompatImageButton ibCloseButton,
      @NonNull AppCompatImageView ivCarThumbnail, @NonNull TextView tvDialogInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bDialogNeg = bDialogNeg;
    this.bDialogPos = bDialogPos;
    this.ibCloseButton = ibCloseButton;
    this.ivCarThumbnail = ivCarThumbnail;
    this.tvDialogInfo = tvDialogInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfferActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by addView below rather than by the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_offer_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferActionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // findChildViewById searches the children of rootView and their subtrees, not rootView itself,
    // so a root that is not a ViewGroup fails at the first id here.
    missingId: {
      id = R.id.b_dialog_neg;
      Button bDialogNeg = ViewBindings.findChildViewById(rootView, id);
      if (bDialogNeg == null) {
        break missingId;
      }

      id = R.id.b_dialog_pos;
      Button bDialogPos = ViewBindings.findChildViewById(rootView, id);
      if (bDialogPos == null) {
        break missingId;
      }

      id = R.id.ib_close_button;
      AppCompatImageButton ibCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseButton == null) {
        break missingId;
      }

      id = R.id.iv_car_thumbnail;
      AppCompatImageView ivCarThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivCarThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_dialog_info;
      TextView tvDialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogInfo == null) {
        break missingId;
      }

      // Checked last, so if several views are missing the message names an earlier one, such as
      // b_dialog_neg, instead of tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogOfferActionBinding((ConstraintLayout) rootView, bDialogNeg, bDialogPos,
          ibCloseButton, ivCarThumbnail, tvDialogInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
