/*
 * Holds a typed reference to every view in the fragment_send_auction layout, so screen code reads
 * fields instead of searching the tree itself. The two inflate overloads build the view tree from
 * that layout and hand its root to bind. bind finds each child by id and builds the instance only
 * when all of them exist. All fields are final and set once in the private constructor, so bind is
 * the only way to get an instance. The root ConstraintLayout appears twice: through getRoot and as
 * sendAuctionFragment.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.design.AcvMarketSweetSpotComponent;
import com.aldavex.android.core.design.buttons.DoneButton;
import com.aldavex.android.core.design.input.ACVCurrencyInput;
import com.aldavex.android.core.design.selectable.ACVOptionSelection;
import com.aldavex.android.mobile.R;

/**
 * Implementing ViewBinding lets generic code reach the top view through getRoot without knowing
 * which layout it came from; the public fields are for code that knows this layout.
 */
public final class FragmentSendAuctionBinding implements ViewBinding {
  /**
   * The view that was passed to bind; bind casts it to ConstraintLayout, so any other root class
   * fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These non-null guarantees hold because bind returns only after every lookup has found a view;
   * each field points into the one tree that bind was given.
   */
  @NonNull
  public final LinearLayout auctionDurationContainer;

  @NonNull
  public final RecyclerView auctionDurationList;

  @NonNull
  public final TextView auctionDurationTitle;

  @NonNull
  public final LinearLayout auctionTypeContainer;

  @NonNull
  public final AcvMarketSweetSpotComponent ccAcvSweetSpot;

  @NonNull
  public final TextView ccRedLightDisclaimer;

  @NonNull
  public final ConstraintLayout greenLightButton;

  @NonNull
  public final ImageView greenLightImage;

  @NonNull
  public final TextView greenLightTitle;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final RecyclerView laneOptionContainer;

  @NonNull
  public final LinearLayout laneOptionsContainer;

  @NonNull
  public final ConstraintLayout lightContainer;

  @NonNull
  public final ACVOptionSelection liveAppraisalBlock;

  @NonNull
  public final LinearLayout llLaneChoiceOption;

  @NonNull
  public final TextView manualReviewText;

  @NonNull
  public final TextView pickupNote;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final ACVOptionSelection readySellBlock;

  @NonNull
  public final TextView recPriceNotes;

  @NonNull
  public final TextView recPriceValue;

  @NonNull
  public final LinearLayout recommendedPriceContainer;

  @NonNull
  public final ConstraintLayout redLightButton;

  @NonNull
  public final ImageView redLightImage;

  @NonNull
  public final TextView redLightTitle;

  @NonNull
  public final ACVCurrencyInput reservePriceConfirm;

  @NonNull
  public final ACVCurrencyInput reservePriceInput;

  @NonNull
  public final LinearLayout rlRecNotes;

  @NonNull
  public final LinearLayout rlRecPrice;

  @NonNull
  public final RecyclerView rvLaneChoiceList;

  @NonNull
  public final RecyclerView sendAuctionAddressContainer;

  /**
   * Not a child found by id but the root itself: it is the same object as rootView, filled by a
   * cast in bind.
   */
  @NonNull
  public final ConstraintLayout sendAuctionFragment;

  @NonNull
  public final LinearLayout sendAuctionLightContainer;

  @NonNull
  public final LinearLayout sendAuctionPickupContainer;

  @NonNull
  public final NestedScrollView sendAuctionScrollView;

  @NonNull
  public final DoneButton sendToAuctionButton;

  @NonNull
  public final TextView tvLane;

  @NonNull
  public final TextView tvLaneChoiceTitle;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvPickup;

  @NonNull
  public final TextView tvRecNotesTitle;

