/*
 * Wraps the activity_carview3 layout in an object whose final fields hold typed references to its
 * views, so callers reach each view without their own ID lookups. Both inflate overloads inflate
 * R.layout.activity_carview3 and hand its root to bind. bind looks up every required view by
 * resource ID beneath that root, then passes them, with the root cast to RelativeLayout, to the
 * private constructor. bind stops at the first ID it cannot find and throws a NullPointerException
 * naming that ID, so a returned binding has every field filled. Nothing is reassigned after
 * construction, and getRoot returns the view that was passed to bind.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.design.CarViewMarketReportBadge;
import com.aldavex.android.core.design.DealerCreditComponent;
import com.aldavex.android.core.design.SellerDetailsComponent;
import com.aldavex.android.core.design.SellerNotesComponent;
import com.aldavex.android.core.design.VINComponent;
import com.aldavex.android.core.design.auctionmerchandising.vdp.CarViewAuctionMerchandisingComponent;
import com.aldavex.android.core.design.auctionmerchandising.vdp.CarViewAuctionMerchandisingPackageComponent;
import com.aldavex.android.core.design.badges.BadgeContainer;
import com.aldavex.android.core.design.lights.VehicleDetailLights;
import com.aldavex.android.core.design.mp2.BadgedFloatingActionButtonPrimary;
import com.aldavex.android.core.design.redirect.FeatureRedirectComponent;
import com.aldavex.android.core.design.titlebar.VehicleDetailTitleBar;
import com.aldavex.android.core.design.vehicledetail.VehicleDetailAuctionInfo;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.components.VDPBidComponent;
import com.aldavex.android.mobile.core.framework.AutoResizeCardView;
import com.aldavex.android.mobile.core.framework.AutoResizeViewPager;
import com.aldavex.android.mobile.core.framework.CardFrameLayout;
import com.aldavex.android.mobile.core.framework.CardImageView;

/**
 * Every field is final and set once by the constructor. To point at a freshly inflated tree, a new
 * instance must come from inflate or bind; an existing instance keeps referring to the views it
 * was built with.
 */
public final class ActivityCarview3Binding implements ViewBinding {
  /**
   * Same object as rootRlCarview: bind casts its rootView argument to RelativeLayout for both, so
   * the two fields differ only in name. getRoot returns this one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoResizeCardView arInfoSection;

  @NonNull
  public final ImageView arrowReportIssue;

  @NonNull
  public final FrameLayout audioContainer;

  @NonNull
  public final BadgeContainer badgeContainer;

  @NonNull
  public final ProgressBar bidProgressBar;

  /**
   * Shares its type with bidProgressContainer, so the compiler cannot catch these two being
   * swapped in the parameter list or in bind's constructor call. Their order there must match the
   * field order.
   */
  @NonNull
  public final PercentRelativeLayout bidProgressBarWrapper;

  @NonNull
  public final PercentRelativeLayout bidProgressContainer;

  /**
   * bidViewFooter, bidViewLabel, bidViewLabel2 and bidViewPrice are all TextViews, so a swap among
   * them in the constructor compiles and binds the wrong view to a field.
   */
  @NonNull
  public final TextView bidViewFooter;

  @NonNull
  public final TextView bidViewLabel;

  @NonNull
  public final TextView bidViewLabel2;

  @NonNull
  public final TextView bidViewPrice;

  @NonNull
  public final ImageView carfaxLogo;

  /**
   * The cc-prefixed fields hold custom View subclasses. bind only checks that each is present and
   * of the declared class; any setup they need is left to the code that uses the binding.
   */
  @NonNull
  public final VDPBidComponent ccBidComponent;

  @NonNull
  public final DealerCreditComponent ccDealerCredit;

  @NonNull
  public final CarViewAuctionMerchandisingComponent ccMerchandisingComponent;

  @NonNull
  public final CarViewAuctionMerchandisingPackageComponent ccMerchandisingPackagesComponent;

  @NonNull
  public final CarViewMarketReportBadge ccRefactoredMarketReportBadge;

  @NonNull
  public final SellerDetailsComponent ccSellerDetails;

  @NonNull
  public final VINComponent ccVin;

  @NonNull
  public final ImageView chevronCarfax;

  @NonNull
  public final CoordinatorLayout clSnackbarAnchor;

  @NonNull
  public final RelativeLayout containerCarview;

