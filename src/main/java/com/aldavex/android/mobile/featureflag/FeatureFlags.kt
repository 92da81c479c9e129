/*
 * Lists every flag the app can ask about, each paired with the key string used for it remotely and
 * in the local cache. WrapperFeatureFlags sends the keys of all constants, in declaration order,
 * in one bulk request from initializeFeatureFlags. It answers isFeatureEnabled by looking up one
 * constant's key, with false as the default. Adding a constant is therefore enough to have it
 * fetched at start-up, and removing one drops it from that request.
 */
package com.aldavex.android.mobile.featureflag

/** Flag is the string name of the flag on whatever service is providing flags */
enum class FeatureFlags(val flagName:String) {
    //Mobile Flags
    CARVIEW_AUCTION_ACTIONS("android_carview_auction_actions_refactor"),
    /**
     * Only the string argument reaches the service and the cache. Renaming a constant changes no
     * lookup, but editing its string points it at a different remote flag and leaves older cached
     * values under the old key.
     */
    REGISTRATION_DOCUMENTS_UPDATE("android_registration_documents_update"),
    IS_SIA_AUCTION("android_is_sia_auction"),
    SHOW_CAPITAL_FLOOR_PLAN_UI("capital_floorplan_mobile_ui"),
    ARBITRATION_ISSUE_CLAIMS("arbitration_claim_submission_android"),
    IS_NEW_ARCH_REPORT_AN_ISSUE("android_new_architecture_report_an_issue"),
    SHOW_LEAD_GEN_WIDGET_PHASE2("mobile_show_lead_gen_widget_phase2"),
    SHOW_SELLER_DETAILS_IN_VDP("show_seller_details_in_vdp"),
    SHOW_POST_AUCTION_FINALIZATION("myacv_show_post_finalization_details"),
    SHOW_NEW_LIVE_APPRAISAL_TEXT("auction_launch_new_live_appraisal_description"),
    SHOW_MY_ACV_TRANSPORT_TAB("show_my_acv_transport_tab"),
    ARBITRATION_ODOMETER_VALIDATION("arbitration_rules_odometer"),
    SHOW_MY_ACV_TRANSPORT_PHASE2("myacv_won_transport_phase_two"),
    SHOW_DEALER_CREDIT_BANNER("show_dealer_credit_banner"),
    SHOW_OFF_BOARDING_WORKFLOW("account_deletion_offboarding_workflow"),
    MOBILE_CAPITAL_DAILY_FEES_ELIGIBLE_PAYMENT_OPTION("mobile_capital_daily_fees_eligible_payment_option"),
    SHOW_MY_ACV_ARBITRATION_TAB("show_my_acv_arbitration_tab"),
    SHOW_MY_ACV_ARBITRATION_IN_WON("myacv_show_arbitration_in_won"),
    MP2_SHOW_PRIVATE_LANE("mobile_show_private_marketplace"),
    LAUNCH_AUCTION_TIMING_SELECTION("launch_auction_timing_selection"),
    ENHANCED_LAUNCH_AUCTION_P2("launch_auction_timing_selection_android_p2"),
    SHOW_COBRANDING("show_cobranding_section"),
    SHOW_SELLER_DASHBOARD("show_seller_dashboard"),
    USE_MY_ACV_NEW_FILTER_UI("use_my_acv_filtering"),
    VIEW_SUBMITTED_ARB("arbitration_intake_view_submitted_arb"),
    SHOW_CAPITAL_PRODUCT_FOR_SOPRA_DEALERS("mobile_show_capital_product_for_sopra_dealers"),
    /**
     * Here the constant name and its key differ; code reads the flag through the constant, but the
     * service and cache only ever see the key in parentheses.
     */
    SHOW_NEW_CAR_VIEW_MARKET_REPORT_BADGE("show_price_range_in_market_report_badge"),
    SHOW_PROXY_BID_SCREEN_REFACTOR("proxy_screen_refactor"),
    USE_LAUNCH_AUCTION_BFF("use_launch_screen_bff"),
    ALLOW_EDITING_PENDING_PROXY("allow_pending_proxy_cancellation"),
    MATCH_FORECAST_UPDATES("match_forecast_updates"),
    TRACK_AUCTION_IMPRESSION_MIXPANEL_EVENT("auction_impression_tracking_srp"),
    USE_NEW_LAYOUT_SRP("use_new_layout_srp"),
    USE_ACTIONABLE_MAKE_OFFER("use_actionable_make_offer"),
    USE_OPEN_MARKETPLACE_OFFERS("use_open_marketplace_offers"),
    NEAR_RESERVE_BADGE_SEEN_TRACKING("near_reserve_badge_seen_tracking"),
    RESERVE_MET_BADGE_SEEN_TRACKING("reserve_met_badge_seen_tracking"),
    PHOTO_VIEWED_TRACKING("photo_viewed_tracking"),
    NOTIFICATIONS_REGISTER_WITH_FIREBASE("notifications_register_with_firebase_android"),

