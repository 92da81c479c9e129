/*
 * Gives typed, non-null references to the views of the activity_send_auction layout. Callers get
 * an instance from an inflate overload, which builds the view tree from the layout, or from bind,
 * which takes a tree that already exists. Both paths end in bind, which looks up each child by
 * resource id and passes the results to the private constructor. The constructor only stores them,
 * so each public field is set once and never changes. getRoot returns the layout's root
 * RelativeLayout, which is the same object exposed as rootSendAuction.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

/**
 * Implements ViewBinding, whose one required method is getRoot. The other members exist to build
 * an instance and expose its view references, and the class is final, so its set of fields is
 * fixed.
 */
public final class ActivitySendAuctionBinding implements ViewBinding {
  /**
   * Kept private because callers reach it through getRoot. bind fills it with the view it was
   * given, cast to RelativeLayout, so the layout's root element must be a RelativeLayout or a
   * subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view whose layout id is the field name in snake case, for
   * example auction_type_container here. The one exception is rootSendAuction. The declared class
   * is the type that bind requires the found view to have.
   */
  @NonNull
  public final LinearLayout auctionTypeContainer;

  @NonNull
  public final TextView ccRedLightDisclaimer;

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

  /**
   * Declared as EditText, so the view with id et_confirm_reserve must be an EditText or a subclass
   * of it. Any other class makes bind throw ClassCastException at the assignment, instead of the
   * missing-view error.
   */
  @NonNull
  public final EditText etConfirmReserve;

  @NonNull
  public final EditText etReserve;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final ImageView iconCheck2;

  @NonNull
  public final ImageView iconCheck3;

  @NonNull
  public final ImageView ivGreenLight;

  @NonNull
  public final ImageView ivRedLight;

  @NonNull
  public final LinearLayout laneOptionsContainer;

  @NonNull
  public final LinearLayout llRecommendedPrice;

  /**
   * Typed PercentRelativeLayout from the androidx percentlayout library. The import ties this
   * class to that dependency for as long as the layout uses the view.
   */
  @NonNull
  public final PercentRelativeLayout paymentSelector;

  @NonNull
  public final TextView pickupNote;

  @NonNull
  public final TextView previousReserveHint;

  @NonNull
  public final LinearLayout priceSection;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlGreenLight;

  @NonNull
  public final RelativeLayout rlLive;

  /**
   * Despite the rl prefix, this is typed PercentRelativeLayout, the same class as paymentSelector,
   * and not RelativeLayout. Code that casts it to RelativeLayout would need to check the layout
   * first.
   */
  @NonNull
  public final PercentRelativeLayout rlNetworkProgress;

  @NonNull
  public final RelativeLayout rlReady;

  /**
   * Like rlRecPrice, this is a LinearLayout even though its name starts with rl. The prefix does
   * not tell you the type.
   */
  @NonNull
  public final LinearLayout rlRecNotes;

  @NonNull
  public final LinearLayout rlRecPrice;

  @NonNull
  public final RelativeLayout rlRedLight;

  @NonNull
  public final RelativeLayout rlTerms;

  /**
   * Not found by id. bind stores the root view itself here, so it is the same object that getRoot
   * returns, and a change made through either reference applies to one view.
   */
  @NonNull
  public final RelativeLayout rootSendAuction;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout sendAuctionAddressContainer;

  @NonNull
  public final RelativeLayout sendAuctionButton;

  @NonNull
  public final LinearLayout sendAuctionLightContainer;

  @NonNull
  public final LinearLayout sendAuctionPickupContainer;

  @NonNull
  public final LinearLayout sendAuctionTermsContainer;

  @NonNull
  public final TextView tvConfirmReserveMsg;

  @NonNull
  public final TextView tvGreenLight;

  @NonNull
  public final TextView tvLane;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveExp;

  @NonNull
  public final TextView tvManualReview;

  @NonNull
  public final TextView tvPickup;