  @NonNull
  public final BadgedFloatingActionButtonPrimary fabDelete;

  @NonNull
  public final CardFrameLayout flCarImage;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView iconAuctionType;

  @NonNull
  public final AutoResizeViewPager imageViewpager;

  @NonNull
  public final CardImageView ivCarImage;

  @NonNull
  public final ImageView ivHighBidder;

  @NonNull
  public final VehicleDetailLights lightContainer;

  @NonNull
  public final LinearLayout llAnnouncementsV2;

  @NonNull
  public final FeatureRedirectComponent marketReportButton;

  /**
   * A second ProgressBar besides bidProgressBar, each tied to its own ID: progress_bar here,
   * bid_progress_bar there. Sharing a type, they carry the same positional swap risk as the other
   * same-typed neighbours.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * rlAbandonedVehicle through rlNetworkProgress, rlYellowLightSection, containerCarview and
   * rootRlCarview are all RelativeLayouts. Their order across field, parameter and argument lists
   * is checked only by position.
   */
  @NonNull
  public final RelativeLayout rlAbandonedVehicle;

  @NonNull
  public final RelativeLayout rlAnnoucements;

  @NonNull
  public final RelativeLayout rlAuctionTypeDescription;

  @NonNull
  public final RelativeLayout rlBiddingAlert;

  @NonNull
  public final RelativeLayout rlCarfax;

  @NonNull
  public final RelativeLayout rlConditionReport;

  @NonNull
  public final RelativeLayout rlNetworkProgress;

  /**
   * Typed LinearLayout, not RelativeLayout. The declared type must match the view class in the
   * layout: bind assigns the lookup result to a local of this type, and a different class fails
   * there with ClassCastException rather than with the missing-ID exception.
   */
  @NonNull
  public final LinearLayout rlReports;

  /**
   * A FrameLayout; the same type-matching rule as rlReports applies.
   */
  @NonNull
  public final FrameLayout rlVehicleDetailsFragmentContainer;

  @NonNull
  public final RelativeLayout rlYellowLightSection;

  /**
   * Found by the ID root_carview below the root. It is therefore a descendant ScrollView and never
   * the same view as rootRlCarview or rootView.
   */
  @NonNull
  public final ScrollView rootCarview;

  /**
   * Not looked up by ID; bind takes it by casting the root view itself.
   */
  @NonNull
  public final RelativeLayout rootRlCarview;

  @NonNull
  public final SellerNotesComponent sellerNotesComponent;

  /**
   * separator1 to separator5 are plain Views of one type. Their order in the constructor and in
   * bind's final call is checked only by position.
   */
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

  /**
   * Two TableLayouts side by side, tableAnnouncements and tableAnnouncementsYellowItems, so a swap
   * between them compiles without complaint.
   */
  @NonNull
  public final TableLayout tableAnnouncements;

  @NonNull
  public final TableLayout tableAnnouncementsYellowItems;

  @NonNull
  public final VehicleDetailTitleBar titlebar;

  /**
   * The TextViews from tvAnnouncementsTitle to tvViewText form one run of identical types. Keep
   * their parameter and argument order in step with the field order when editing.
   */
  @NonNull
  public final TextView tvAnnouncementsTitle;

  @NonNull
  public final TextView tvAuctionTypeDesDetails;

  @NonNull
  public final TextView tvAuctionTypeDesTitle;

  @NonNull
  public final TextView tvAvsSubtitle;

  @NonNull
  public final TextView tvAvsTitle;

  @NonNull
  public final TextView tvConditionReport;

  @NonNull
  public final TextView tvHighBidder;

  @NonNull
  public final TextView tvMerchandisingPackageDisclaimer;

  @NonNull
  public final TextView tvVehicleDetails;

  @NonNull
  public final TextView tvViewText;

  @NonNull
  public final VehicleDetailAuctionInfo vehicleAuctionInfo;

  /**
   * Typed only as View, so any view class under this ID passes bind. Callers that need a subclass
   * must cast it themselves; the same holds for the separators and yellowHighlighter.
   */
  @NonNull
  public final View viewCarImageGradient;

  @NonNull
  public final FrameLayout virtualLiftFragment;

  @NonNull
  public final View yellowHighlighter;

