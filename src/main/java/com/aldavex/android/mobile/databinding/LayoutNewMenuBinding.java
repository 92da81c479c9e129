/*
 * Binds the views of the layout_new_menu layout to typed fields, so callers reach them without
 * their own lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up seven child ids in a fixed order, stops at the first one that is absent and throws
 * NullPointerException naming it; otherwise it builds the one immutable binding. The root view
 * doubles as floatingButton, so both fields refer to one object.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class LayoutNewMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with the PercentRelativeLayout type
   * instead of plain View.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final PercentRelativeLayout floatingButton;

  @NonNull
  public final ImageView ivSaved;

  @NonNull
  public final ImageView ivTypeVin;

  @NonNull
  public final LinearLayout savedAuctionsContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvSaved;

  @NonNull
  public final TextView tvTypeVin;

  @NonNull
  public final LinearLayout typeVin;

  private LayoutNewMenuBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull PercentRelativeLayout floatingButton, @NonNull ImageView ivSaved,
      @NonNull ImageView ivTypeVin, @NonNull LinearLayout savedAuctionsContainer,
      @NonNull View separator, @NonNull TextView tvSaved, @NonNull TextView tvTypeVin,
      @NonNull LinearLayout typeVin) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.ivSaved = ivSaved;
    this.ivTypeVin = ivTypeVin;
    this.savedAuctionsContainer = savedAuctionsContainer;
    this.separator = separator;
    this.tvSaved = tvSaved;
    this.tvTypeVin = tvTypeVin;
    this.typeVin = typeVin;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params while
    // the call still returns the layout root itself, which bind needs; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.layout_new_menu, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewMenuBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // A root that is not a PercentRelativeLayout throws ClassCastException here, before any id
      // is checked.
      PercentRelativeLayout floatingButton = (PercentRelativeLayout) rootView;

      // Lookups run in this order, so when several views are missing the error names the first;
      // e.g. with tv_saved and type_vin both absent it reports tv_saved.
      id = R.id.iv_saved;
      ImageView ivSaved = ViewBindings.findChildViewById(rootView, id);
      if (ivSaved == null) {
        break missingId;
      }

      id = R.id.iv_type_vin;
      ImageView ivTypeVin = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeVin == null) {
        break missingId;
      }

      id = R.id.saved_auctions_container;
      LinearLayout savedAuctionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (savedAuctionsContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_saved;
      TextView tvSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvSaved == null) {
        break missingId;
      }

      id = R.id.tv_type_vin;
      TextView tvTypeVin = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeVin == null) {
        break missingId;
      }

      id = R.id.type_vin;
      LinearLayout typeVin = ViewBindings.findChildViewById(rootView, id);
      if (typeVin == null) {
        break missingId;
      }

      return new LayoutNewMenuBinding((PercentRelativeLayout) rootView, floatingButton, ivSaved,
          ivTypeVin, savedAuctionsContainer, separator, tvSaved, tvTypeVin, typeVin);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