  @NonNull
  public final TextView tvReady;

  @NonNull
  public final TextView tvReadyExp;

  @NonNull
  public final TextView tvRecNotesTitle;

  @NonNull
  public final TextView tvRecNotesValue;

  @NonNull
  public final TextView tvRecPriceTitle;

  @NonNull
  public final TextView tvRecPriceValue;

  @NonNull
  public final TextView tvRedLight;

  @NonNull
  public final TextView tvReserveMsg;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTermsLink;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup returned a view. Most parameters share a type, and many of them are TextView. Because
   * of that, two arguments swapped in the call would still compile and silently bind the wrong
   * views. The argument order in bind must therefore match this parameter list exactly.
   */
  private ActivitySendAuctionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout auctionTypeContainer, @NonNull TextView ccRedLightDisclaimer,
      @NonNull ImageView cvBackButton, @NonNull TextView cvDealerText,
      @NonNull RelativeLayout cvTitleBar, @NonNull TextView cvTitleSave,
      @NonNull TextView cvTitleText, @NonNull EditText etConfirmReserve, @NonNull EditText etReserve,
      @NonNull ImageView iconCheck, @NonNull ImageView iconCheck2, @NonNull ImageView iconCheck3,
      @NonNull ImageView ivGreenLight, @NonNull ImageView ivRedLight,
      @NonNull LinearLayout laneOptionsContainer, @NonNull LinearLayout llRecommendedPrice,
      @NonNull PercentRelativeLayout paymentSelector, @NonNull TextView pickupNote,
      @NonNull TextView previousReserveHint, @NonNull LinearLayout priceSection,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlGreenLight,
      @NonNull RelativeLayout rlLive, @NonNull PercentRelativeLayout rlNetworkProgress,
      @NonNull RelativeLayout rlReady, @NonNull LinearLayout rlRecNotes,
      @NonNull LinearLayout rlRecPrice, @NonNull RelativeLayout rlRedLight,
      @NonNull RelativeLayout rlTerms, @NonNull RelativeLayout rootSendAuction,
      @NonNull ScrollView scrollView, @NonNull LinearLayout sendAuctionAddressContainer,
      @NonNull RelativeLayout sendAuctionButton, @NonNull LinearLayout sendAuctionLightContainer,
      @NonNull LinearLayout sendAuctionPickupContainer,
      @NonNull LinearLayout sendAuctionTermsContainer, @NonNull TextView tvConfirmReserveMsg,
      @NonNull TextView tvGreenLight, @NonNull TextView tvLane, @NonNull TextView tvLight,
      @NonNull TextView tvLive, @NonNull TextView tvLiveExp, @NonNull TextView tvManualReview,
      @NonNull TextView tvPickup, @NonNull TextView tvReady, @NonNull TextView tvReadyExp,
      @NonNull TextView tvRecNotesTitle, @NonNull TextView tvRecNotesValue,
      @NonNull TextView tvRecPriceTitle, @NonNull TextView tvRecPriceValue,
      @NonNull TextView tvRedLight, @NonNull TextView tvReserveMsg, @NonNull TextView tvTerms,
      @NonNull TextView tvTermsLink, @NonNull TextView tvTnc, @NonNull TextView tvType) {
    // Plain assignments with no null checks. The @NonNull promise on each field holds only because
    // bind stops before this call if any lookup returned null.
    this.rootView = rootView;
    this.auctionTypeContainer = auctionTypeContainer;
    this.ccRedLightDisclaimer = ccRedLightDisclaimer;
    this.cvBackButton = cvBackButton;
    this.cvDealerText = cvDealerText;
    this.cvTitleBar = cvTitleBar;
    this.cvTitleSave = cvTitleSave;
    this.cvTitleText = cvTitleText;
    this.etConfirmReserve = etConfirmReserve;
    this.etReserve = etReserve;
    this.iconCheck = iconCheck;
    this.iconCheck2 = iconCheck2;
    this.iconCheck3 = iconCheck3;
    this.ivGreenLight = ivGreenLight;
    this.ivRedLight = ivRedLight;
    this.laneOptionsContainer = laneOptionsContainer;
    this.llRecommendedPrice = llRecommendedPrice;
    this.paymentSelector = paymentSelector;
    this.pickupNote = pickupNote;
    this.previousReserveHint = previousReserveHint;
    this.priceSection = priceSection;
    this.progressBar = progressBar;
    this.rlGreenLight = rlGreenLight;
    this.rlLive = rlLive;
    this.rlNetworkProgress = rlNetworkProgress;
    this.rlReady = rlReady;
    this.rlRecNotes = rlRecNotes;
    this.rlRecPrice = rlRecPrice;
    this.rlRedLight = rlRedLight;
    this.rlTerms = rlTerms;
    this.rootSendAuction = rootSendAuction;
    this.scrollView = scrollView;
    this.sendAuctionAddressContainer = sendAuctionAddressContainer;
    this.sendAuctionButton = sendAuctionButton;
    this.sendAuctionLightContainer = sendAuctionLightContainer;
    this.sendAuctionPickupContainer = sendAuctionPickupContainer;
    this.sendAuctionTermsContainer = sendAuctionTermsContainer;
    this.tvConfirmReserveMsg = tvConfirmReserveMsg;
    this.tvGreenLight = tvGreenLight;
    this.tvLane = tvLane;
    this.tvLight = tvLight;
    this.tvLive = tvLive;
    this.tvLiveExp = tvLiveExp;
    this.tvManualReview = tvManualReview;
    this.tvPickup = tvPickup;
    this.tvReady = tvReady;
    this.tvReadyExp = tvReadyExp;
    this.tvRecNotesTitle = tvRecNotesTitle;
    this.tvRecNotesValue = tvRecNotesValue;
    this.tvRecPriceTitle = tvRecPriceTitle;
    this.tvRecPriceValue = tvRecPriceValue;
    this.tvRedLight = tvRedLight;
    this.tvReserveMsg = tvReserveMsg;
    this.tvTerms = tvTerms;
    this.tvTermsLink = tvTermsLink;
    this.tvTnc = tvTnc;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on every call. It is the view given to bind, not a copy of it.
    return rootView;
  }

  @NonNull
  public static ActivitySendAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is not attached to anything. With no parent,
    // LayoutInflater cannot build layout params for the root, and the root's layout_ attributes
    // have no effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the parent.addView call would
   * throw NullPointerException. When attachToParent is false, parent may be null and is only used
   * to build layout params for the root.
   */
  @NonNull
  public static ActivitySendAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. That way the inflater returns the layout's own root and
    // not the parent, and bind must receive that root to find the children and cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_send_auction, parent, false);
    if (attachToParent) {
      // Attaching is done here, after inflating, so that root stays the layout's root view
      // whichever way the flag is set.
      parent.addView(root);
    }
    // If bind then throws for a missing view, the root has already been added to parent when
    // attachToParent is true.
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that already exists. The children are searched under
   * rootView, and rootView itself is used as the root and as rootSendAuction. Only one failure is
   * reported per call.
   */
  @NonNull
  public static ActivitySendAuctionBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the lookup with an error.
    int id;
    // The labeled block works like a goto. Any break missingId skips the return and falls through
    // to the error code below, with id still holding the resource id of the lookup that failed.
    missingId: {
      // id is assigned just before each lookup so the error names exactly the view that failed.
      // For example, if only et_reserve is absent, the first eight lookups succeed, id becomes
      // R.id.et_reserve, the null check breaks out, and the message names et_reserve. When several
      // views are missing, the one looked up first in this order is reported.
      id = R.id.auction_type_container;
      LinearLayout auctionTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (auctionTypeContainer == null) {
        break missingId;
      }

      id = R.id.cc_red_light_disclaimer;
      TextView ccRedLightDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (ccRedLightDisclaimer == null) {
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

      id = R.id.et_confirm_reserve;
      EditText etConfirmReserve = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmReserve == null) {
        break missingId;
      }

      id = R.id.et_reserve;
      EditText etReserve = ViewBindings.findChildViewById(rootView, id);
      if (etReserve == null) {
        break missingId;
      }

      id = R.id.icon_check;
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      id = R.id.icon_check2;
      ImageView iconCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck2 == null) {
        break missingId;
      }

      id = R.id.icon_check3;
      ImageView iconCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck3 == null) {
        break missingId;
      }

      id = R.id.iv_green_light;
      ImageView ivGreenLight = ViewBindings.findChildViewById(rootView, id);
      if (ivGreenLight == null) {
        break missingId;
      }

      id = R.id.iv_red_light;
      ImageView ivRedLight = ViewBindings.findChildViewById(rootView, id);
      if (ivRedLight == null) {
        break missingId;
      }

      id = R.id.lane_options_container;
      LinearLayout laneOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (laneOptionsContainer == null) {
        break missingId;
      }

      id = R.id.ll_recommended_price;
      LinearLayout llRecommendedPrice = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendedPrice == null) {
        break missingId;
      }

      id = R.id.payment_selector;
      // findChildViewById is generic, so its result is cast to PercentRelativeLayout here at the
      // assignment. A view with this id of another class throws ClassCastException instead of
      // breaking out to the missing-id message.
      PercentRelativeLayout paymentSelector = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelector == null) {
        break missingId;
      }

      id = R.id.pickup_note;
      TextView pickupNote = ViewBindings.findChildViewById(rootView, id);
      if (pickupNote == null) {
        break missingId;
      }

      id = R.id.previous_reserve_hint;
      TextView previousReserveHint = ViewBindings.findChildViewById(rootView, id);
      if (previousReserveHint == null) {
        break missingId;
      }

      id = R.id.price_section;
      LinearLayout priceSection = ViewBindings.findChildViewById(rootView, id);
      if (priceSection == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_green_light;
      RelativeLayout rlGreenLight = ViewBindings.findChildViewById(rootView, id);
      if (rlGreenLight == null) {
        break missingId;
      }

      id = R.id.rl_live;
      RelativeLayout rlLive = ViewBindings.findChildViewById(rootView, id);
      if (rlLive == null) {
        break missingId;
      }

      id = R.id.rl_network_progress;
      PercentRelativeLayout rlNetworkProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlNetworkProgress == null) {
        break missingId;
      }

      id = R.id.rl_ready;
      RelativeLayout rlReady = ViewBindings.findChildViewById(rootView, id);
      if (rlReady == null) {
        break missingId;
      }

      id = R.id.rl_rec_notes;
      LinearLayout rlRecNotes = ViewBindings.findChildViewById(rootView, id);
      if (rlRecNotes == null) {
        break missingId;
      }

      id = R.id.rl_rec_price;
      LinearLayout rlRecPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlRecPrice == null) {
        break missingId;
      }

      id = R.id.rl_red_light;
      RelativeLayout rlRedLight = ViewBindings.findChildViewById(rootView, id);
      if (rlRedLight == null) {
        break missingId;
      }

      id = R.id.rl_terms;
      RelativeLayout rlTerms = ViewBindings.findChildViewById(rootView, id);
      if (rlTerms == null) {
        break missingId;
      }

      // This step has no lookup, so rootSendAuction can never be the id reported as missing. The
      // cast does throw ClassCastException if the root is not a RelativeLayout, and it does so
      // after the earlier lookups have already run.
      RelativeLayout rootSendAuction = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_auction_address_container;
      LinearLayout sendAuctionAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendAuctionAddressContainer == null) {
        break missingId;
      }

      id = R.id.send_auction_button;
      RelativeLayout sendAuctionButton = ViewBindings.findChildViewById(rootView, id);
      if (sendAuctionButton == null) {
        break missingId;
      }

      id = R.id.send_auction_light_container;
      LinearLayout sendAuctionLightContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendAuctionLightContainer == null) {
        break missingId;
      }

      id = R.id.send_auction_pickup_container;
      LinearLayout sendAuctionPickupContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendAuctionPickupContainer == null) {
        break missingId;
      }

      id = R.id.send_auction_terms_container;
      LinearLayout sendAuctionTermsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendAuctionTermsContainer == null) {
        break missingId;
      }

      id = R.id.tv_confirm_reserve_msg;
      TextView tvConfirmReserveMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReserveMsg == null) {
        break missingId;
      }

      id = R.id.tv_green_light;
      TextView tvGreenLight = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenLight == null) {
        break missingId;
      }

      id = R.id.tv_lane;
      TextView tvLane = ViewBindings.findChildViewById(rootView, id);
      if (tvLane == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_live_exp;
      TextView tvLiveExp = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveExp == null) {
        break missingId;
      }

      id = R.id.tv_manual_review;
      TextView tvManualReview = ViewBindings.findChildViewById(rootView, id);
      if (tvManualReview == null) {
        break missingId;
      }

      id = R.id.tv_pickup;
      TextView tvPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvPickup == null) {
        break missingId;
      }

      id = R.id.tv_ready;
      TextView tvReady = ViewBindings.findChildViewById(rootView, id);
      if (tvReady == null) {
        break missingId;
      }

      id = R.id.tv_ready_exp;
      TextView tvReadyExp = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyExp == null) {
        break missingId;
      }

      id = R.id.tv_rec_notes_title;
      TextView tvRecNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecNotesTitle == null) {
        break missingId;
      }

      id = R.id.tv_rec_notes_value;
      TextView tvRecNotesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRecNotesValue == null) {
        break missingId;
      }

      id = R.id.tv_rec_price_title;
      TextView tvRecPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_rec_price_value;
      TextView tvRecPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRecPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_red_light;
      TextView tvRedLight = ViewBindings.findChildViewById(rootView, id);
      if (tvRedLight == null) {
        break missingId;
      }

      id = R.id.tv_reserve_msg;
      TextView tvReserveMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveMsg == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_terms_link;
      TextView tvTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsLink == null) {
        break missingId;
      }

      id = R.id.tv_tnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter and is also passed as rootSendAuction, which
      // makes the two fields one object. Reaching this return means none of the lookups above
      // broke out of the block.
      return new ActivitySendAuctionBinding((RelativeLayout) rootView, auctionTypeContainer,
          ccRedLightDisclaimer, cvBackButton, cvDealerText, cvTitleBar, cvTitleSave, cvTitleText,
          etConfirmReserve, etReserve, iconCheck, iconCheck2, iconCheck3, ivGreenLight, ivRedLight,
          laneOptionsContainer, llRecommendedPrice, paymentSelector, pickupNote,
          previousReserveHint, priceSection, progressBar, rlGreenLight, rlLive, rlNetworkProgress,
          rlReady, rlRecNotes, rlRecPrice, rlRedLight, rlTerms, rootSendAuction, scrollView,
          sendAuctionAddressContainer, sendAuctionButton, sendAuctionLightContainer,
          sendAuctionPickupContainer, sendAuctionTermsContainer, tvConfirmReserveMsg, tvGreenLight,
          tvLane, tvLight, tvLive, tvLiveExp, tvManualReview, tvPickup, tvReady, tvReadyExp,
          tvRecNotesTitle, tvRecNotesValue, tvRecPriceTitle, tvRecPriceValue, tvRedLight,
          tvReserveMsg, tvTerms, tvTermsLink, tvTnc, tvType);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so the message names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than a more specific type, so a caller that
    // wants to handle a missing view has to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
