/*
 * Binds the views of the create-auction layout to typed, final fields, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each required child by its resource id in a fixed order and stops at the first one it does
 * not find, throwing an error that names that id. If all are found, it hands every view to the
 * private constructor in one call. The resulting object holds no other state, and getRoot returns
 * the layout's top view.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

/**
 * Instances exist only through bind, so every field is set once and refers to a view found in the
 * same inflated tree.
 */
public final class ActivityCreateAuctionBinding implements ViewBinding {
  /**
   * The layout's top view, typed as PercentRelativeLayout because bind casts the given root to
   * that class; getRoot exposes it.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final RelativeLayout accountHeader;

  /**
   * Holds the very same object as rootView: bind casts the root itself instead of searching for
   * it, because the child lookup it uses for the other views never matches the view the search
   * starts from.
   */
  @NonNull
  public final PercentRelativeLayout activityNewAuctions;

  @NonNull
  public final ImageView backgroundPlaceholder;

  @NonNull
  public final ImageView checkBasicInfo;

  @NonNull
  public final ImageView checkCondition;

  @NonNull
  public final ImageView checkPhotos;

  @NonNull
  public final ImageView checkPrice;

  @NonNull
  public final ImageView checkSnotes;

  @NonNull
  public final ImageView checkVin;

  @NonNull
  public final ImageView cvBackButton;

  @NonNull
  public final RelativeLayout cvTitleBar;

  @NonNull
  public final TextView cvTitleDelete;

  @NonNull
  public final TextView cvTitleText;

  @NonNull
  public final RelativeLayout headerContainer;

  /**
   * prog1 through prog6 are typed only as plain View, so any widget class under those ids
   * satisfies the binding; a caller needing a narrower type must cast it itself.
   */
  @NonNull
  public final View prog1;

  @NonNull
  public final View prog2;

  @NonNull
  public final View prog3;

  @NonNull
  public final View prog4;

  @NonNull
  public final View prog5;

  @NonNull
  public final View prog6;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PercentRelativeLayout progressIndicator;

  @NonNull
  public final RelativeLayout rlBasicInfo;

  @NonNull
  public final RelativeLayout rlCondition;

  @NonNull
  public final PercentRelativeLayout rlNetworkProgress;

  @NonNull
  public final RelativeLayout rlPhotos;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlSnotes;

  @NonNull
  public final RelativeLayout rlVin;

  @NonNull
  public final RelativeLayout sendAuctionButton;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  @NonNull
  public final View separator6;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvChangeAccount;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvPhotos;

  @NonNull
  public final TextView tvPhotosNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceVal;

