/*
 * Binds the myacv_auction_row_title layout, whose RelativeLayout root holds an arrow image, a
 * separator view and a title text. inflate creates the view, attaches it to the parent only on
 * request and then calls bind. bind looks up the three children in order, and the first one that
 * is missing ends the labeled block. That leads to a NullPointerException naming that view's
 * resource id.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class MyacvAuctionRowTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * The root itself, so it always refers to the same view as getRoot.
   */
  @NonNull
  public final RelativeLayout cardviewSmall;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvTitle;

  private MyacvAuctionRowTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull RelativeLayout cardviewSmall, @NonNull View separator, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cardviewSmall = cardviewSmall;
    this.separator = separator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyacvAuctionRowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyacvAuctionRowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    View root = inflater.inflate(R.layout.myacv_auction_row_title, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyacvAuctionRowTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A break leaves the block with id set to the view that was not found.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root of another type fails with ClassCastException.
      RelativeLayout cardviewSmall = (RelativeLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MyacvAuctionRowTitleBinding((RelativeLayout) rootView, arrow, cardviewSmall,
          separator, tvTitle);
    }
    // Only reached by a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
