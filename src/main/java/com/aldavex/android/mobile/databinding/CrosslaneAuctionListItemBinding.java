/*
 * Binds crosslane_auction_list_item: a ConstraintLayout root with a title, a description, a
 * RecyclerView for nested lists and a button. inflate produces the tree and passes it to bind.
 * bind resolves four required children in order and throws a NullPointerException that names the
 * first one missing.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class CrosslaneAuctionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnToggleHeight;

  /**
   * Only a reference: this binding sets no adapter or layout manager, so the owner must set them
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView rvCrosslaneLists;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private CrosslaneAuctionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnToggleHeight, @NonNull RecyclerView rvCrosslaneLists,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnToggleHeight = btnToggleHeight;
    this.rvCrosslaneLists = rvCrosslaneLists;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrosslaneAuctionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching; a true attachToParent then adds the root by hand
   * and needs a non-null parent.
   */
  @NonNull
  public static CrosslaneAuctionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crosslane_auction_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrosslaneAuctionListItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID, which is then reported.
    int id;
    // If rv_crosslane_lists and tv_title are both absent, the block leaves at the second lookup,
    // so only rv_crosslane_lists is named.
    missingId: {
      id = R.id.btn_toggle_height;
      AppCompatButton btnToggleHeight = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleHeight == null) {
        break missingId;
      }

      id = R.id.rv_crosslane_lists;
      RecyclerView rvCrosslaneLists = ViewBindings.findChildViewById(rootView, id);
      if (rvCrosslaneLists == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all four children found; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new CrosslaneAuctionListItemBinding((ConstraintLayout) rootView, btnToggleHeight,
          rvCrosslaneLists, tvDescription, tvTitle);
    }
    // Reports the entry name of the last ID stored, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