  @NonNull
  public final TextView tvSnotes;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVin;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument against null. The parameter order must match the argument list in bind exactly: many
   * neighbours share a type, such as the six separators or the long run of TextViews, and a swap
   * would compile unnoticed.
   */
  private ActivityCreateAuctionBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull RelativeLayout accountHeader, @NonNull PercentRelativeLayout activityNewAuctions,
      @NonNull ImageView backgroundPlaceholder, @NonNull ImageView checkBasicInfo,
      @NonNull ImageView checkCondition, @NonNull ImageView checkPhotos,
      @NonNull ImageView checkPrice, @NonNull ImageView checkSnotes, @NonNull ImageView checkVin,
      @NonNull ImageView cvBackButton, @NonNull RelativeLayout cvTitleBar,
      @NonNull TextView cvTitleDelete, @NonNull TextView cvTitleText,
      @NonNull RelativeLayout headerContainer, @NonNull View prog1, @NonNull View prog2,
      @NonNull View prog3, @NonNull View prog4, @NonNull View prog5, @NonNull View prog6,
      @NonNull ProgressBar progressBar, @NonNull PercentRelativeLayout progressIndicator,
      @NonNull RelativeLayout rlBasicInfo, @NonNull RelativeLayout rlCondition,
      @NonNull PercentRelativeLayout rlNetworkProgress, @NonNull RelativeLayout rlPhotos,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlSnotes,
      @NonNull RelativeLayout rlVin, @NonNull RelativeLayout sendAuctionButton,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
      @NonNull View separator4, @NonNull View separator5, @NonNull View separator6,
      @NonNull TextView tvBasicInfo, @NonNull TextView tvChangeAccount, @NonNull TextView tvCondition,
      @NonNull TextView tvPhotos, @NonNull TextView tvPhotosNum, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceVal, @NonNull TextView tvSnotes, @NonNull TextView tvVehicleName,
      @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.accountHeader = accountHeader;
    this.activityNewAuctions = activityNewAuctions;
    this.backgroundPlaceholder = backgroundPlaceholder;
    this.checkBasicInfo = checkBasicInfo;
    this.checkCondition = checkCondition;
    this.checkPhotos = checkPhotos;
    this.checkPrice = checkPrice;
    this.checkSnotes = checkSnotes;
    this.checkVin = checkVin;
    this.cvBackButton = cvBackButton;
    this.cvTitleBar = cvTitleBar;
    this.cvTitleDelete = cvTitleDelete;
    this.cvTitleText = cvTitleText;
    this.headerContainer = headerContainer;
    this.prog1 = prog1;
    this.prog2 = prog2;
    this.prog3 = prog3;
    this.prog4 = prog4;
    this.prog5 = prog5;
    this.prog6 = prog6;
    this.progressBar = progressBar;
    this.progressIndicator = progressIndicator;
    this.rlBasicInfo = rlBasicInfo;
    this.rlCondition = rlCondition;
    this.rlNetworkProgress = rlNetworkProgress;
    this.rlPhotos = rlPhotos;
    this.rlPrice = rlPrice;
    this.rlSnotes = rlSnotes;
    this.rlVin = rlVin;
    this.sendAuctionButton = sendAuctionButton;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.tvBasicInfo = tvBasicInfo;
    this.tvChangeAccount = tvChangeAccount;
    this.tvCondition = tvCondition;
    this.tvPhotos = tvPhotos;
    this.tvPhotosNum = tvPhotosNum;
    this.tvPrice = tvPrice;
    this.tvPriceVal = tvPriceVal;
    this.tvSnotes = tvSnotes;
    this.tvVehicleName = tvVehicleName;
    this.tvVin = tvVin;
  }

  /**
   * Returns the same root that was passed to bind, which is also the object stored in
   * activityNewAuctions.
   */
  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes in the XML have no parent to generate
   * layout parameters from until the caller adds the root somewhere.
   */
  @NonNull
  public static ActivityCreateAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot forced to false and attaches by hand afterwards, so that inflate
   * returns the layout's own root rather than the parent, which is what bind needs. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   * When it is false, a given parent only supplies layout parameters for the root.
   */
  @NonNull
  public static ActivityCreateAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view is reported only once the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only one that came from inflate. The
   * given root must be a PercentRelativeLayout, or a ClassCastException escapes instead of the
   * missing-id error.
   */
  @NonNull
  public static ActivityCreateAuctionBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // Lookups run in a fixed order and the first miss wins. For example, if both check_vin and
    // tv_vin are absent, the block is left right after the check_vin lookup and only check_vin is
    // reported.
    missingId: {
      id = R.id.account_header;
      RelativeLayout accountHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountHeader == null) {
        break missingId;
      }

      // The cast happens here, after the account_header check. A root of another class that lacks
      // account_header fails with the missing-id error, while one that has it fails at this line
      // with a ClassCastException.
      PercentRelativeLayout activityNewAuctions = (PercentRelativeLayout) rootView;

      // id is assigned before each search, not after it; in the reverse order, a miss would carry
      // the previous view's id out of the block and name the wrong view.
      id = R.id.background_placeholder;
      ImageView backgroundPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPlaceholder == null) {
        break missingId;
      }

      id = R.id.check_basic_info;
      ImageView checkBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkBasicInfo == null) {
        break missingId;
      }

      id = R.id.check_condition;
      ImageView checkCondition = ViewBindings.findChildViewById(rootView, id);
      if (checkCondition == null) {
        break missingId;
      }

      id = R.id.check_photos;
      ImageView checkPhotos = ViewBindings.findChildViewById(rootView, id);
      if (checkPhotos == null) {
        break missingId;
      }

      id = R.id.check_price;
      ImageView checkPrice = ViewBindings.findChildViewById(rootView, id);
      if (checkPrice == null) {
        break missingId;
      }

      id = R.id.check_snotes;
      ImageView checkSnotes = ViewBindings.findChildViewById(rootView, id);
      if (checkSnotes == null) {
        break missingId;
      }

      id = R.id.check_vin;
      ImageView checkVin = ViewBindings.findChildViewById(rootView, id);
      if (checkVin == null) {
        break missingId;
      }

      id = R.id.cv_back_button;
      ImageView cvBackButton = ViewBindings.findChildViewById(rootView, id);
      if (cvBackButton == null) {
        break missingId;
      }

      id = R.id.cv_title_bar;
      RelativeLayout cvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleBar == null) {
        break missingId;
      }

      id = R.id.cv_title_delete;
      TextView cvTitleDelete = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleDelete == null) {
        break missingId;
      }

      id = R.id.cv_title_text;
      TextView cvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleText == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.prog_1;
      View prog1 = ViewBindings.findChildViewById(rootView, id);
      if (prog1 == null) {
        break missingId;
      }

      id = R.id.prog_2;
      View prog2 = ViewBindings.findChildViewById(rootView, id);
      if (prog2 == null) {
        break missingId;
      }

      id = R.id.prog_3;
      View prog3 = ViewBindings.findChildViewById(rootView, id);
      if (prog3 == null) {
        break missingId;
      }

      id = R.id.prog_4;
      View prog4 = ViewBindings.findChildViewById(rootView, id);
      if (prog4 == null) {
        break missingId;
      }

      id = R.id.prog_5;
      View prog5 = ViewBindings.findChildViewById(rootView, id);
      if (prog5 == null) {
        break missingId;
      }

      id = R.id.prog_6;
      View prog6 = ViewBindings.findChildViewById(rootView, id);
      if (prog6 == null) {
        break missingId;
      }

      // findChildViewById is generic over its result type, so the ProgressBar type here comes from
      // an unchecked assignment. A view of another class under progress_bar throws a
      // ClassCastException at this line, not the missing-id error.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      PercentRelativeLayout progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rl_basic_info;
      RelativeLayout rlBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBasicInfo == null) {
        break missingId;
      }

      id = R.id.rl_condition;
      RelativeLayout rlCondition = ViewBindings.findChildViewById(rootView, id);
      if (rlCondition == null) {
        break missingId;
      }

      id = R.id.rl_network_progress;
      PercentRelativeLayout rlNetworkProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlNetworkProgress == null) {
        break missingId;
      }

      id = R.id.rl_photos;
      RelativeLayout rlPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotos == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_snotes;
      RelativeLayout rlSnotes = ViewBindings.findChildViewById(rootView, id);
      if (rlSnotes == null) {
        break missingId;
      }

      id = R.id.rl_vin;
      RelativeLayout rlVin = ViewBindings.findChildViewById(rootView, id);
      if (rlVin == null) {
        break missingId;
      }

      id = R.id.send_auction_button;
      RelativeLayout sendAuctionButton = ViewBindings.findChildViewById(rootView, id);
      if (sendAuctionButton == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.separator5;
      View separator5 = ViewBindings.findChildViewById(rootView, id);
      if (separator5 == null) {
        break missingId;
      }

      id = R.id.separator6;
      View separator6 = ViewBindings.findChildViewById(rootView, id);
      if (separator6 == null) {
        break missingId;
      }

      id = R.id.tv_basic_info;
      TextView tvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_change_account;
      TextView tvChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_photos;
      TextView tvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_photos_num;
      TextView tvPhotosNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotosNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_val;
      TextView tvPriceVal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceVal == null) {
        break missingId;
      }

      id = R.id.tv_snotes;
      TextView tvSnotes = ViewBindings.findChildViewById(rootView, id);
      if (tvSnotes == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      // The root is cast again for the constructor. This cannot fail here, because the same cast
      // already succeeded earlier, so the first two arguments are one and the same object.
      return new ActivityCreateAuctionBinding((PercentRelativeLayout) rootView, accountHeader,
          activityNewAuctions, backgroundPlaceholder, checkBasicInfo, checkCondition, checkPhotos,
          checkPrice, checkSnotes, checkVin, cvBackButton, cvTitleBar, cvTitleDelete, cvTitleText,
          headerContainer, prog1, prog2, prog3, prog4, prog5, prog6, progressBar,
          progressIndicator, rlBasicInfo, rlCondition, rlNetworkProgress, rlPhotos, rlPrice,
          rlSnotes, rlVin, sendAuctionButton, separator1, separator2, separator3, separator4,
          separator5, separator6, tvBasicInfo, tvChangeAccount, tvCondition, tvPhotos, tvPhotosNum,
          tvPrice, tvPriceVal, tvSnotes, tvVehicleName, tvVin);
    }
    // Reached only through a break, with id holding the first missing view's id; getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate nor bind declares it. A caller that does not
    // catch it never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