  @NonNull
  public final TextView tvRecPriceTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private and only stores references, so each argument has already been null-checked by bind; a
   * new view in the layout needs a matching parameter here, a field and a lookup in bind.
   */
  private FragmentSendAuctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout auctionDurationContainer, @NonNull RecyclerView auctionDurationList,
      @NonNull TextView auctionDurationTitle, @NonNull LinearLayout auctionTypeContainer,
      @NonNull AcvMarketSweetSpotComponent ccAcvSweetSpot,
      @NonNull TextView ccRedLightDisclaimer, @NonNull ConstraintLayout greenLightButton,
      @NonNull ImageView greenLightImage, @NonNull TextView greenLightTitle,
      @NonNull Guideline guideline1, @NonNull RecyclerView laneOptionContainer,
      @NonNull LinearLayout laneOptionsContainer, @NonNull ConstraintLayout lightContainer,
      @NonNull ACVOptionSelection liveAppraisalBlock, @NonNull LinearLayout llLaneChoiceOption,
      @NonNull TextView manualReviewText, @NonNull TextView pickupNote,
      @NonNull LinearLayout priceContainer, @NonNull ACVOptionSelection readySellBlock,
      @NonNull TextView recPriceNotes, @NonNull TextView recPriceValue,
      @NonNull LinearLayout recommendedPriceContainer, @NonNull ConstraintLayout redLightButton,
      @NonNull ImageView redLightImage, @NonNull TextView redLightTitle,
      @NonNull ACVCurrencyInput reservePriceConfirm, @NonNull ACVCurrencyInput reservePriceInput,
      @NonNull LinearLayout rlRecNotes, @NonNull LinearLayout rlRecPrice,
      @NonNull RecyclerView rvLaneChoiceList, @NonNull RecyclerView sendAuctionAddressContainer,
      @NonNull ConstraintLayout sendAuctionFragment,
      @NonNull LinearLayout sendAuctionLightContainer,
      @NonNull LinearLayout sendAuctionPickupContainer,
      @NonNull NestedScrollView sendAuctionScrollView, @NonNull DoneButton sendToAuctionButton,
      @NonNull TextView tvLane, @NonNull TextView tvLaneChoiceTitle, @NonNull TextView tvLight,
      @NonNull TextView tvPickup, @NonNull TextView tvRecNotesTitle,
      @NonNull TextView tvRecPriceTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.auctionDurationContainer = auctionDurationContainer;
    this.auctionDurationList = auctionDurationList;
    this.auctionDurationTitle = auctionDurationTitle;
    this.auctionTypeContainer = auctionTypeContainer;
    this.ccAcvSweetSpot = ccAcvSweetSpot;
    this.ccRedLightDisclaimer = ccRedLightDisclaimer;
    this.greenLightButton = greenLightButton;
    this.greenLightImage = greenLightImage;
    this.greenLightTitle = greenLightTitle;
    this.guideline1 = guideline1;
    this.laneOptionContainer = laneOptionContainer;
    this.laneOptionsContainer = laneOptionsContainer;
    this.lightContainer = lightContainer;
    this.liveAppraisalBlock = liveAppraisalBlock;
    this.llLaneChoiceOption = llLaneChoiceOption;
    this.manualReviewText = manualReviewText;
    this.pickupNote = pickupNote;
    this.priceContainer = priceContainer;
    this.readySellBlock = readySellBlock;
    this.recPriceNotes = recPriceNotes;
    this.recPriceValue = recPriceValue;
    this.recommendedPriceContainer = recommendedPriceContainer;
    this.redLightButton = redLightButton;
    this.redLightImage = redLightImage;
    this.redLightTitle = redLightTitle;
    this.reservePriceConfirm = reservePriceConfirm;
    this.reservePriceInput = reservePriceInput;
    this.rlRecNotes = rlRecNotes;
    this.rlRecPrice = rlRecPrice;
    this.rvLaneChoiceList = rvLaneChoiceList;
    this.sendAuctionAddressContainer = sendAuctionAddressContainer;
    this.sendAuctionFragment = sendAuctionFragment;
    this.sendAuctionLightContainer = sendAuctionLightContainer;
    this.sendAuctionPickupContainer = sendAuctionPickupContainer;
    this.sendAuctionScrollView = sendAuctionScrollView;
    this.sendToAuctionButton = sendToAuctionButton;
    this.tvLane = tvLane;
    this.tvLaneChoiceTitle = tvLaneChoiceTitle;
    this.tvLight = tvLight;
    this.tvPickup = tvPickup;
    this.tvRecNotesTitle = tvRecNotesTitle;
    this.tvRecPriceTitle = tvRecPriceTitle;
    this.tvType = tvType;
  }

  /**
   * Overrides ViewBinding's View return with the narrower ConstraintLayout, the same object bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached tree: no parent is passed, so the inflater has no parent to build the
   * root's layout params from, and nothing is attached.
   */
  @NonNull
  public static FragmentSendAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching is wanted, so inflate returns the
    // layout's own root rather than the parent; the parent, when given, still lets the inflater
    // build suitable LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_send_auction, parent, false);
    // When attachToParent is true, parent has to be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Checks every required child in a fixed order and stops at the first absent one, so one failure
   * hides any later ones; the caller gets either a full binding or an exception, never a partial
   * binding.
   */
  @NonNull
  public static FragmentSendAuctionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A labeled block used as a forward jump: each break skips the construction and falls through
    // to the throw below, while id still holds the failed lookup. Example: if readySellBlock is
    // absent, the first 18 lookups succeed, the 19th sets id to R.id.readySellBlock and breaks,
    // and the remaining lookups never run.
    missingId: {
      id = R.id.auctionDurationContainer;
      // findChildViewById searches below the root, not the root itself, and returns a generic
      // type; a view of another class carrying this id passes the null check but throws
      // ClassCastException at this assignment instead of being reported as missing.
      LinearLayout auctionDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (auctionDurationContainer == null) {
        break missingId;
      }

      id = R.id.auctionDurationList;
      RecyclerView auctionDurationList = ViewBindings.findChildViewById(rootView, id);
      if (auctionDurationList == null) {
        break missingId;
      }

      id = R.id.auctionDurationTitle;
      TextView auctionDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (auctionDurationTitle == null) {
        break missingId;
      }

      id = R.id.auctionTypeContainer;
      LinearLayout auctionTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (auctionTypeContainer == null) {
        break missingId;
      }

      id = R.id.cc_acv_sweet_spot;
      AcvMarketSweetSpotComponent ccAcvSweetSpot = ViewBindings.findChildViewById(rootView, id);
      if (ccAcvSweetSpot == null) {
        break missingId;
      }

      id = R.id.cc_red_light_disclaimer;
      TextView ccRedLightDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (ccRedLightDisclaimer == null) {
        break missingId;
      }

      id = R.id.greenLightButton;
      ConstraintLayout greenLightButton = ViewBindings.findChildViewById(rootView, id);
      if (greenLightButton == null) {
        break missingId;
      }

      id = R.id.greenLightImage;
      ImageView greenLightImage = ViewBindings.findChildViewById(rootView, id);
      if (greenLightImage == null) {
        break missingId;
      }

      id = R.id.greenLightTitle;
      TextView greenLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (greenLightTitle == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // A guideline draws nothing but is still required, so taking it out of the layout makes
      // every bind fail at this step.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.laneOptionContainer;
      RecyclerView laneOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (laneOptionContainer == null) {
        break missingId;
      }

      id = R.id.laneOptionsContainer;
      LinearLayout laneOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (laneOptionsContainer == null) {
        break missingId;
      }

      id = R.id.lightContainer;
      ConstraintLayout lightContainer = ViewBindings.findChildViewById(rootView, id);
      if (lightContainer == null) {
        break missingId;
      }

      id = R.id.liveAppraisalBlock;
      ACVOptionSelection liveAppraisalBlock = ViewBindings.findChildViewById(rootView, id);
      if (liveAppraisalBlock == null) {
        break missingId;
      }

      id = R.id.ll_lane_choice_option;
      LinearLayout llLaneChoiceOption = ViewBindings.findChildViewById(rootView, id);
      if (llLaneChoiceOption == null) {
        break missingId;
      }

      id = R.id.manualReviewText;
      TextView manualReviewText = ViewBindings.findChildViewById(rootView, id);
      if (manualReviewText == null) {
        break missingId;
      }

      id = R.id.pickup_note;
      TextView pickupNote = ViewBindings.findChildViewById(rootView, id);
      if (pickupNote == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.readySellBlock;
      ACVOptionSelection readySellBlock = ViewBindings.findChildViewById(rootView, id);
      if (readySellBlock == null) {
        break missingId;
      }

      id = R.id.recPriceNotes;
      TextView recPriceNotes = ViewBindings.findChildViewById(rootView, id);
      if (recPriceNotes == null) {
        break missingId;
      }

      id = R.id.recPriceValue;
      TextView recPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (recPriceValue == null) {
        break missingId;
      }

      id = R.id.recommendedPriceContainer;
      LinearLayout recommendedPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendedPriceContainer == null) {
        break missingId;
      }

      id = R.id.redLightButton;
      ConstraintLayout redLightButton = ViewBindings.findChildViewById(rootView, id);
      if (redLightButton == null) {
        break missingId;
      }

      id = R.id.redLightImage;
      ImageView redLightImage = ViewBindings.findChildViewById(rootView, id);
      if (redLightImage == null) {
        break missingId;
      }

      id = R.id.redLightTitle;
      TextView redLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (redLightTitle == null) {
        break missingId;
      }

      id = R.id.reservePriceConfirm;
      ACVCurrencyInput reservePriceConfirm = ViewBindings.findChildViewById(rootView, id);
      if (reservePriceConfirm == null) {
        break missingId;
      }

      id = R.id.reservePriceInput;
      ACVCurrencyInput reservePriceInput = ViewBindings.findChildViewById(rootView, id);
      if (reservePriceInput == null) {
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

      id = R.id.rv_lane_choice_list;
      RecyclerView rvLaneChoiceList = ViewBindings.findChildViewById(rootView, id);
      if (rvLaneChoiceList == null) {
        break missingId;
      }

      id = R.id.sendAuctionAddressContainer;
      RecyclerView sendAuctionAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendAuctionAddressContainer == null) {
        break missingId;
      }

      // No null check is needed because the root was passed in as @NonNull; a root that is not a
      // ConstraintLayout throws ClassCastException here, so no lookup after this line runs.
      ConstraintLayout sendAuctionFragment = (ConstraintLayout) rootView;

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

      id = R.id.sendAuctionScrollView;
      NestedScrollView sendAuctionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (sendAuctionScrollView == null) {
        break missingId;
      }

      id = R.id.sendToAuctionButton;
      DoneButton sendToAuctionButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToAuctionButton == null) {
        break missingId;
      }

      id = R.id.tv_lane;
      TextView tvLane = ViewBindings.findChildViewById(rootView, id);
      if (tvLane == null) {
        break missingId;
      }

      id = R.id.tv_lane_choice_title;
      TextView tvLaneChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLaneChoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_pickup;
      TextView tvPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvPickup == null) {
        break missingId;
      }

      id = R.id.tv_rec_notes_title;
      TextView tvRecNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecNotesTitle == null) {
        break missingId;
      }

      id = R.id.tv_rec_price_title;
      TextView tvRecPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is cast a second time for the
      // rootView parameter, giving the same object as sendAuctionFragment.
      return new FragmentSendAuctionBinding((ConstraintLayout) rootView, auctionDurationContainer,
          auctionDurationList, auctionDurationTitle, auctionTypeContainer, ccAcvSweetSpot,
          ccRedLightDisclaimer, greenLightButton, greenLightImage, greenLightTitle, guideline1,
          laneOptionContainer, laneOptionsContainer, lightContainer, liveAppraisalBlock,
          llLaneChoiceOption, manualReviewText, pickupNote, priceContainer, readySellBlock,
          recPriceNotes, recPriceValue, recommendedPriceContainer, redLightButton, redLightImage,
          redLightTitle, reservePriceConfirm, reservePriceInput, rlRecNotes, rlRecPrice,
          rvLaneChoiceList, sendAuctionAddressContainer, sendAuctionFragment,
          sendAuctionLightContainer, sendAuctionPickupContainer, sendAuctionScrollView,
          sendToAuctionButton, tvLane, tvLaneChoiceTitle, tvLight, tvPickup, tvRecNotesTitle,
          tvRecPriceTitle, tvType);
    }
    // Turns the numeric id of the failed lookup into its full resource name for the message;
    // getResourceName throws Resources.NotFoundException for an id with no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a handler for that type also catches a layout that lacks
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
