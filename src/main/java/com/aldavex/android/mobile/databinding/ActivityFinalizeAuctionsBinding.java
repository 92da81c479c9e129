/*
 * Binds the activity_finalize_auctions layout, whose root is a RelativeLayout, to typed references
 * for eight child views. Among them are a LinearLayout container, a ProgressBar and two
 * information TextViews. inflate creates the root and passes it to bind, and bind resolves each id
 * in turn before building the instance through the private constructor. A missing view stops
 * binding with a NullPointerException naming that view, so an instance exists only with all eight
 * references set.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ActivityFinalizeAuctionsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, matching the cast bind applies to the inflated root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout auctionContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View payHeaderAccent;

  @NonNull
  public final TextView payInfoText;

  @NonNull
  public final TextView payInfoText2;

  @NonNull
  public final RelativeLayout payTitleBar;

  @NonNull
  public final TextView payTitleText;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityFinalizeAuctionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout auctionContainer, @NonNull ImageView backButton,
      @NonNull View payHeaderAccent, @NonNull TextView payInfoText, @NonNull TextView payInfoText2,
      @NonNull RelativeLayout payTitleBar, @NonNull TextView payTitleText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.auctionContainer = auctionContainer;
    this.backButton = backButton;
    this.payHeaderAccent = payHeaderAccent;
    this.payInfoText = payInfoText;
    this.payInfoText2 = payInfoText2;
    this.payTitleBar = payTitleBar;
    this.payTitleText = payTitleText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalizeAuctionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so nothing supplies layout parameters and the
    // caller must add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalizeAuctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which bind
    // requires. attachToParent then adds that root to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_finalize_auctions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalizeAuctionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then looks it up, so after a break id names the first missing view in
    // this order. For example, if pay_info_text and progress_bar are both missing, the error names
    // pay_info_text.
    missingId: {
      id = R.id.auction_container;
      LinearLayout auctionContainer = ViewBindings.findChildViewById(rootView, id);
      if (auctionContainer == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.pay_header_accent;
      View payHeaderAccent = ViewBindings.findChildViewById(rootView, id);
      if (payHeaderAccent == null) {
        break missingId;
      }

      id = R.id.pay_info_text;
      TextView payInfoText = ViewBindings.findChildViewById(rootView, id);
      if (payInfoText == null) {
        break missingId;
      }

      id = R.id.pay_info_text_2;
      TextView payInfoText2 = ViewBindings.findChildViewById(rootView, id);
      if (payInfoText2 == null) {
        break missingId;
      }

      id = R.id.pay_title_bar;
      RelativeLayout payTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (payTitleBar == null) {
        break missingId;
      }

      id = R.id.pay_title_text;
      TextView payTitleText = ViewBindings.findChildViewById(rootView, id);
      if (payTitleText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Otherwise a ClassCastException
      // is thrown here after every lookup has passed.
      return new ActivityFinalizeAuctionsBinding((RelativeLayout) rootView, auctionContainer,
          backButton, payHeaderAccent, payInfoText, payInfoText2, payTitleBar, payTitleText,
          progressBar);
    }
    // Only reached by a break. The id's resource name makes the exception message point at the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
