/*
 * Binds the views of the crheader layout, whose root is a ConstraintLayout, to typed, final
 * fields. inflate inflates the layout and optionally attaches it, then calls bind. bind looks up
 * each required child by id in a fixed order and throws an error naming the first one it does not
 * find; otherwise it builds the binding in one constructor call. getRoot returns the root that was
 * passed to bind.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

/**
 * Instances only come from bind, so every field refers to a view found beneath the same root.
 */
public final class ActivityCrheaderBinding implements ViewBinding {
  /**
   * The root is only cast and stored, never looked up as a child, so no other field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout carfaxData;

  @NonNull
  public final LinearLayout crRowContainer;

  @NonNull
  public final ImageView cvBackButton;

  @NonNull
  public final TextView cvDealerText;

  @NonNull
  public final RelativeLayout cvTitleBar;

  @NonNull
  public final TextView cvTitleSave;

  @NonNull
  public final TextView cvTitleText;

  @NonNull
  public final LinearLayout listsContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final PercentRelativeLayout rlNetworkProgress;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final RelativeLayout sendAuctionButton;

  /**
   * The parameter order must match the argument list in bind. Several neighbours share a type,
   * such as the LinearLayouts and the TextViews, so a swap would still compile.
   */
  private ActivityCrheaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout carfaxData, @NonNull LinearLayout crRowContainer,
      @NonNull ImageView cvBackButton, @NonNull TextView cvDealerText,
      @NonNull RelativeLayout cvTitleBar, @NonNull TextView cvTitleSave,
      @NonNull TextView cvTitleText, @NonNull LinearLayout listsContainer,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText,
      @NonNull PercentRelativeLayout rlNetworkProgress, @NonNull ScrollView scrollview,
      @NonNull RelativeLayout sendAuctionButton) {
    this.rootView = rootView;
    this.carfaxData = carfaxData;
    this.crRowContainer = crRowContainer;
    this.cvBackButton = cvBackButton;
    this.cvDealerText = cvDealerText;
    this.cvTitleBar = cvTitleBar;
    this.cvTitleSave = cvTitleSave;
    this.cvTitleText = cvTitleText;
    this.listsContainer = listsContainer;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.rlNetworkProgress = rlNetworkProgress;
    this.scrollview = scrollview;
    this.sendAuctionButton = sendAuctionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is forced to false so that inflate returns the layout's root rather than parent.
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityCrheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrheaderBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // Lookups run in declared order and stop at the first miss. For example, if both progress_text
    // and scrollview are missing, only progress_text is reported.
    missingId: {
      id = R.id.carfax_data;
      LinearLayout carfaxData = ViewBindings.findChildViewById(rootView, id);
      if (carfaxData == null) {
        break missingId;
      }

      id = R.id.cr_row_container;
      LinearLayout crRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (crRowContainer == null) {
        break missingId;
      }

      id = R.id.cv_back_button;
      ImageView cvBackButton = ViewBindings.findChildViewById(rootView, id);
      if (cvBackButton == null) {
        break missingId;
      }

      id = R.id.cv_dealer_text;
      TextView cvDealerText = ViewBindings.findChildViewById(rootView, id);
      if (cvDealerText == null) {
        break missingId;
      }

      id = R.id.cv_title_bar;
      RelativeLayout cvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleBar == null) {
        break missingId;
      }

      id = R.id.cv_title_save;
      TextView cvTitleSave = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleSave == null) {
        break missingId;
      }

      id = R.id.cv_title_text;
      TextView cvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleText == null) {
        break missingId;
      }

      id = R.id.lists_container;
      LinearLayout listsContainer = ViewBindings.findChildViewById(rootView, id);
      if (listsContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.rl_network_progress;
      PercentRelativeLayout rlNetworkProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlNetworkProgress == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.send_auction_button;
      RelativeLayout sendAuctionButton = ViewBindings.findChildViewById(rootView, id);
      if (sendAuctionButton == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup has passed. A root that is not a
      // ConstraintLayout but has all the children fails with a ClassCastException rather than the
      // missing-id error.
      return new ActivityCrheaderBinding((ConstraintLayout) rootView, carfaxData, crRowContainer,
          cvBackButton, cvDealerText, cvTitleBar, cvTitleSave, cvTitleText, listsContainer,
          progressBar, progressText, rlNetworkProgress, scrollview, sendAuctionButton);
    }
    // Reached only through a break. id still holds the id of the view that was not found, and
    // getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
