/*
 * Binds the disclaimer_box layout: a caution image, a message text and the root ConstraintLayout,
 * which is also exposed as parentView. bind resolves the image and the message by id in that order
 * and builds the binding only when both exist. Both inflate overloads share this check, so a
 * layout lacking either child cannot produce an instance.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class DisclaimerBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCaution;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvMessage;

  private DisclaimerBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCaution,
      @NonNull ConstraintLayout parentView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivCaution = ivCaution;
    this.parentView = parentView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root, which bind
    // expects.
    View root = inflater.inflate(R.layout.disclaimer_box, parent, false);
    // When true, parent must be non-null because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerBoxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_caution;
      ImageView ivCaution = ViewBindings.findChildViewById(rootView, id);
      if (ivCaution == null) {
        break missingId;
      }

      // parentView is the root itself, cast rather than looked up, so it can never be missing and
      // equals getRoot.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      // Between the two lookups only this one can still fail; if the image is found but the
      // message is not, the error names tv_message.
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DisclaimerBoxBinding((ConstraintLayout) rootView, ivCaution, parentView,
          tvMessage);
    }
    // id keeps the identifier of whichever lookup broke out, giving its resource name to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
