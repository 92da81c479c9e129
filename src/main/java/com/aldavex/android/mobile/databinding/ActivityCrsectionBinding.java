/*
 * Binds the activity_crsection layout to typed references for the thirteen child views it needs,
 * plus its ConstraintLayout root. Callers either use inflate, which inflates the layout and passes
 * the new root to bind, or call bind on a root that is already inflated. bind looks up each
 * required id in a fixed order. It then either builds an instance through the private constructor
 * or throws, naming the first id it could not find. Every field is final, so the references stay
 * fixed to the views found at bind time.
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

public final class ActivityCrsectionBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete ConstraintLayout type, so callers get
   * the root without casting.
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
   * Private, so instances come only from bind, which has already checked every argument for null
   * before it reaches here.
   */
  private ActivityCrsectionBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCrsectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root comes back detached and the caller must add
    // getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrsectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. Here the parent only supplies layout
    // parameters, and inflate returns the layout's own root rather than the parent, which is what
    // bind needs. When attachToParent is true, parent must be non-null, or addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_crsection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrsectionBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so a break leaves id holding the missing view's id.
    // Because the lookups run in this fixed order, only the first missing view is reported. For
    // example, if cv_title_save and scrollview are both absent, the message names cv_title_save.
    int id;
    missingId: {
      id = R.id.carfax_data;
      // findChildViewById returns null when no view with this id exists under rootView, and that
      // null is what triggers the break.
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

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, and only after all thirteen lookups have succeeded.
      return new ActivityCrsectionBinding((ConstraintLayout) rootView, carfaxData, crRowContainer,
          cvBackButton, cvDealerText, cvTitleBar, cvTitleSave, cvTitleText, listsContainer,
          progressBar, progressText, rlNetworkProgress, scrollview, sendAuctionButton);
    }
    // Reached only through a break. The numeric id is turned into its resource name, so the
    // NullPointerException message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