  /**
   * Private, so bind is the only way to create an instance, and bind checks each view for null
   * first. Parameters follow the field order, and bind's call passes arguments in that same order.
   * Adding or removing a view therefore means editing the field, the parameter, the assignment and
   * the argument together.
   */
  private ActivityCarview3Binding(@NonNull RelativeLayout rootView,
      @NonNull AutoResizeCardView arInfoSection, @NonNull ImageView arrowReportIssue,
      @NonNull FrameLayout audioContainer, @NonNull BadgeContainer badgeContainer,
      @NonNull ProgressBar bidProgressBar, @NonNull PercentRelativeLayout bidProgressBarWrapper,
      @NonNull PercentRelativeLayout bidProgressContainer, @NonNull TextView bidViewFooter,
      @NonNull TextView bidViewLabel, @NonNull TextView bidViewLabel2,
      @NonNull TextView bidViewPrice, @NonNull ImageView carfaxLogo,
      @NonNull VDPBidComponent ccBidComponent, @NonNull DealerCreditComponent ccDealerCredit,
      @NonNull CarViewAuctionMerchandisingComponent ccMerchandisingComponent,
      @NonNull CarViewAuctionMerchandisingPackageComponent ccMerchandisingPackagesComponent,
      @NonNull CarViewMarketReportBadge ccRefactoredMarketReportBadge,
      @NonNull SellerDetailsComponent ccSellerDetails, @NonNull VINComponent ccVin,
      @NonNull ImageView chevronCarfax, @NonNull CoordinatorLayout clSnackbarAnchor,
      @NonNull RelativeLayout containerCarview,
      @NonNull BadgedFloatingActionButtonPrimary fabDelete, @NonNull CardFrameLayout flCarImage,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView iconAuctionType,
      @NonNull AutoResizeViewPager imageViewpager, @NonNull CardImageView ivCarImage,
      @NonNull ImageView ivHighBidder, @NonNull VehicleDetailLights lightContainer,
      @NonNull LinearLayout llAnnouncementsV2,
      @NonNull FeatureRedirectComponent marketReportButton, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlAbandonedVehicle, @NonNull RelativeLayout rlAnnoucements,
      @NonNull RelativeLayout rlAuctionTypeDescription, @NonNull RelativeLayout rlBiddingAlert,
      @NonNull RelativeLayout rlCarfax, @NonNull RelativeLayout rlConditionReport,
      @NonNull RelativeLayout rlNetworkProgress, @NonNull LinearLayout rlReports,
      @NonNull FrameLayout rlVehicleDetailsFragmentContainer,
      @NonNull RelativeLayout rlYellowLightSection, @NonNull ScrollView rootCarview,
      @NonNull RelativeLayout rootRlCarview,
      @NonNull SellerNotesComponent sellerNotesComponent, @NonNull View separator1,
      @NonNull View separator2, @NonNull View separator3, @NonNull View separator4,
      @NonNull View separator5, @NonNull TableLayout tableAnnouncements,
      @NonNull TableLayout tableAnnouncementsYellowItems, @NonNull VehicleDetailTitleBar titlebar,
      @NonNull TextView tvAnnouncementsTitle, @NonNull TextView tvAuctionTypeDesDetails,
      @NonNull TextView tvAuctionTypeDesTitle, @NonNull TextView tvAvsSubtitle,
      @NonNull TextView tvAvsTitle, @NonNull TextView tvConditionReport,
      @NonNull TextView tvHighBidder, @NonNull TextView tvMerchandisingPackageDisclaimer,
      @NonNull TextView tvVehicleDetails, @NonNull TextView tvViewText,
      @NonNull VehicleDetailAuctionInfo vehicleAuctionInfo, @NonNull View viewCarImageGradient,
      @NonNull FrameLayout virtualLiftFragment, @NonNull View yellowHighlighter) {
    // Plain reference copies with no checks. Because @NonNull is not enforced at run time,
    // correctness rests on bind having already rejected nulls.
    this.rootView = rootView;
    this.arInfoSection = arInfoSection;
    this.arrowReportIssue = arrowReportIssue;
    this.audioContainer = audioContainer;
    this.badgeContainer = badgeContainer;
    this.bidProgressBar = bidProgressBar;
    this.bidProgressBarWrapper = bidProgressBarWrapper;
    this.bidProgressContainer = bidProgressContainer;
    this.bidViewFooter = bidViewFooter;
    this.bidViewLabel = bidViewLabel;
    this.bidViewLabel2 = bidViewLabel2;
    this.bidViewPrice = bidViewPrice;
    this.carfaxLogo = carfaxLogo;
    this.ccBidComponent = ccBidComponent;
    this.ccDealerCredit = ccDealerCredit;
    this.ccMerchandisingComponent = ccMerchandisingComponent;
    this.ccMerchandisingPackagesComponent = ccMerchandisingPackagesComponent;
    this.ccRefactoredMarketReportBadge = ccRefactoredMarketReportBadge;
    this.ccSellerDetails = ccSellerDetails;
    this.ccVin = ccVin;
    this.chevronCarfax = chevronCarfax;
    this.clSnackbarAnchor = clSnackbarAnchor;
    this.containerCarview = containerCarview;
    this.fabDelete = fabDelete;
    this.flCarImage = flCarImage;
    this.fragmentContainer = fragmentContainer;
    this.iconAuctionType = iconAuctionType;
    this.imageViewpager = imageViewpager;
    this.ivCarImage = ivCarImage;
    this.ivHighBidder = ivHighBidder;
    this.lightContainer = lightContainer;
    this.llAnnouncementsV2 = llAnnouncementsV2;
    this.marketReportButton = marketReportButton;
    this.progressBar = progressBar;
    this.rlAbandonedVehicle = rlAbandonedVehicle;
    this.rlAnnoucements = rlAnnoucements;
    this.rlAuctionTypeDescription = rlAuctionTypeDescription;
    this.rlBiddingAlert = rlBiddingAlert;
    this.rlCarfax = rlCarfax;
    this.rlConditionReport = rlConditionReport;
    this.rlNetworkProgress = rlNetworkProgress;
    this.rlReports = rlReports;
    this.rlVehicleDetailsFragmentContainer = rlVehicleDetailsFragmentContainer;
    this.rlYellowLightSection = rlYellowLightSection;
    this.rootCarview = rootCarview;
    this.rootRlCarview = rootRlCarview;
    this.sellerNotesComponent = sellerNotesComponent;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.tableAnnouncements = tableAnnouncements;
    this.tableAnnouncementsYellowItems = tableAnnouncementsYellowItems;
    this.titlebar = titlebar;
    this.tvAnnouncementsTitle = tvAnnouncementsTitle;
    this.tvAuctionTypeDesDetails = tvAuctionTypeDesDetails;
    this.tvAuctionTypeDesTitle = tvAuctionTypeDesTitle;
    this.tvAvsSubtitle = tvAvsSubtitle;
    this.tvAvsTitle = tvAvsTitle;
    this.tvConditionReport = tvConditionReport;
    this.tvHighBidder = tvHighBidder;
    this.tvMerchandisingPackageDisclaimer = tvMerchandisingPackageDisclaimer;
    this.tvVehicleDetails = tvVehicleDetails;
    this.tvViewText = tvViewText;
    this.vehicleAuctionInfo = vehicleAuctionInfo;
    this.viewCarImageGradient = viewCarImageGradient;
    this.virtualLiftFragment = virtualLiftFragment;
    this.yellowHighlighter = yellowHighlighter;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, which Java allows
   * as a covariant override. Callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes have no container
   * to build LayoutParams from, so the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ActivityCarview3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarview3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout root rather than the parent, which is the
    // view bind needs. A non-null parent is still used to build the root's LayoutParams.
    // Attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.activity_carview3, parent, false);
    // Precondition: attachToParent true requires a non-null parent, even though parent is
    // @Nullable. With null, the call on the next line throws NullPointerException.
    if (attachToParent) {
      // Appends the root as the last child of parent, keeping the LayoutParams built during
      // inflation.
      parent.addView(root);
    }
    // Binding runs after attaching. If a lookup fails, the exception escapes with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, but it must be the root of this layout or of one
   * with the same IDs and view classes. Lookups search beneath rootView, and rootView itself must
   * be a RelativeLayout. Lookups run in field order, and the first one that returns null decides
   * which ID the exception names, even if later ones are also missing.
   */
  @NonNull
  public static ActivityCarview3Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Labeled block: every break missingId skips the rest of the block, including the return, and
    // lands after it with id still holding the ID that just failed. Reaching the block's end is
    // impossible without returning, so the code after it runs only on failure.
    missingId: {
      id = R.id.ar_info_section;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the ID. Its result is generic, so assigning it to an
      // AutoResizeCardView local inserts a cast: a view with this ID but another class throws
      // ClassCastException here instead of taking the missing-ID path.
      AutoResizeCardView arInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (arInfoSection == null) {
        break missingId;
      }

      id = R.id.arrow_report_issue;
      ImageView arrowReportIssue = ViewBindings.findChildViewById(rootView, id);
      if (arrowReportIssue == null) {
        break missingId;
      }

      id = R.id.audio_container;
      FrameLayout audioContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioContainer == null) {
        break missingId;
      }

      id = R.id.badge_container;
      BadgeContainer badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.bid_progress_bar;
      ProgressBar bidProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bidProgressBar == null) {
        break missingId;
      }