    /**
     * The blank-line groups have no effect at runtime; every constant, whatever group it sits in,
     * is fetched and cached the same way.
     */
    QE_MIGRATE_FILTER_TRIM_CONDITION_OPTIONS_TO_SS("qe_migrate_filter_trim_condition_options_to_ss"),
    QE_MIGRATE_SAVED_SEARCHES_TO_SS("qe_migrate_saved_searches_to_ss"),
    QE_MIGRATE_SUGGESTION_TO_SS("qe_migrate_suggestion_to_ss"),
    SHOW_MOBILE_WATCHLIST("show_mobile_watchlist"),
    SAVED_SEARCH_CONDITION_EXCLUSIONS("saved_search_condition_exclusions"),
    /**
     * Keys must stay unique: FeatureFlagCache stores each value under the key itself and its
     * timestamp under the key plus _creation_time, so two constants sharing a key would read and
     * overwrite one cache entry.
     */
    SAVED_SEARCH_CONDITION_EXCLUSIONS_DEALERSHIP("saved_search_condition_exclusions_dealerships"),
    QE_MIGRATE_WATCHLIST_TO_SS("qe_migrate_watchlist_to_ss"),
    
    CUSTOM_EULA("require_eula_acceptance_for_lanes"),

    SHOW_AUCTION_MERCHANDISING("auction_merchandising"),
    SHOW_INVOICES_TO_BILLING_CONTACT("show_invoices_to_billing_contact"),
    SHOW_GROUPED_GALLERY("enhanced_photo_gallery"),
    ENABLE_SORTING_ON_ENDED_AUCTIONS_SRP("enable_sorting_on_ended_auctions_srp"),
    MARKET_VALUE_AS_DEFAULT_SORTING_ON_ENDED_AUCTIONS("market_value_as_default_sorting_on_ended_auctions"),
    USE_BFF_ENDPOINT_FOR_NEGOTIATION_SELLING("use_bff_endpoint_for_negotiation_selling"),
    USE_BFF_ENDPOINT_FOR_NEGOTIATION_BUYING("use_bff_endpoint_for_negotiation_buying"),
    ALLOW_SELLER_TO_KILL_AUCTION("allow_seller_to_kill_auction"),
    ENABLE_CROSS_LANE_PROMOTION("enable_cross_lane_promotion"),
    SHOW_PM_STICKY_HEADER_LOGO("show_pm_sticky_header_logo_mobile"),
    SHOW_ESTIMATE_MAKE_OFFER("show_estimate_make_offer"),
    ENABLE_MOBILE_NAVIGATION_UPDATE_UI_MOBILE("enable_mobile_navigation_update_ui_mobile"),
    SHOW_NEGOTIATIONS_OFFERS_DASHBOARD("show_negotiations_on_myacv_offers_tab"),
    USE_NATIVE_MARKET_REPORT("use_native_market_report_mobile"),

    /**
     * A key should not end with _creation_time, since FeatureFlagCache keeps each flag's timestamp
     * under that suffix and the two entries could then collide.
     */
    REMOVE_SESSION_TOKEN_EMBED_WEB_VIEW("and_remove_session_token_embed_web_view"),

    JWT_NEGOTIATION_SCREEN("and_jwt_negotiation_screen"),

    /**
     * This last constant carries no trailing comma, so appending a new one means adding a comma
     * here first.
     */
    REQUEST_OFF_PLATFORM_TRANSPORTATION("request_off_platform_transportation")
}
