/*
 * Maps Android layout resource ids to the binding classes that wrap views inflated from those
 * layouts, and maps view tags back to layout ids. A layout id is first turned into a dense
 * internal number from 1 to 64 through a static sparse table. getDataBinder then picks one of two
 * switch methods by that number, checks that the root view's tag names the same layout, and
 * constructs the matching binding. The string table in the nested layout lookup runs the other way
 * and serves getLayoutId, while the nested BR lookup turns bindable-property ids into names. All
 * tables are filled once in static initializers and only read afterwards, and collectDependencies
 * returns two further mapper instances.
 */
package com.aldavex.android.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.databinding.ActivityMyAccountBindingImpl;
import com.aldavex.android.mobile.databinding.ActivityMyacvWonFilterBindingImpl;
import com.aldavex.android.mobile.databinding.ActivityPaymentsBindingImpl;
import com.aldavex.android.mobile.databinding.ActivityRunSheetBindingImpl;
import com.aldavex.android.mobile.databinding.ActivitySplashBindingImpl;
import com.aldavex.android.mobile.databinding.ActivityTestBindingImpl;
import com.aldavex.android.mobile.databinding.ArbitrationClaimActivityBindingImpl;
import com.aldavex.android.mobile.databinding.ArbitrationClaimConfirmationFragmentBindingImpl;
import com.aldavex.android.mobile.databinding.ArbitrationClaimDetailsFragmentBindingImpl;
import com.aldavex.android.mobile.databinding.ArbitrationCompletedClaimsListFragmentBindingImpl;
import com.aldavex.android.mobile.databinding.ArbitrationIssueListFragmentBindingImpl;
import com.aldavex.android.mobile.databinding.ArbitrationOdometerFragmentBindingImpl;
import com.aldavex.android.mobile.databinding.AuctionMerchandisingFragmentBindingImpl;
import com.aldavex.android.mobile.databinding.AuctionSearchFragmentBindingImpl;
import com.aldavex.android.mobile.databinding.ComponentDeliveryAddressRowBindingImpl;
import com.aldavex.android.mobile.databinding.ComponentSopraFloorPlanBindingImpl;
import com.aldavex.android.mobile.databinding.DialogContactCustomerServiceBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentAccountRepBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentArbitrationManagementBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentAuctionAudioBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentAuctionLaunchBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentAuctionSearchListBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentCheckoutOptionsCarviewBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentCloseAccountBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentCloseAccountConfirmationBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentCloseAccountFeedbackBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentDealershipSelectionBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentEndedAuctionListBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentGalleryBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentGalleryImageBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentMenuHomeBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentMyacvHomeV2BindingImpl;
import com.aldavex.android.mobile.databinding.FragmentMyacvWonFilterSearchBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentMyacvWonFilterSelectionBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentMyacvWonFilterTypesBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentNegotiationHistoryBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentNegotiationInfoBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentNotificationsBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentNotificationsViewerBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentPaymentConfirmationBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentPaymentExtendedArbsBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentPaymentSelectionBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentPaymentTransportationBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentPlaygroundBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentRegistrationDocumentsBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentSavedSearchBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentSavedSearchListBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentSmsOptInBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentTitleManagementBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentTransportAndCarrierBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentUserManagementBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentUserNotificationsBindingImpl;
import com.aldavex.android.mobile.databinding.FragmentVirtualLiftBindingImpl;
import com.aldavex.android.mobile.databinding.GroupedGalleryGalleryFragmentBindingImpl;
import com.aldavex.android.mobile.databinding.GroupedGalleryPhotoFragmentBindingImpl;
import com.aldavex.android.mobile.databinding.MarketplaceFilterOptionListFragmentBindingImpl;
import com.aldavex.android.mobile.databinding.MarketplaceQuickSearchFragmentBindingImpl;
import com.aldavex.android.mobile.databinding.MarketplaceSearchActivityBindingImpl;
import com.aldavex.android.mobile.databinding.MenuSettingsFragmentsBindingImpl;
import com.aldavex.android.mobile.databinding.ProxyBidFragmentBindingImpl;
import com.aldavex.android.mobile.databinding.RunSheetDynamicFragmentLayoutBindingImpl;
import com.aldavex.android.mobile.databinding.SettingsFragmentBindingImpl;
import com.aldavex.android.mobile.databinding.UserSettingsFragmentBindingImpl;
import com.aldavex.android.mobile.databinding.VehicleDetailsSummaryFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One mapper for this package's layouts; it has no instance fields, so all state lives in the
 * static lookup tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 64 with no gaps, in alphabetical order of the layout names. 0 is
   * never assigned because the sparse lookup reports a missing key as 0, so 0 has to mean "not one
   * of these layouts".
   */
  private static final int LAYOUT_ACTIVITYMYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYMYACVWONFILTER = 2;

  private static final int LAYOUT_ACTIVITYPAYMENTS = 3;

  private static final int LAYOUT_ACTIVITYRUNSHEET = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_ACTIVITYTEST = 6;

  private static final int LAYOUT_ARBITRATIONCLAIMACTIVITY = 7;

  private static final int LAYOUT_ARBITRATIONCLAIMCONFIRMATIONFRAGMENT = 8;

  private static final int LAYOUT_ARBITRATIONCLAIMDETAILSFRAGMENT = 9;

  private static final int LAYOUT_ARBITRATIONCOMPLETEDCLAIMSLISTFRAGMENT = 10;

  private static final int LAYOUT_ARBITRATIONISSUELISTFRAGMENT = 11;

  private static final int LAYOUT_ARBITRATIONODOMETERFRAGMENT = 12;

  private static final int LAYOUT_AUCTIONMERCHANDISINGFRAGMENT = 13;

  private static final int LAYOUT_AUCTIONSEARCHFRAGMENT = 14;

  private static final int LAYOUT_COMPONENTDELIVERYADDRESSROW = 15;

  /**
   * Internal id 16 is the only layout whose binding is built from an array of root views; both
   * getDataBinder overloads have a path for it.
   */
  private static final int LAYOUT_COMPONENTSOPRAFLOORPLAN = 16;

  private static final int LAYOUT_DIALOGCONTACTCUSTOMERSERVICE = 17;

  private static final int LAYOUT_FRAGMENTACCOUNTREP = 18;

  private static final int LAYOUT_FRAGMENTARBITRATIONMANAGEMENT = 19;

  private static final int LAYOUT_FRAGMENTAUCTIONAUDIO = 20;

  private static final int LAYOUT_FRAGMENTAUCTIONLAUNCH = 21;

  private static final int LAYOUT_FRAGMENTAUCTIONSEARCHLIST = 22;

  private static final int LAYOUT_FRAGMENTCHECKOUTOPTIONSCARVIEW = 23;

  private static final int LAYOUT_FRAGMENTCLOSEACCOUNT = 24;

  private static final int LAYOUT_FRAGMENTCLOSEACCOUNTCONFIRMATION = 25;

  private static final int LAYOUT_FRAGMENTCLOSEACCOUNTFEEDBACK = 26;

  private static final int LAYOUT_FRAGMENTDEALERSHIPSELECTION = 27;

  private static final int LAYOUT_FRAGMENTENDEDAUCTIONLIST = 28;

  private static final int LAYOUT_FRAGMENTGALLERY = 29;

  private static final int LAYOUT_FRAGMENTGALLERYIMAGE = 30;

  private static final int LAYOUT_FRAGMENTMENUHOME = 31;

  private static final int LAYOUT_FRAGMENTMYACVHOMEV2 = 32;

  private static final int LAYOUT_FRAGMENTMYACVWONFILTERSEARCH = 33;

  private static final int LAYOUT_FRAGMENTMYACVWONFILTERSELECTION = 34;

  private static final int LAYOUT_FRAGMENTMYACVWONFILTERTYPES = 35;

  private static final int LAYOUT_FRAGMENTNEGOTIATIONHISTORY = 36;

  private static final int LAYOUT_FRAGMENTNEGOTIATIONINFO = 37;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 38;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSVIEWER = 39;

  private static final int LAYOUT_FRAGMENTPAYMENTCONFIRMATION = 40;

  private static final int LAYOUT_FRAGMENTPAYMENTEXTENDEDARBS = 41;

  private static final int LAYOUT_FRAGMENTPAYMENTSELECTION = 42;

  private static final int LAYOUT_FRAGMENTPAYMENTTRANSPORTATION = 43;

  private static final int LAYOUT_FRAGMENTPLAYGROUND = 44;

  private static final int LAYOUT_FRAGMENTREGISTRATIONDOCUMENTS = 45;

  private static final int LAYOUT_FRAGMENTSAVEDSEARCH = 46;

  private static final int LAYOUT_FRAGMENTSAVEDSEARCHLIST = 47;

  private static final int LAYOUT_FRAGMENTSMSOPTIN = 48;

  private static final int LAYOUT_FRAGMENTTITLEMANAGEMENT = 49;

  /**
   * Id 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_FRAGMENTTRANSPORTANDCARRIER = 50;

  /**
   * Id 51 is the first one served by internalGetViewDataBinding1, since (51 - 1) / 50 is 1.
   */
  private static final int LAYOUT_FRAGMENTUSERMANAGEMENT = 51;

  private static final int LAYOUT_FRAGMENTUSERNOTIFICATIONS = 52;

  private static final int LAYOUT_FRAGMENTVIRTUALLIFT = 53;

  private static final int LAYOUT_GROUPEDGALLERYGALLERYFRAGMENT = 54;

  private static final int LAYOUT_GROUPEDGALLERYPHOTOFRAGMENT = 55;

  private static final int LAYOUT_MARKETPLACEFILTEROPTIONLISTFRAGMENT = 56;

  private static final int LAYOUT_MARKETPLACEQUICKSEARCHFRAGMENT = 57;

  private static final int LAYOUT_MARKETPLACESEARCHACTIVITY = 58;

  private static final int LAYOUT_MENUSETTINGSFRAGMENTS = 59;

  private static final int LAYOUT_PROXYBIDFRAGMENT = 60;

  private static final int LAYOUT_RUNSHEETDYNAMICFRAGMENTLAYOUT = 61;

  private static final int LAYOUT_SETTINGSFRAGMENT = 62;

  private static final int LAYOUT_USERSETTINGSFRAGMENT = 63;

  /**
   * Highest internal id; (64 - 1) / 50 is 1, so the second switch method covers ids 51 through 64,
   * fourteen layouts in all.
   */
  private static final int LAYOUT_VEHICLEDETAILSSUMMARYFRAGMENT = 64;

  /**
   * Translates R.layout resource ids, which are large arbitrary ints, into the dense ids above;
   * its capacity of 64 equals the number of entries put into it in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Each put pairs one resource id with its internal id. A layout left out of this block can
    // never be bound by this mapper, because getDataBinder reads 0 for it and returns null before
    // looking at any tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myacv_won_filter, LAYOUT_ACTIVITYMYACVWONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payments, LAYOUT_ACTIVITYPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_run_sheet, LAYOUT_ACTIVITYRUNSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arbitration_claim_activity, LAYOUT_ARBITRATIONCLAIMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arbitration_claim_confirmation_fragment, LAYOUT_ARBITRATIONCLAIMCONFIRMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arbitration_claim_details_fragment, LAYOUT_ARBITRATIONCLAIMDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arbitration_completed_claims_list_fragment, LAYOUT_ARBITRATIONCOMPLETEDCLAIMSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arbitration_issue_list_fragment, LAYOUT_ARBITRATIONISSUELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arbitration_odometer_fragment, LAYOUT_ARBITRATIONODOMETERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_merchandising_fragment, LAYOUT_AUCTIONMERCHANDISINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auction_search_fragment, LAYOUT_AUCTIONSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_delivery_address_row, LAYOUT_COMPONENTDELIVERYADDRESSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_sopra_floor_plan, LAYOUT_COMPONENTSOPRAFLOORPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_customer_service, LAYOUT_DIALOGCONTACTCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_rep, LAYOUT_FRAGMENTACCOUNTREP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_arbitration_management, LAYOUT_FRAGMENTARBITRATIONMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auction_audio, LAYOUT_FRAGMENTAUCTIONAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auction_launch, LAYOUT_FRAGMENTAUCTIONLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auction_search_list, LAYOUT_FRAGMENTAUCTIONSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_options_carview, LAYOUT_FRAGMENTCHECKOUTOPTIONSCARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_close_account, LAYOUT_FRAGMENTCLOSEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_close_account_confirmation, LAYOUT_FRAGMENTCLOSEACCOUNTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_close_account_feedback, LAYOUT_FRAGMENTCLOSEACCOUNTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dealership_selection, LAYOUT_FRAGMENTDEALERSHIPSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ended_auction_list, LAYOUT_FRAGMENTENDEDAUCTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_image, LAYOUT_FRAGMENTGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_home, LAYOUT_FRAGMENTMENUHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myacv_home_v2, LAYOUT_FRAGMENTMYACVHOMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myacv_won_filter_search, LAYOUT_FRAGMENTMYACVWONFILTERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myacv_won_filter_selection, LAYOUT_FRAGMENTMYACVWONFILTERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myacv_won_filter_types, LAYOUT_FRAGMENTMYACVWONFILTERTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_negotiation_history, LAYOUT_FRAGMENTNEGOTIATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_negotiation_info, LAYOUT_FRAGMENTNEGOTIATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications_viewer, LAYOUT_FRAGMENTNOTIFICATIONSVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_confirmation, LAYOUT_FRAGMENTPAYMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_extended_arbs, LAYOUT_FRAGMENTPAYMENTEXTENDEDARBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_selection, LAYOUT_FRAGMENTPAYMENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_transportation, LAYOUT_FRAGMENTPAYMENTTRANSPORTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playground, LAYOUT_FRAGMENTPLAYGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_documents, LAYOUT_FRAGMENTREGISTRATIONDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_search, LAYOUT_FRAGMENTSAVEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_search_list, LAYOUT_FRAGMENTSAVEDSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_opt_in, LAYOUT_FRAGMENTSMSOPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_title_management, LAYOUT_FRAGMENTTITLEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transport_and_carrier, LAYOUT_FRAGMENTTRANSPORTANDCARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_management, LAYOUT_FRAGMENTUSERMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_notifications, LAYOUT_FRAGMENTUSERNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_lift, LAYOUT_FRAGMENTVIRTUALLIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grouped_gallery_gallery_fragment, LAYOUT_GROUPEDGALLERYGALLERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grouped_gallery_photo_fragment, LAYOUT_GROUPEDGALLERYPHOTOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marketplace_filter_option_list_fragment, LAYOUT_MARKETPLACEFILTEROPTIONLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marketplace_quick_search_fragment, LAYOUT_MARKETPLACEQUICKSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marketplace_search_activity, LAYOUT_MARKETPLACESEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_settings_fragments, LAYOUT_MENUSETTINGSFRAGMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.proxy_bid_fragment, LAYOUT_PROXYBIDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_sheet_dynamic_fragment_layout, LAYOUT_RUNSHEETDYNAMICFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_settings_fragment, LAYOUT_USERSETTINGSFRAGMENT);
    // Last entry; the static block runs once when the class is first loaded, before any
    // getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_details_summary_fragment, LAYOUT_VEHICLEDETAILSSUMMARYFRAGMENT);
  }

  /**
   * Handles internal ids 1 to 50. A switch on the internal id selects the layout, and the tag is
   * compared with the expected "layout/<name>_0" string. On a match, a new binding is constructed
   * over the given view; a tag that does not match throws, and an id with no case falls through to
   * null. The caller has already rejected a null tag, so every tag reaching here is non-null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so control reaches the end of the switch only for an id
    // that this method has no case for.
    switch(internalId) {
      // Worked case: a view from activity_my_account carries the tag
      // "layout/activity_my_account_0", equals matches, and an ActivityMyAccountBindingImpl is
      // built around that view. Calling equals on the literal means a tag that is not a String
      // simply compares false and takes the throw below instead of failing a cast.
      case  LAYOUT_ACTIVITYMYACCOUNT: {
        if ("layout/activity_my_account_0".equals(tag)) {
          return new ActivityMyAccountBindingImpl(component, view);
        }
        // Reached when the resource id resolved to this layout but the root view's tag names
        // something else, such as "layout/activity_payments_0"; the message echoes the received
        // tag so the mismatch can be seen.
        throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYACVWONFILTER: {
        if ("layout/activity_myacv_won_filter_0".equals(tag)) {
          return new ActivityMyacvWonFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myacv_won_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTS: {
        if ("layout/activity_payments_0".equals(tag)) {
          return new ActivityPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payments is invalid. Received: " + tag);
      }
      // activity_run_sheet (id 4) and run_sheet_dynamic_fragment_layout (id 61) are separate
      // layouts with separate tags, and they land in different switch methods.
      case  LAYOUT_ACTIVITYRUNSHEET: {
        if ("layout/activity_run_sheet_0".equals(tag)) {
          return new ActivityRunSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_run_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ARBITRATIONCLAIMACTIVITY: {
        if ("layout/arbitration_claim_activity_0".equals(tag)) {
          return new ArbitrationClaimActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for arbitration_claim_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ARBITRATIONCLAIMCONFIRMATIONFRAGMENT: {
        if ("layout/arbitration_claim_confirmation_fragment_0".equals(tag)) {
          return new ArbitrationClaimConfirmationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for arbitration_claim_confirmation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ARBITRATIONCLAIMDETAILSFRAGMENT: {
        if ("layout/arbitration_claim_details_fragment_0".equals(tag)) {
          return new ArbitrationClaimDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for arbitration_claim_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ARBITRATIONCOMPLETEDCLAIMSLISTFRAGMENT: {
        if ("layout/arbitration_completed_claims_list_fragment_0".equals(tag)) {
          return new ArbitrationCompletedClaimsListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for arbitration_completed_claims_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ARBITRATIONISSUELISTFRAGMENT: {
        if ("layout/arbitration_issue_list_fragment_0".equals(tag)) {
          return new ArbitrationIssueListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for arbitration_issue_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ARBITRATIONODOMETERFRAGMENT: {
        if ("layout/arbitration_odometer_fragment_0".equals(tag)) {
          return new ArbitrationOdometerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for arbitration_odometer_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AUCTIONMERCHANDISINGFRAGMENT: {
        if ("layout/auction_merchandising_fragment_0".equals(tag)) {
          return new AuctionMerchandisingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auction_merchandising_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AUCTIONSEARCHFRAGMENT: {
        if ("layout/auction_search_fragment_0".equals(tag)) {
          return new AuctionSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auction_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTDELIVERYADDRESSROW: {
        if ("layout/component_delivery_address_row_0".equals(tag)) {
          return new ComponentDeliveryAddressRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_delivery_address_row is invalid. Received: " + tag);
      }
      // Internal id 16; this is the one case whose constructor takes an array of views rather than
      // a single view.
      case  LAYOUT_COMPONENTSOPRAFLOORPLAN: {
        if ("layout/component_sopra_floor_plan_0".equals(tag)) {
          // The single-view path wraps the one view in a one-element array, so this overload and
          // the array overload reach the same constructor.
          return new ComponentSopraFloorPlanBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for component_sopra_floor_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTACTCUSTOMERSERVICE: {
        if ("layout/dialog_contact_customer_service_0".equals(tag)) {
          return new DialogContactCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_customer_service is invalid. Received: " + tag);
      }
      // Internal id 18; (18 - 1) / 50 is 0, which is why this case lives in the first switch
      // method.
      case  LAYOUT_FRAGMENTACCOUNTREP: {
        if ("layout/fragment_account_rep_0".equals(tag)) {
          return new FragmentAccountRepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_rep is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARBITRATIONMANAGEMENT: {
        if ("layout/fragment_arbitration_management_0".equals(tag)) {
          return new FragmentArbitrationManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_arbitration_management is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUCTIONAUDIO: {
        if ("layout/fragment_auction_audio_0".equals(tag)) {
          return new FragmentAuctionAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auction_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUCTIONLAUNCH: {
        if ("layout/fragment_auction_launch_0".equals(tag)) {
          return new FragmentAuctionLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auction_launch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUCTIONSEARCHLIST: {
        if ("layout/fragment_auction_search_list_0".equals(tag)) {
          return new FragmentAuctionSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auction_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTOPTIONSCARVIEW: {
        if ("layout/fragment_checkout_options_carview_0".equals(tag)) {
          return new FragmentCheckoutOptionsCarviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_options_carview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOSEACCOUNT: {
        if ("layout/fragment_close_account_0".equals(tag)) {
          return new FragmentCloseAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_close_account is invalid. Received: " + tag);
      }
      // fragment_close_account, its confirmation and its feedback are three layouts with three
      // exact tags; because equals compares whole strings, a shared prefix never lets one tag
      // satisfy another's case.
      case  LAYOUT_FRAGMENTCLOSEACCOUNTCONFIRMATION: {
        if ("layout/fragment_close_account_confirmation_0".equals(tag)) {
          return new FragmentCloseAccountConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_close_account_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOSEACCOUNTFEEDBACK: {
        if ("layout/fragment_close_account_feedback_0".equals(tag)) {
          return new FragmentCloseAccountFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_close_account_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEALERSHIPSELECTION: {
        if ("layout/fragment_dealership_selection_0".equals(tag)) {
          return new FragmentDealershipSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dealership_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENDEDAUCTIONLIST: {
        if ("layout/fragment_ended_auction_list_0".equals(tag)) {
          return new FragmentEndedAuctionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ended_auction_list is invalid. Received: " + tag);
      }
      // "layout/fragment_gallery_0" matches only this case and never the fragment_gallery_image
      // case below, despite the common prefix, because the comparison is exact.
      case  LAYOUT_FRAGMENTGALLERY: {
        if ("layout/fragment_gallery_0".equals(tag)) {
          return new FragmentGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGALLERYIMAGE: {
        if ("layout/fragment_gallery_image_0".equals(tag)) {
          return new FragmentGalleryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUHOME: {
        if ("layout/fragment_menu_home_0".equals(tag)) {
          return new FragmentMenuHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_home is invalid. Received: " + tag);
      }
      // The tag keeps the full layout name including its v2 and then adds _0, giving
      // "layout/fragment_myacv_home_v2_0".
      case  LAYOUT_FRAGMENTMYACVHOMEV2: {
        if ("layout/fragment_myacv_home_v2_0".equals(tag)) {
          return new FragmentMyacvHomeV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myacv_home_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYACVWONFILTERSEARCH: {
        if ("layout/fragment_myacv_won_filter_search_0".equals(tag)) {
          return new FragmentMyacvWonFilterSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myacv_won_filter_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYACVWONFILTERSELECTION: {
        if ("layout/fragment_myacv_won_filter_selection_0".equals(tag)) {
          return new FragmentMyacvWonFilterSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myacv_won_filter_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYACVWONFILTERTYPES: {
        if ("layout/fragment_myacv_won_filter_types_0".equals(tag)) {
          return new FragmentMyacvWonFilterTypesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myacv_won_filter_types is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEGOTIATIONHISTORY: {
        if ("layout/fragment_negotiation_history_0".equals(tag)) {
          return new FragmentNegotiationHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_negotiation_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEGOTIATIONINFO: {
        if ("layout/fragment_negotiation_info_0".equals(tag)) {
          return new FragmentNegotiationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_negotiation_info is invalid. Received: " + tag);
      }
      // fragment_notifications (id 38), fragment_notifications_viewer (id 39) and
      // fragment_user_notifications (id 52) are three distinct layouts; the last is handled by the
      // second switch method.
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSVIEWER: {
        if ("layout/fragment_notifications_viewer_0".equals(tag)) {
          return new FragmentNotificationsViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTCONFIRMATION: {
        if ("layout/fragment_payment_confirmation_0".equals(tag)) {
          return new FragmentPaymentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTEXTENDEDARBS: {
        if ("layout/fragment_payment_extended_arbs_0".equals(tag)) {
          return new FragmentPaymentExtendedArbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_extended_arbs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTSELECTION: {
        if ("layout/fragment_payment_selection_0".equals(tag)) {
          return new FragmentPaymentSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTTRANSPORTATION: {
        if ("layout/fragment_payment_transportation_0".equals(tag)) {
          return new FragmentPaymentTransportationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_transportation is invalid. Received: " + tag);
      }
      // Internal id 44; like every case here, it builds a new binding object on each call and
      // keeps no reference to it.
      case  LAYOUT_FRAGMENTPLAYGROUND: {
        if ("layout/fragment_playground_0".equals(tag)) {
          return new FragmentPlaygroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playground is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONDOCUMENTS: {
        if ("layout/fragment_registration_documents_0".equals(tag)) {
          return new FragmentRegistrationDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_documents is invalid. Received: " + tag);
      }
      // fragment_saved_search (46) and fragment_saved_search_list (47) are adjacent ids with
      // different tags and different binding classes.
      case  LAYOUT_FRAGMENTSAVEDSEARCH: {
        if ("layout/fragment_saved_search_0".equals(tag)) {
          return new FragmentSavedSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEDSEARCHLIST: {
        if ("layout/fragment_saved_search_list_0".equals(tag)) {
          return new FragmentSavedSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMSOPTIN: {
        if ("layout/fragment_sms_opt_in_0".equals(tag)) {
          return new FragmentSmsOptInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sms_opt_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTITLEMANAGEMENT: {
        if ("layout/fragment_title_management_0".equals(tag)) {
          return new FragmentTitleManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_title_management is invalid. Received: " + tag);
      }
      // Internal id 50, the last case of the first method; the next id, 51, is dispatched to the
      // other switch method.
      case  LAYOUT_FRAGMENTTRANSPORTANDCARRIER: {
        if ("layout/fragment_transport_and_carrier_0".equals(tag)) {
          return new FragmentTransportAndCarrierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transport_and_carrier is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 1 to 50 here, and each of them has a case, so in practice every
    // call returns or throws inside the switch and this null is reached only for other ids.
    return null;
  }

  /**
   * Same pattern as the first switch method, for internal ids 51 to 64. With the split, neither
   * switch has more than 50 cases, and getDataBinder chooses between them by integer division.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51; the cases continue the constant numbering where the first method stopped.
      case  LAYOUT_FRAGMENTUSERMANAGEMENT: {
        if ("layout/fragment_user_management_0".equals(tag)) {
          return new FragmentUserManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_management is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERNOTIFICATIONS: {
        if ("layout/fragment_user_notifications_0".equals(tag)) {
          return new FragmentUserNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRTUALLIFT: {
        if ("layout/fragment_virtual_lift_0".equals(tag)) {
          return new FragmentVirtualLiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_lift is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPEDGALLERYGALLERYFRAGMENT: {
        if ("layout/grouped_gallery_gallery_fragment_0".equals(tag)) {
          return new GroupedGalleryGalleryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grouped_gallery_gallery_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPEDGALLERYPHOTOFRAGMENT: {
        if ("layout/grouped_gallery_photo_fragment_0".equals(tag)) {
          return new GroupedGalleryPhotoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grouped_gallery_photo_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETPLACEFILTEROPTIONLISTFRAGMENT: {
        if ("layout/marketplace_filter_option_list_fragment_0".equals(tag)) {
          return new MarketplaceFilterOptionListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marketplace_filter_option_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETPLACEQUICKSEARCHFRAGMENT: {
        if ("layout/marketplace_quick_search_fragment_0".equals(tag)) {
          return new MarketplaceQuickSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marketplace_quick_search_fragment is invalid. Received: " + tag);
      }
      // marketplace_search_activity sits in the second method even though its name ends in
      // activity, because placement depends only on its alphabetical id, 58.
      case  LAYOUT_MARKETPLACESEARCHACTIVITY: {
        if ("layout/marketplace_search_activity_0".equals(tag)) {
          return new MarketplaceSearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marketplace_search_activity is invalid. Received: " + tag);
      }
      // menu_settings_fragments (59), settings_fragment (62) and user_settings_fragment (63) are
      // three separate layouts, each checked against its own exact tag.
      case  LAYOUT_MENUSETTINGSFRAGMENTS: {
        if ("layout/menu_settings_fragments_0".equals(tag)) {
          return new MenuSettingsFragmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_settings_fragments is invalid. Received: " + tag);
      }
      case  LAYOUT_PROXYBIDFRAGMENT: {
        if ("layout/proxy_bid_fragment_0".equals(tag)) {
          return new ProxyBidFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for proxy_bid_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RUNSHEETDYNAMICFRAGMENTLAYOUT: {
        if ("layout/run_sheet_dynamic_fragment_layout_0".equals(tag)) {
          return new RunSheetDynamicFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for run_sheet_dynamic_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSFRAGMENT: {
        if ("layout/settings_fragment_0".equals(tag)) {
          return new SettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSETTINGSFRAGMENT: {
        if ("layout/user_settings_fragment_0".equals(tag)) {
          return new UserSettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_settings_fragment is invalid. Received: " + tag);
      }
      // Internal id 64, the last case. A 65th layout would need both a new constant and a case
      // here, since (65 - 1) / 50 is still 1 and would be routed to this method.
      case  LAYOUT_VEHICLEDETAILSSUMMARYFRAGMENT: {
        if ("layout/vehicle_details_summary_fragment_0".equals(tag)) {
          return new VehicleDetailsSummaryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_details_summary_fragment is invalid. Received: " + tag);
      }
    }
    // As in the first method, every id that getDataBinder routes here has a case, so this null is
    // reached only for ids outside 51 to 64.
    return null;
  }

  /**
   * Entry point for layouts with a single root view. It resolves the resource id to an internal
   * id, requires a non-null tag on the view, then dispatches to one of the two switch methods by
   * bucket. It returns null when the resource id is not one of the 64 layouts in the lookup table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so an unknown layout gives 0 here
    // rather than an exception.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids 1 to 64 pass. An unknown layout skips straight to the null return without reading
    // the view's tag, so an untagged view of a layout not listed here does not throw.
    if(internalId > 0) {
      Object tag = view.getTag();
      // A null tag on a known layout is a hard error, unlike an unknown layout, which only yields
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Buckets of 50 from a 1-based id: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51
      // gives 50 / 50 = 1, and id 64 gives 63 / 50 = 1. Subtracting 1 first keeps id 50 in bucket
      // 0 together with ids 1 to 49.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached for an unknown resource id. It would also be reached for any bucket other than 0 or
    // 1, which cannot occur while internal ids stop at 64.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. Only component_sopra_floor_plan
   * is handled; any other layout yields null here, even one that is present in the lookup table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] access below stays
    // within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layout is not in the table.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first root view's tag is examined; the remaining views are passed to the binding
      // without a tag check.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch holds just internal id 16; id 1 for activity_my_account, for example, matches
      // no case and falls through to the null return.
      switch(internalId) {
        case  LAYOUT_COMPONENTSOPRAFLOORPLAN: {
          if ("layout/component_sopra_floor_plan_0".equals(tag)) {
            // Here the caller's array is passed as it is, whereas the single-view path builds a
            // one-element array for the same constructor.
            return new ComponentSopraFloorPlanBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for component_sopra_floor_plan is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Runs opposite to the tag check: it turns a tag such as "layout/fragment_gallery_0" into the
   * R.layout id of fragment_gallery by using the nested string map. It returns 0 for a null or
   * unrecognised tag, the same not-found value that the forward lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same result a lookup miss would give.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup loads that nested class and runs its static block,
    // so the 64-entry map is built only when some caller first asks for a layout id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is present; a miss returns 0 rather than unboxing null,
    // which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-property id to its name: 0 gives "_all" and 1 gives "viewState".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it lacks, so any id other than 0 or 1 yields null
    // rather than an exception. The first call here loads InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. Each call builds a fresh list with two new instances:
   * one from the binding library's base adapters package and one from the core package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Entries appear in the order they are added; nothing in this class reads the list after
    // returning it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aldavex.android.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for bindable-property ids. As a nested static class, its table is built on
   * first use by convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by small int ids, so a SparseArray avoids boxing the keys; capacity 2 equals the two
     * entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the "_all" entry, which data binding uses to signal that every property of an
      // observable changed.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewState");
    }
  }

  /**
   * Table from tag string to R.layout id, the inverse of the strings the switch cases compare
   * against. Each key has to be spelled exactly like the tag in the matching case, or getLayoutId
   * and getDataBinder would disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 64 keys, one for each internal id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Keys follow "layout/" + layout name + "_0". For example, activity_my_account becomes
      // "layout/activity_my_account_0" and maps to R.layout.activity_my_account, which
      // INTERNAL_LAYOUT_ID_LOOKUP in turn maps to internal id 1.
      sKeys.put("layout/activity_my_account_0", com.aldavex.android.mobile.R.layout.activity_my_account);
      sKeys.put("layout/activity_myacv_won_filter_0", com.aldavex.android.mobile.R.layout.activity_myacv_won_filter);
      sKeys.put("layout/activity_payments_0", com.aldavex.android.mobile.R.layout.activity_payments);
      sKeys.put("layout/activity_run_sheet_0", com.aldavex.android.mobile.R.layout.activity_run_sheet);
      sKeys.put("layout/activity_splash_0", com.aldavex.android.mobile.R.layout.activity_splash);
      sKeys.put("layout/activity_test_0", com.aldavex.android.mobile.R.layout.activity_test);
      sKeys.put("layout/arbitration_claim_activity_0", com.aldavex.android.mobile.R.layout.arbitration_claim_activity);
      sKeys.put("layout/arbitration_claim_confirmation_fragment_0", com.aldavex.android.mobile.R.layout.arbitration_claim_confirmation_fragment);
      sKeys.put("layout/arbitration_claim_details_fragment_0", com.aldavex.android.mobile.R.layout.arbitration_claim_details_fragment);
      sKeys.put("layout/arbitration_completed_claims_list_fragment_0", com.aldavex.android.mobile.R.layout.arbitration_completed_claims_list_fragment);
      sKeys.put("layout/arbitration_issue_list_fragment_0", com.aldavex.android.mobile.R.layout.arbitration_issue_list_fragment);
      sKeys.put("layout/arbitration_odometer_fragment_0", com.aldavex.android.mobile.R.layout.arbitration_odometer_fragment);
      sKeys.put("layout/auction_merchandising_fragment_0", com.aldavex.android.mobile.R.layout.auction_merchandising_fragment);
      sKeys.put("layout/auction_search_fragment_0", com.aldavex.android.mobile.R.layout.auction_search_fragment);
      sKeys.put("layout/component_delivery_address_row_0", com.aldavex.android.mobile.R.layout.component_delivery_address_row);
      sKeys.put("layout/component_sopra_floor_plan_0", com.aldavex.android.mobile.R.layout.component_sopra_floor_plan);
      sKeys.put("layout/dialog_contact_customer_service_0", com.aldavex.android.mobile.R.layout.dialog_contact_customer_service);
      sKeys.put("layout/fragment_account_rep_0", com.aldavex.android.mobile.R.layout.fragment_account_rep);
      sKeys.put("layout/fragment_arbitration_management_0", com.aldavex.android.mobile.R.layout.fragment_arbitration_management);
      sKeys.put("layout/fragment_auction_audio_0", com.aldavex.android.mobile.R.layout.fragment_auction_audio);
      sKeys.put("layout/fragment_auction_launch_0", com.aldavex.android.mobile.R.layout.fragment_auction_launch);
      sKeys.put("layout/fragment_auction_search_list_0", com.aldavex.android.mobile.R.layout.fragment_auction_search_list);
      sKeys.put("layout/fragment_checkout_options_carview_0", com.aldavex.android.mobile.R.layout.fragment_checkout_options_carview);
      sKeys.put("layout/fragment_close_account_0", com.aldavex.android.mobile.R.layout.fragment_close_account);
      sKeys.put("layout/fragment_close_account_confirmation_0", com.aldavex.android.mobile.R.layout.fragment_close_account_confirmation);
      sKeys.put("layout/fragment_close_account_feedback_0", com.aldavex.android.mobile.R.layout.fragment_close_account_feedback);
      sKeys.put("layout/fragment_dealership_selection_0", com.aldavex.android.mobile.R.layout.fragment_dealership_selection);
      sKeys.put("layout/fragment_ended_auction_list_0", com.aldavex.android.mobile.R.layout.fragment_ended_auction_list);
      sKeys.put("layout/fragment_gallery_0", com.aldavex.android.mobile.R.layout.fragment_gallery);
      sKeys.put("layout/fragment_gallery_image_0", com.aldavex.android.mobile.R.layout.fragment_gallery_image);
      sKeys.put("layout/fragment_menu_home_0", com.aldavex.android.mobile.R.layout.fragment_menu_home);
      sKeys.put("layout/fragment_myacv_home_v2_0", com.aldavex.android.mobile.R.layout.fragment_myacv_home_v2);
      sKeys.put("layout/fragment_myacv_won_filter_search_0", com.aldavex.android.mobile.R.layout.fragment_myacv_won_filter_search);
      sKeys.put("layout/fragment_myacv_won_filter_selection_0", com.aldavex.android.mobile.R.layout.fragment_myacv_won_filter_selection);
      sKeys.put("layout/fragment_myacv_won_filter_types_0", com.aldavex.android.mobile.R.layout.fragment_myacv_won_filter_types);
      sKeys.put("layout/fragment_negotiation_history_0", com.aldavex.android.mobile.R.layout.fragment_negotiation_history);
      sKeys.put("layout/fragment_negotiation_info_0", com.aldavex.android.mobile.R.layout.fragment_negotiation_info);
      sKeys.put("layout/fragment_notifications_0", com.aldavex.android.mobile.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_notifications_viewer_0", com.aldavex.android.mobile.R.layout.fragment_notifications_viewer);
      sKeys.put("layout/fragment_payment_confirmation_0", com.aldavex.android.mobile.R.layout.fragment_payment_confirmation);
      sKeys.put("layout/fragment_payment_extended_arbs_0", com.aldavex.android.mobile.R.layout.fragment_payment_extended_arbs);
      sKeys.put("layout/fragment_payment_selection_0", com.aldavex.android.mobile.R.layout.fragment_payment_selection);
      sKeys.put("layout/fragment_payment_transportation_0", com.aldavex.android.mobile.R.layout.fragment_payment_transportation);
      sKeys.put("layout/fragment_playground_0", com.aldavex.android.mobile.R.layout.fragment_playground);
      sKeys.put("layout/fragment_registration_documents_0", com.aldavex.android.mobile.R.layout.fragment_registration_documents);
      sKeys.put("layout/fragment_saved_search_0", com.aldavex.android.mobile.R.layout.fragment_saved_search);
      sKeys.put("layout/fragment_saved_search_list_0", com.aldavex.android.mobile.R.layout.fragment_saved_search_list);
      sKeys.put("layout/fragment_sms_opt_in_0", com.aldavex.android.mobile.R.layout.fragment_sms_opt_in);
      sKeys.put("layout/fragment_title_management_0", com.aldavex.android.mobile.R.layout.fragment_title_management);
      sKeys.put("layout/fragment_transport_and_carrier_0", com.aldavex.android.mobile.R.layout.fragment_transport_and_carrier);
      sKeys.put("layout/fragment_user_management_0", com.aldavex.android.mobile.R.layout.fragment_user_management);
      sKeys.put("layout/fragment_user_notifications_0", com.aldavex.android.mobile.R.layout.fragment_user_notifications);
      sKeys.put("layout/fragment_virtual_lift_0", com.aldavex.android.mobile.R.layout.fragment_virtual_lift);
      sKeys.put("layout/grouped_gallery_gallery_fragment_0", com.aldavex.android.mobile.R.layout.grouped_gallery_gallery_fragment);
      sKeys.put("layout/grouped_gallery_photo_fragment_0", com.aldavex.android.mobile.R.layout.grouped_gallery_photo_fragment);
      sKeys.put("layout/marketplace_filter_option_list_fragment_0", com.aldavex.android.mobile.R.layout.marketplace_filter_option_list_fragment);
      sKeys.put("layout/marketplace_quick_search_fragment_0", com.aldavex.android.mobile.R.layout.marketplace_quick_search_fragment);
      sKeys.put("layout/marketplace_search_activity_0", com.aldavex.android.mobile.R.layout.marketplace_search_activity);
      sKeys.put("layout/menu_settings_fragments_0", com.aldavex.android.mobile.R.layout.menu_settings_fragments);
      sKeys.put("layout/proxy_bid_fragment_0", com.aldavex.android.mobile.R.layout.proxy_bid_fragment);
      sKeys.put("layout/run_sheet_dynamic_fragment_layout_0", com.aldavex.android.mobile.R.layout.run_sheet_dynamic_fragment_layout);
      sKeys.put("layout/settings_fragment_0", com.aldavex.android.mobile.R.layout.settings_fragment);
      sKeys.put("layout/user_settings_fragment_0", com.aldavex.android.mobile.R.layout.user_settings_fragment);
      // Last of the 64 entries. A layout added to the forward table without a key here could still
      // be bound by getDataBinder, but its tag would get 0 from getLayoutId.
      sKeys.put("layout/vehicle_details_summary_fragment_0", com.aldavex.android.mobile.R.layout.vehicle_details_summary_fragment);
    }
  }
}