      id = R.id.bid_progress_bar_wrapper;
      PercentRelativeLayout bidProgressBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bidProgressBarWrapper == null) {
        break missingId;
      }

      id = R.id.bid_progress_container;
      PercentRelativeLayout bidProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (bidProgressContainer == null) {
        break missingId;
      }

      id = R.id.bid_view_footer;
      TextView bidViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (bidViewFooter == null) {
        break missingId;
      }

      id = R.id.bid_view_label;
      TextView bidViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (bidViewLabel == null) {
        break missingId;
      }

      id = R.id.bid_view_label2;
      TextView bidViewLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (bidViewLabel2 == null) {
        break missingId;
      }

      id = R.id.bid_view_price;
      TextView bidViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (bidViewPrice == null) {
        break missingId;
      }

      id = R.id.carfax_logo;
      ImageView carfaxLogo = ViewBindings.findChildViewById(rootView, id);
      if (carfaxLogo == null) {
        break missingId;
      }

      id = R.id.cc_bid_component;
      // The cast rule holds for custom components too. If the layout declares another class under
      // cc_bid_component, the assignment throws ClassCastException before the null check is
      // reached.
      VDPBidComponent ccBidComponent = ViewBindings.findChildViewById(rootView, id);
      if (ccBidComponent == null) {
        break missingId;
      }

      id = R.id.cc_dealer_credit;
      DealerCreditComponent ccDealerCredit = ViewBindings.findChildViewById(rootView, id);
      if (ccDealerCredit == null) {
        break missingId;
      }

      id = R.id.cc_merchandising_component;
      CarViewAuctionMerchandisingComponent ccMerchandisingComponent = ViewBindings.findChildViewById(rootView, id);
      if (ccMerchandisingComponent == null) {
        break missingId;
      }

      id = R.id.cc_merchandising_packages_component;
      CarViewAuctionMerchandisingPackageComponent ccMerchandisingPackagesComponent = ViewBindings.findChildViewById(rootView, id);
      if (ccMerchandisingPackagesComponent == null) {
        break missingId;
      }

      id = R.id.cc_refactored_market_report_badge;
      CarViewMarketReportBadge ccRefactoredMarketReportBadge = ViewBindings.findChildViewById(rootView, id);
      if (ccRefactoredMarketReportBadge == null) {
        break missingId;
      }

      id = R.id.cc_seller_details;
      SellerDetailsComponent ccSellerDetails = ViewBindings.findChildViewById(rootView, id);
      if (ccSellerDetails == null) {
        break missingId;
      }

      id = R.id.cc_vin;
      VINComponent ccVin = ViewBindings.findChildViewById(rootView, id);
      if (ccVin == null) {
        break missingId;
      }

      id = R.id.chevron_carfax;
      ImageView chevronCarfax = ViewBindings.findChildViewById(rootView, id);
      if (chevronCarfax == null) {
        break missingId;
      }

      id = R.id.cl_snackbar_anchor;
      CoordinatorLayout clSnackbarAnchor = ViewBindings.findChildViewById(rootView, id);
      if (clSnackbarAnchor == null) {
        break missingId;
      }

      id = R.id.container_carview;
      RelativeLayout containerCarview = ViewBindings.findChildViewById(rootView, id);
      if (containerCarview == null) {
        break missingId;
      }

      id = R.id.fab_delete;
      BadgedFloatingActionButtonPrimary fabDelete = ViewBindings.findChildViewById(rootView, id);
      if (fabDelete == null) {
        break missingId;
      }

      id = R.id.fl_car_image;
      CardFrameLayout flCarImage = ViewBindings.findChildViewById(rootView, id);
      if (flCarImage == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.icon_auction_type;
      ImageView iconAuctionType = ViewBindings.findChildViewById(rootView, id);
      if (iconAuctionType == null) {
        break missingId;
      }

      id = R.id.image_viewpager;
      AutoResizeViewPager imageViewpager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewpager == null) {
        break missingId;
      }

      id = R.id.iv_car_image;
      CardImageView ivCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.iv_high_bidder;
      ImageView ivHighBidder = ViewBindings.findChildViewById(rootView, id);
      if (ivHighBidder == null) {
        break missingId;
      }

      id = R.id.lightContainer;
      VehicleDetailLights lightContainer = ViewBindings.findChildViewById(rootView, id);
      if (lightContainer == null) {
        break missingId;
      }

      id = R.id.ll_announcements_v2;
      LinearLayout llAnnouncementsV2 = ViewBindings.findChildViewById(rootView, id);
      if (llAnnouncementsV2 == null) {
        break missingId;
      }

      id = R.id.marketReportButton;
      FeatureRedirectComponent marketReportButton = ViewBindings.findChildViewById(rootView, id);
      if (marketReportButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_abandoned_vehicle;
      RelativeLayout rlAbandonedVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rlAbandonedVehicle == null) {
        break missingId;
      }

      id = R.id.rl_annoucements;
      RelativeLayout rlAnnoucements = ViewBindings.findChildViewById(rootView, id);
      if (rlAnnoucements == null) {
        break missingId;
      }

      id = R.id.rl_auction_type_description;
      RelativeLayout rlAuctionTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlAuctionTypeDescription == null) {
        break missingId;
      }

      id = R.id.rl_bidding_alert;
      RelativeLayout rlBiddingAlert = ViewBindings.findChildViewById(rootView, id);
      if (rlBiddingAlert == null) {
        break missingId;
      }

      id = R.id.rl_carfax;
      RelativeLayout rlCarfax = ViewBindings.findChildViewById(rootView, id);
      if (rlCarfax == null) {
        break missingId;
      }

      id = R.id.rl_condition_report;
      RelativeLayout rlConditionReport = ViewBindings.findChildViewById(rootView, id);
      if (rlConditionReport == null) {
        break missingId;
      }

      id = R.id.rl_network_progress;
      RelativeLayout rlNetworkProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlNetworkProgress == null) {
        break missingId;
      }

      id = R.id.rl_reports;
      LinearLayout rlReports = ViewBindings.findChildViewById(rootView, id);
      if (rlReports == null) {
        break missingId;
      }

      id = R.id.rl_vehicle_details_fragment_container;
      FrameLayout rlVehicleDetailsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVehicleDetailsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.rl_yellow_light_section;
      RelativeLayout rlYellowLightSection = ViewBindings.findChildViewById(rootView, id);
      if (rlYellowLightSection == null) {
        break missingId;
      }

      // Looked up like the others, so root_carview must be a descendant. It is distinct from the
      // root, which is handled just below.
      id = R.id.root_carview;
      ScrollView rootCarview = ViewBindings.findChildViewById(rootView, id);
      if (rootCarview == null) {
        break missingId;
      }

      // The root gets no lookup of its own, since the searches skip rootView; it is taken by cast
      // instead. A rootView that is not a RelativeLayout throws ClassCastException here, but only
      // after every earlier lookup has succeeded. If an earlier ID is absent, a wrong root instead
      // surfaces as the missing-ID exception.
      RelativeLayout rootRlCarview = (RelativeLayout) rootView;

      id = R.id.seller_notes_component;
      SellerNotesComponent sellerNotesComponent = ViewBindings.findChildViewById(rootView, id);
      if (sellerNotesComponent == null) {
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

      // If an ID occurs more than once below the root, the lookup returns the first match found by
      // walking the root's children in index order. Only that view is bound.
      id = R.id.table_announcements;
      TableLayout tableAnnouncements = ViewBindings.findChildViewById(rootView, id);
      if (tableAnnouncements == null) {
        break missingId;
      }

      id = R.id.table_announcements_yellow_items;
      TableLayout tableAnnouncementsYellowItems = ViewBindings.findChildViewById(rootView, id);
      if (tableAnnouncementsYellowItems == null) {
        break missingId;
      }

      id = R.id.titlebar;
      VehicleDetailTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_announcements_title;
      TextView tvAnnouncementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementsTitle == null) {
        break missingId;
      }

      id = R.id.tv_auction_type_des_details;
      TextView tvAuctionTypeDesDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionTypeDesDetails == null) {
        break missingId;
      }

      id = R.id.tv_auction_type_des_title;
      TextView tvAuctionTypeDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionTypeDesTitle == null) {
        break missingId;
      }

      id = R.id.tv_avs_subtitle;
      TextView tvAvsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_avs_title;
      TextView tvAvsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvsTitle == null) {
        break missingId;
      }

      id = R.id.tv_condition_report;
      TextView tvConditionReport = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionReport == null) {
        break missingId;
      }

      id = R.id.tv_high_bidder;
      TextView tvHighBidder = ViewBindings.findChildViewById(rootView, id);
      if (tvHighBidder == null) {
        break missingId;
      }

      id = R.id.tv_merchandising_package_disclaimer;
      TextView tvMerchandisingPackageDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchandisingPackageDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_details;
      TextView tvVehicleDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDetails == null) {
        break missingId;
      }

      id = R.id.tv_view_text;
      TextView tvViewText = ViewBindings.findChildViewById(rootView, id);
      if (tvViewText == null) {
        break missingId;
      }

      id = R.id.vehicleAuctionInfo;
      VehicleDetailAuctionInfo vehicleAuctionInfo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleAuctionInfo == null) {
        break missingId;
      }

      id = R.id.view_car_image_gradient;
      View viewCarImageGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewCarImageGradient == null) {
        break missingId;
      }

      id = R.id.virtual_lift_fragment;
      FrameLayout virtualLiftFragment = ViewBindings.findChildViewById(rootView, id);
      if (virtualLiftFragment == null) {
        break missingId;
      }

      // Last lookup; passing it is the only path to the return below.
      id = R.id.yellow_highlighter;
      View yellowHighlighter = ViewBindings.findChildViewById(rootView, id);
      if (yellowHighlighter == null) {
        break missingId;
      }

      // rootView is cast again here, although rootRlCarview already holds the same cast result, so
      // the rootView and rootRlCarview fields end up as one object. Arguments are positional and
      // must track the constructor's parameter order exactly.
      return new ActivityCarview3Binding((RelativeLayout) rootView, arInfoSection, arrowReportIssue,
          audioContainer, badgeContainer, bidProgressBar, bidProgressBarWrapper,
          bidProgressContainer, bidViewFooter, bidViewLabel, bidViewLabel2, bidViewPrice,
          carfaxLogo, ccBidComponent, ccDealerCredit, ccMerchandisingComponent,
          ccMerchandisingPackagesComponent, ccRefactoredMarketReportBadge, ccSellerDetails, ccVin,
          chevronCarfax, clSnackbarAnchor, containerCarview, fabDelete, flCarImage, fragmentContainer,
          iconAuctionType, imageViewpager, ivCarImage, ivHighBidder, lightContainer,
          llAnnouncementsV2, marketReportButton, progressBar, rlAbandonedVehicle, rlAnnoucements,
          rlAuctionTypeDescription, rlBiddingAlert, rlCarfax, rlConditionReport, rlNetworkProgress,
          rlReports, rlVehicleDetailsFragmentContainer, rlYellowLightSection, rootCarview, rootRlCarview,
          sellerNotesComponent, separator1, separator2, separator3, separator4, separator5,
          tableAnnouncements, tableAnnouncementsYellowItems, titlebar, tvAnnouncementsTitle,
          tvAuctionTypeDesDetails, tvAuctionTypeDesTitle, tvAvsSubtitle, tvAvsTitle, tvConditionReport,
          tvHighBidder, tvMerchandisingPackageDisclaimer, tvVehicleDetails, tvViewText,
          vehicleAuctionInfo, viewCarImageGradient, virtualLiftFragment, yellowHighlighter);
    }
    // Reached only through a break, so id names the first absent view. getResourceName turns the
    // integer into the package:type/entry form. For example, a missing separator3 yields a name
    // ending in id/separator3, which keeps the message readable where the raw integer would not
    // be.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to handle it. Both
    // inflate overloads pass it up unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
