/*
 * Binds the views of the activity_create_auction2 layout to typed public fields, so callers can
 * reach them without their own lookups. Callers either inflate the layout through one of the
 * inflate overloads or hand an already inflated tree to bind. Both paths end in bind, which looks
 * up every required child id in a fixed order and passes all results to the private constructor.
 * If any child is absent, bind throws instead of returning a partly filled binding, so a returned
 * instance never holds a null field. The root view is exposed twice, through getRoot and through
 * activityNewAuctions.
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
 * Implements ViewBinding, whose getRoot contract is met by returning the stored root layout;
 * instances are created only by bind.
 */
public final class ActivityCreateAuction2Binding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given view to PercentRelativeLayout, so a root of
   * another type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final RelativeLayout accountHeader;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root cast rather than
   * from a child lookup.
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
  public final ImageView checkDealership;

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
  public final TextView cvDealerText;

  @NonNull
  public final RelativeLayout cvTitleBar;

  @NonNull
  public final TextView cvTitleDelete;

  @NonNull
  public final TextView cvTitleText;

  @NonNull
  public final RelativeLayout headerContainer;

  /**
   * The seven prog fields are typed as plain View, so only View methods are available on them
   * without a cast.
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
  public final View prog7;

  /**
   * Bound from progress_bar as a ProgressBar; progressText and progressIndicator are separate
   * views found under their own ids.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PercentRelativeLayout progressIndicator;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RelativeLayout rlBasicInfo;

  @NonNull
  public final RelativeLayout rlCondition;

  @NonNull
  public final RelativeLayout rlDealership;

  /**
   * A second PercentRelativeLayout, found as a descendant of the root, unlike activityNewAuctions,
   * which is the root itself.
   */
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

  /**
   * Like the prog fields, the seven separator fields are bound as plain View.
   */
  @NonNull
  public final View separator0;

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
  public final TextView tvChangeDealership;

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
   * Stores each already resolved view. bind calls this only after every lookup has returned
   * non-null, so the NonNull annotations hold for every field.
   */
  private ActivityCreateAuction2Binding(@NonNull PercentRelativeLayout rootView,
      @NonNull RelativeLayout accountHeader, @NonNull PercentRelativeLayout activityNewAuctions,
      @NonNull ImageView backgroundPlaceholder, @NonNull ImageView checkBasicInfo,
      @NonNull ImageView checkCondition, @NonNull ImageView checkDealership,
      @NonNull ImageView checkPhotos, @NonNull ImageView checkPrice, @NonNull ImageView checkSnotes,
      @NonNull ImageView checkVin, @NonNull ImageView cvBackButton, @NonNull TextView cvDealerText,
      @NonNull RelativeLayout cvTitleBar, @NonNull TextView cvTitleDelete,
      @NonNull TextView cvTitleText, @NonNull RelativeLayout headerContainer, @NonNull View prog1,
      @NonNull View prog2, @NonNull View prog3, @NonNull View prog4, @NonNull View prog5,
      @NonNull View prog6, @NonNull View prog7, @NonNull ProgressBar progressBar,
      @NonNull PercentRelativeLayout progressIndicator, @NonNull TextView progressText,
      @NonNull RelativeLayout rlBasicInfo, @NonNull RelativeLayout rlCondition,
      @NonNull RelativeLayout rlDealership, @NonNull PercentRelativeLayout rlNetworkProgress,
      @NonNull RelativeLayout rlPhotos, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlSnotes, @NonNull RelativeLayout rlVin,
      @NonNull RelativeLayout sendAuctionButton, @NonNull View separator0, @NonNull View separator1,
      @NonNull View separator2, @NonNull View separator3, @NonNull View separator4,
      @NonNull View separator5, @NonNull View separator6, @NonNull TextView tvBasicInfo,
      @NonNull TextView tvChangeAccount, @NonNull TextView tvChangeDealership,
      @NonNull TextView tvCondition, @NonNull TextView tvPhotos, @NonNull TextView tvPhotosNum,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceVal, @NonNull TextView tvSnotes,
      @NonNull TextView tvVehicleName, @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.accountHeader = accountHeader;
    this.activityNewAuctions = activityNewAuctions;
    this.backgroundPlaceholder = backgroundPlaceholder;
    this.checkBasicInfo = checkBasicInfo;
    this.checkCondition = checkCondition;
    this.checkDealership = checkDealership;
    this.checkPhotos = checkPhotos;
    this.checkPrice = checkPrice;
    this.checkSnotes = checkSnotes;
    this.checkVin = checkVin;
    this.cvBackButton = cvBackButton;
    this.cvDealerText = cvDealerText;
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
    this.prog7 = prog7;
    this.progressBar = progressBar;
    this.progressIndicator = progressIndicator;
    this.progressText = progressText;
    this.rlBasicInfo = rlBasicInfo;
    this.rlCondition = rlCondition;
    this.rlDealership = rlDealership;
    this.rlNetworkProgress = rlNetworkProgress;
    this.rlPhotos = rlPhotos;
    this.rlPrice = rlPrice;
    this.rlSnotes = rlSnotes;
    this.rlVin = rlVin;
    this.sendAuctionButton = sendAuctionButton;
    this.separator0 = separator0;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.tvBasicInfo = tvBasicInfo;
    this.tvChangeAccount = tvChangeAccount;
    this.tvChangeDealership = tvChangeDealership;
    this.tvCondition = tvCondition;
    this.tvPhotos = tvPhotos;
    this.tvPhotosNum = tvPhotosNum;
    this.tvPrice = tvPrice;
    this.tvPriceVal = tvPriceVal;
    this.tvSnotes = tvSnotes;
    this.tvVehicleName = tvVehicleName;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    // Returns the same root on every call, since the field is final and set once in the
    // constructor.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * computed against any container.
   */
  @NonNull
  public static ActivityCreateAuction2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload, so the missing-view checks in bind still apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAuction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout root itself
    // rather than the parent; a non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_create_auction2, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so every way of creating a binding goes through the same
    // required-view checks.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id and builds the binding, or throws
   * NullPointerException naming the first id that was not found. ViewBindings.findChildViewById
   * searches the descendants of rootView, not rootView itself, which is why the root entry is
   * taken by cast instead. Each result is assigned to a typed local, so a view of the wrong class
   * under a known id fails with ClassCastException.
   */
  @NonNull
  public static ActivityCreateAuction2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Labeled block used as a single failure exit: any break skips the return and falls through to
    // the exception code after the block.
    missingId: {
      id = R.id.account_header;
      RelativeLayout accountHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountHeader == null) {
        break missingId;
      }

      // The root entry needs no lookup, because the root view itself serves as
      // activityNewAuctions, so this step can never trigger the missing-id exit.
      PercentRelativeLayout activityNewAuctions = (PercentRelativeLayout) rootView;

      // Lookups run in alphabetical order of field name. Only the first missing id is reported,
      // even if several are absent.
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

      id = R.id.check_dealership;
      ImageView checkDealership = ViewBindings.findChildViewById(rootView, id);
      if (checkDealership == null) {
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

      // The ids prog_1 through prog_7 are all required; removing any one of them from the layout
      // makes bind throw.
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

      id = R.id.prog_7;
      View prog7 = ViewBindings.findChildViewById(rootView, id);
      if (prog7 == null) {
        break missingId;
      }

      // The progress_bar, progress_indicator and progress_text lookups are independent checks.
      // progress_indicator must resolve to a PercentRelativeLayout or the assignment fails.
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

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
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

      id = R.id.rl_dealership;
      RelativeLayout rlDealership = ViewBindings.findChildViewById(rootView, id);
      if (rlDealership == null) {
        break missingId;
      }

      // Looked up as a descendant like the other rl_ entries, and it must resolve to a
      // PercentRelativeLayout rather than a RelativeLayout.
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

      // The separator ids have no underscore before the digit, unlike prog_1 through prog_7. Each
      // lookup uses the exact resource name, so a renamed id in the layout makes bind throw.
      id = R.id.separator0;
      View separator0 = ViewBindings.findChildViewById(rootView, id);
      if (separator0 == null) {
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

      // Each tv_ lookup expects a TextView or a subclass of it; a view of another class under one
      // of these ids fails at the assignment.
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

      id = R.id.tv_change_dealership;
      TextView tvChangeDealership = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDealership == null) {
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

      // Last required lookup. Once tv_vin is found, control reaches the return below and the
      // exception code is skipped.
      id = R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root cast repeated here yields the same
      // object already held in activityNewAuctions.
      return new ActivityCreateAuction2Binding((PercentRelativeLayout) rootView, accountHeader,
          activityNewAuctions, backgroundPlaceholder, checkBasicInfo, checkCondition,
          checkDealership, checkPhotos, checkPrice, checkSnotes, checkVin, cvBackButton,
          cvDealerText, cvTitleBar, cvTitleDelete, cvTitleText, headerContainer, prog1, prog2,
          prog3, prog4, prog5, prog6, prog7, progressBar, progressIndicator, progressText,
          rlBasicInfo, rlCondition, rlDealership, rlNetworkProgress, rlPhotos, rlPrice, rlSnotes,
          rlVin, sendAuctionButton, separator0, separator1, separator2, separator3, separator4,
          separator5, separator6, tvBasicInfo, tvChangeAccount, tvChangeDealership, tvCondition,
          tvPhotos, tvPhotosNum, tvPrice, tvPriceVal, tvSnotes, tvVehicleName, tvVin);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing rl_photos view yields a name ending in id/rl_photos, which is appended to the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resolved name, in keeping with the NonNull
    // promise that no field of a returned binding is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
