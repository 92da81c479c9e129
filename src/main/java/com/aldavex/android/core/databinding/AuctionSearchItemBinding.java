package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

/**
 * Binds auction_search_item, whose root is a LinearLayout.
 */
public final class AuctionSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecentSearchIcon;

  @NonNull
  public final TextView tvSearchDisplayText;

  private AuctionSearchItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRecentSearchIcon, @NonNull TextView tvSearchDisplayText) {
    this.rootView = rootView;
    this.ivRecentSearchIcon = ivRecentSearchIcon;
    this.tvSearchDisplayText = tvSearchDisplayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auction_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionSearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_recent_search_icon;
      ImageView ivRecentSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentSearchIcon == null) {
        break missingId;
      }

      id = R.id.tv_search_display_text;
      TextView tvSearchDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDisplayText == null) {
        break missingId;
      }

      return new AuctionSearchItemBinding((LinearLayout) rootView, ivRecentSearchIcon, tvSearchDisplayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
