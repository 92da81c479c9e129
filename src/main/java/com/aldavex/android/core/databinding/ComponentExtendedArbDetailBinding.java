/*
 * Binds a layout whose root is a ConstraintLayout, exposing its check icon and two text views as
 * typed fields. Both inflate overloads create a fresh root and pass it to bind; only the
 * three-argument form can attach it to a parent. bind resolves the children by ID, throws on the
 * first one missing with its resource name, and casts the root only after every child is found.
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

public final class ComponentExtendedArbDetailBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout so getRoot can return the narrower type without a cast at call sites.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExtendedArbDetailCheck;

  @NonNull
  public final TextView tvExtendedArbDetailDesc;

  @NonNull
  public final TextView tvExtendedArbDetailTitle;

  private ComponentExtendedArbDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExtendedArbDetailCheck, @NonNull TextView tvExtendedArbDetailDesc,
      @NonNull TextView tvExtendedArbDetailTitle) {
    this.rootView = rootView;
    this.ivExtendedArbDetailCheck = ivExtendedArbDetailCheck;
    this.tvExtendedArbDetailDesc = tvExtendedArbDetailDesc;
    this.tvExtendedArbDetailTitle = tvExtendedArbDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentExtendedArbDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is left detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentExtendedArbDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params only; attaching is done
    // below so the root, not the parent, is what gets bound. With attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.component_extended_arb_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentExtendedArbDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ivExtendedArbDetailCheck = ViewBindings.findChildViewById(rootView, R.id.iv_extended_arb_detail_check);
      if (ivExtendedArbDetailCheck == null) {
        id = R.id.iv_extended_arb_detail_check;
        break missingId;
      }

      TextView tvExtendedArbDetailDesc = ViewBindings.findChildViewById(rootView, R.id.tv_extended_arb_detail_desc);
      if (tvExtendedArbDetailDesc == null) {
        id = R.id.tv_extended_arb_detail_desc;
        break missingId;
      }

      TextView tvExtendedArbDetailTitle = ViewBindings.findChildViewById(rootView, R.id.tv_extended_arb_detail_title);
      if (tvExtendedArbDetailTitle == null) {
        id = R.id.tv_extended_arb_detail_title;
        break missingId;
      }

      // A root of another type throws ClassCastException here even though all children were found.
      return new ComponentExtendedArbDetailBinding((ConstraintLayout) rootView,
          ivExtendedArbDetailCheck, tvExtendedArbDetailDesc, tvExtendedArbDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
