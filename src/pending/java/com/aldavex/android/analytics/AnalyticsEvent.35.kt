package com.aldavex.android.analytics

/**
 * Each string here is the exact name under which an event is recorded, so renaming a constant is
 * harmless but editing its value starts a separate event series. Values are matched character for
 * character, so case and spacing must stay as they are.
 */
const val EVENT_LOGIN_CLICKED = "log in clicked"
const val EVENT_LOGIN_FAILED = "log in failed"
const val EVENT_LOGGED_IN = "logged in"
const val EVENT_APP_OPENED = "app opened"
const val EVENT_PREMIUM_PACKAGES_VIEWED = "premium packages viewed"
const val EVENT_INTERNET_CONNECTION_LOST = "internet connection lost"
const val EVENT_INTERNET_CONNECTION_POOR = "internet connection poor"
const val EVENT_INTERNET_CONNECTION_RESTORED = "internet connection restored"
const val EVENT_SELLING_TAB_VIEWED = "selling tab viewed"
const val EVENT_MARKETPLACE_TAB_VIEWED = "marketplace tab viewed"
const val EVENT_MYACV_TAB_VIEWED = "myacv tab viewed"
const val EVENT_MYACV_OFFERS_PAGE_VIEWED = "myacv offers page viewed"
const val EVENT_MYACV_OFFERS_SEARCHED = "myacv offers searched"
const val EVENT_MYACV_OFFERS_OFFER_DECLINE_CLICKED = "myacv offers offer decline clicked"
const val EVENT_MYACV_OFFERS_OFFER_DECLINE_CONFIRM_CLICKED = "myacv offers offer decline confirm clicked"
const val EVENT_MYACV_OFFERS_OFFER_DECLINE_CANCEL_CLICKED = "myacv offers offer decline cancel clicked"
const val EVENT_MYACV_OFFERS_OFFER_ACCEPT_CLICKED = "myacv offers offer accept clicked"
const val EVENT_MYACV_OFFERS_OFFER_ACCEPT_CONFIRM_CLICKED = "myacv offers offer accept confirm clicked"
const val EVENT_MYACV_OFFERS_OFFER_ACCEPT_CANCEL_CLICKED = "myacv offers offer accept cancel clicked"
const val EVENT_MYACV_OFFERS_SMS_NOTIFICATION_CLICKED = "myacv offers sms notification clicked"
/**
 * This value starts with a capital letter while most events in this file are lower case. It is
 * matched exactly, so it must not be normalized along with its neighbours.
 */
const val EVENT_ACCOUNT_SCREEN_OPENED = "Account screen opened"
const val EVENT_NOTIFICATIONS_ICON_CLICKED = "notification icon clicked"
const val EVENT_DEALERSHIP_WINBACK_ACTION_CLICKED = "dealership winback action clicked"
const val EVENT_NEW_AUCTION_TAB_VIEWED = "new auction tab viewed"
const val EVENT_BUYING_TAB_VIEWED = "buying tab viewed"
/**
 * The constant says CROSSLANE but the recorded value is two words, "cross lane". Searches on the
 * recorded name need the space.
 */
const val EVENT_CROSSLANE_EXPANDED = "cross lane expanded"
const val EVENT_CROSSLANE_COLLAPSED = "cross lane collapsed"
const val EVENT_AMP_PLAYBACK_STARTED = "amp playback started"
const val EVENT_AMP_PLAYBACK_PAUSED = "amp playback paused"
const val EVENT_AMP_PLAYBACK_ENDED = "amp playback ended"
const val EVENT_REFINED_CLICK = "refined clicked"
const val EVENT_AUCTIONS_SEARCHED = "auctions searched"
const val EVENT_FILTERS_WINDOW_OPENED = "filters window opened"
const val EVENT_SEARCH_SAVED = "search saved"
const val EVENT_CLEARED_FILTERS = "cleared filters"
const val EVENT_FILTER_CLEARED = "filter cleared"
/**
 * The recorded name is "acv pricing review seen", not anything built from the constant name.
 * Anyone looking up this event must use the string.
 */
const val EVENT_RECOMMENDED_PRICE_DISPLAYED = "acv pricing review seen"
const val EVENT_AUCTION_IMPRESSION = "auction impression"
const val EVENT_AUCTION_VIEWED = "auction viewed"
/**
 * The value says "expanded" while the constant says OPENED. Its closing counterpart below records
 * "closed".
 */
const val EVENT_VIRTUAL_LIFT_OPENED = "virtual lift expanded"
const val EVENT_VIRTUAL_LIFT_CLOSED = "virtual lift closed"
const val EVENT_OFFER_MADE = "offer made"
const val EVENT_OFFER_WINDOW_CLOSED = "make offer window closed"
const val EVENT_BID_PLACED = "bid placed"
const val EVENT_BID_FAILED = "bid failed"
const val EVENT_BID_CLICKED = "bid clicked"
const val EVENT_AUCTION_LAUNCHED = "auction launched"
const val EVENT_BID_WINDOW_CLOSED = "bid window closed"
const val EVENT_LAUNCH_PREVENTED = "launching prevented"
const val EVENT_NEAR_RESERVE_BADGE_SEEN = "near reserve badge seen"
const val EVENT_RESERVE_MET_BADGE_SEEN = "reserve met badge seen"
const val EVENT_SAVED_SEARCH_ACTIVATED = "saved searches activated"
const val EVENT_SAVED_SEARCH_DEACTIVATED = "saved searches deactivated"
const val EVENT_PHOTO_VIEWED = "photo viewed"
const val EVENT_PHOTO_ZOOMED = "photo zoomed in"
const val EVENT_PHOTO_VIEWER_OPENED = "photo viewer opened"
const val EVENT_TIME_IN_PHOTO_VIEWER = "time in photo viewer"
const val EVENT_FULL_CR_VIEWED = "full cr viewed"
const val EVENT_VIN_COPIED = "vin copied"
const val EVENT_MAKE_OFFER_OPEN_CLICKED = "make offer open clicked"
const val EVENT_MAKE_OFFER_SORT_BY = "make offer sort by"
/**
 * The constant says MODEL while the value says "modal". The string is what gets recorded.
 */
const val EVENT_MAKE_OFFER_MODEL_VIEWED = "make offer modal viewed"
/**
 * This and the next event start with a capital "M", unlike the other make-offer events. The
 * confirm event records "ok clicked", not "confirm clicked".
 */
const val EVENT_MAKE_OFFER_CONFIRM_CANCEL_CLICKED = "Make offer confirm cancel clicked"
const val EVENT_MAKE_OFFER_CONFIRM_CLICKED = "Make offer ok clicked"
const val EVENT_MAKE_OFFER_BUTTON_CLICKED = "make offer button clicked"
/**
 * Events and keys in the arbitration flow can be tagged with KEY_INTAKE_VERSION set to
 * ARBITRATION_INTAKE_VERSION. The constant name's V2 suffix matches that value.
 */
const val EVENT_START_AN_ARBITRATION_V2 = "start an arb clicked"
/**
 * This is a property value, not an event or a key. It pairs with KEY_INTAKE_VERSION, and changing
 * it relabels every intake recorded from then on.
 */
const val ARBITRATION_INTAKE_VERSION = "v2"

// Arbitration events
const val EVENT_ARBITRATION_SELECTION_CHOSEN = "Arbitration Selection chosen"
const val EVENT_ARBITRATION_POLICY_VIEWED = "arbitration policy viewed"
const val EVENT_ARBITRATION_VIEWED = "Arbitration viewed"
const val EVENT_ARBITRATION_CATEGORY_CLICKED = "arb category clicked"
/**
 * EVENT_ARBITRATION_SUBMITTED further down holds the same string. Either constant produces the
 * same event, and the two must change together to stay identical.
 */
const val EVENT_ARB_SUBMITTED = "arb submitted"

const val EVENT_PROXY_SCHEDULED = "proxy scheduled"
/**
 * The recorded spelling is "canceled", with one "l", although the constant is spelled CANCELLED.
 */
const val EVENT_PROXY_CANCELLED = "proxy canceled"
const val EVENT_PROXY_EDITED = "proxy edited"
const val EVENT_PROXY_SCHEDULE_CLOSED = "proxy schedule window closed"
const val EVENT_MANAGE_PROXY_BUTTON_CLICKED = "manage proxy settings clicked"
const val EVENT_PROXY_SCHEDULE_CLICKED = "proxy schedule clicked"
const val EVENT_INSPECTION_REQUEST_SUBMITTED = "inspection request submitted"

const val EVENT_REQUEST_VALIDATION_FAILURE = "request inspection validation failure"

const val EVENT_REQUEST_INSPECTION_NEXT_CLICKED = "request inspection next clicked"

const val EVENT_REQUEST_INSPECTION_EDIT_CLICKED = "request inspection edit clicked"

const val EVENT_REQUEST_INSPECTION_BACK_CLICKED = "request inspection back clicked"

const val EVENT_REQUEST_START_OVER_CLICKED = "request inspection start over clicked"

const val KEY_QUERY = "query"
const val KEY_COMPLETE_QUERY = "complete_query"
const val KEY_PARSED_QUERY = "parsed_query"
const val KEY_REFINED_BY = "refined_by"
const val KEY_NUM_AUCTIONS_DISPLAYED = "num_auctions_displayed"
const val KEY_AUCTIONS_DISPLAYED = "auctions_displayed"
const val KEY_NUM_AUCTIONS_MATCHED = "num_auctions_matched"
const val KEY_NUM_AUCTIONS_IN_RUN_LIST = "num_auctions_in_runlist"
const val KEY_NUM_AUCTIONS_IN_PREVIEW = "num_auctions_in_preview"
const val KEY_NUM_AUCTIONS_IN_LIVE = "num_auctions_in_live"
const val KEY_NUM_AUCTIONS_IN_ENDED = "num_auctions_in_ended"
const val KEY_NUM_AUCTIONS_IN_NEGOTIATION = "num_auctions_in_negotiation"
const val KEY_NUM_PENDING_AUCTIONS = "num_pending_auctions"
const val KEY_AUCTION_ID = "auction_id"
const val KEY_AUCTION_NUMBER_VIEWS = "num_views"
const val KEY_AUCTION_NUMBER_BIDS = "num_bids"
const val KEY_AUCTION_STATUS = "auction_status"
const val KEY_ACV_PRICING_SOURCE = "acv_pricing_source"
const val KEY_ACV_PRICING_LABEL = "acv_pricing_label"
/**
 * The recorded key is "acv_pricing_ml_model_type", which is longer than the constant name
 * suggests.
 */
const val KEY_ML_MODEL_TYPE = "acv_pricing_ml_model_type"
const val KEY_RESULT = "result"
const val KEY_MESSAGE = "message"
const val KEY_BLUE_LIGHT = "blue_light"
const val KEY_GREEN_LIGHT = "green_light"
const val KEY_YELLOW_LIGHT = "yellow_light"
const val KEY_FULL_CR_VIEW = "full_cr_view"
const val KEY_FIRST_CR_VIEW = "first_cr_view"
/**
 * This event sits among the property keys but is an event name. Its value is capitalized.
 */
const val EVENT_BLOCKING_INTERSTITIAL_SHOWN = "Blocking interstitial shown"
const val KEY_AUCTION_MESSAGE = "auction_message"
const val KEY_POST_PURCHASE = "post_purchase"
const val KEY_TITLE_STATUS = "title_status"
const val KEY_TITLE_STAGE = "title_stage"
const val KEY_TITLE_ABSENT = "title_absent"
/**
 * The recorded key is the generic "updates", not a title-prefixed name. It can therefore overlap
 * with any other property named "updates".
 */
const val KEY_TITLE_UPDATES = "updates"
const val KEY_NEW_VALUE = "new_value"
const val KEY_OLD_VALUE = "old_value"
const val KEY_TITLE_DATE = "title_status_date"
const val KEY_WON_DATE = "won_date"
const val KEY_NEW_ORDER_VISIBLE_START_INDEX = "new_order_visible_start_index"
const val KEY_NEW_ORDER_VISIBLE_END_INDEX = "new_order_visible_end_index"
const val KEY_PRIOR_ORDER_VISIBLE_START_INDEX = "prior_order_visible_start_index"
const val KEY_PRIOR_ORDER_VISIBLE_END_INDEX = "prior_order_visible_end_index"
const val KEY_VALUE_ADDS_VISIBLE = "value_adds_visible"
const val KEY_ACV_MESSAGE_TYPE = "acv_message_type"
const val KEY_USER_ID = "user_id"
const val KEY_DEALERSHIP_ID = "dealership_id"
const val KEY_DEALERSHIP_TYPE = "dealership_type"
const val KEY_AVAILABLE_DEALER_IDS = "available_dealer_ids"
const val KEY_MULTIDEALER = "multi_dealer"
const val KEY_NEW_DEALER_ID = "new_dealer_id"
const val KEY_PRIOR_DEALER_ID = "prior_dealer_id"
const val KEY_OFFERING_DEALER_ID = "offering_dealer_id"
const val KEY_REPORTING_DEALER_ID = "reporting_dealer_id"
const val KEY_SOURCE = "source"
const val KEY_STATUS = "status"
const val KEY_STEP = "step"
const val KEY_BACK_TO_STEP = "back_to_step"

/**
 * The value for this key is normally ARBITRATION_INTAKE_VERSION.
 */
const val KEY_INTAKE_VERSION = "intake_version"


const val KEY_DISTANCE = "distance"
const val KEY_PRIOR_DIRECTION = "prior_direction"
const val KEY_NEW_DIRECTION = "new_direction"
const val KEY_PRIOR_SEARCH_TEXT = "prior_search_text"
const val KEY_PRIOR_CRITERIA = "prior_criteria"
const val KEY_PRIOR_ENABLED_STATUSES = "prior_enabled_statuses"
const val KEY_PRIOR_ROWS_PER_PAGE = "prior_rows_per_page"
const val KEY_PRIOR_PAGE = "prior_page"
const val KEY_PRIOR_NUMBER_OF_RESULTS = "prior_number_of_results"
const val KEY_SELECTED_OPTION = "selected_option"
const val KEY_SELECTED_CRITERIA = "selected_criteria"
const val KEY_SELECTED_ENABLED_STATUSES = "selected_enabled_statuses"
const val KEY_SELECTED_ROWS_PER_PAGE = "selected_rows_per_page"
const val KEY_SELECTED_PAGE = "selected_page"
const val KEY_ACTION_TYPE = "action_type"
const val KEY_NUMBER_OF_RESULTS = "number_of_results"
const val KEY_CURRENT_SEARCH_TEXT = "current_search_text"
const val KEY_CURRENT_NUMBER_OF_RESULTS = "current_number_of_results"
const val KEY_CURRENT_ROWS_PER_PAGE = "current_rows_per_page"
const val KEY_CURRENT_PAGE = "current_page"
const val KEY_SUB_LIST = "sub_list"
const val KEY_RUN_LIST = "run_list"
const val KEY_SUB_LIST_IN_PRIVATE = "num_sub_lists_in_private"
const val KEY_PRIVATE_LANE_ID = "private_lane_id"
const val KEY_AUCTION_LANE_ID = "auction_lane_id"
/**
 * This key contains a hyphen and a space, unlike the snake_case keys around it. Consumers must
 * read it exactly as written.
 */
const val KEY_CROSSLANE_PROMOTION = "cross-lane promotion"
const val KEY_NUM_AUCTIONS_WATCHLIST = "num_auctions_watchlist"
const val KEY_NUM_AUCTIONS_PENDING_PROXIES = "num_auctions_pending_proxies"
const val KEY_FROM_TABS_MENU = "from_tabs_menu"
const val KEY_PRIVATE_AUCTION = "private_auction"
const val KEY_FROM_PANEL = "from_panel"
const val KEY_FROM = "from"
const val KEY_SELLER_BADGE = "seller_badge"
const val KEY_PHOTO_NAME = "photo_name"
const val KEY_ODOMETER = "odometer"
const val KEY_SORT_BY = "sort_by"
const val KEY_NUM_AUCTIONS_SHOWN = "num_auctions_shown"
const val KEY_ANSWERS = "answers"
const val KEY_INPUT_FLOOR_PRICE = "input_floor_price"
const val KEY_FLOOR_PRICE = "floor_price"
const val KEY_COUNTER_OFFER = "counter_offer"
const val KEY_OFFER_ID = "offer_id"
const val KEY_OFFER_AMOUNT = "offer_amount"
const val KEY_ACCEPTED = "accepted"
const val KEY_NUM_AUCTIONS_ACTIVE_BUYING = "num_auctions_active_buying"
const val KEY_NUM_AUCTIONS_IN_PRIVATE = "num_auctions_in_private"

const val KEY_CURRENT_STEP = "current_step"
const val KEY_SELECTED_ADDRESS = "selected_address"
const val KEY_PREVIOUS_ADDRESS = "prev_address"
/**
 * KEY_LOGIN_ERROR holds the same "error" string. Both constants address one property.
 */
const val KEY_ERROR = "error"
const val KEY_ERROR_MESSAGE = "error_message"
const val KEY_SELECTION = "selection"
const val KEY_DELIVERY_ZIP = "delivery_zip"
const val KEY_PICKUP_ZIP = "pickup_zip"
const val KEY_PICKUP_ZIP_CODE = "pickup_zip_code"
const val KEY_DELIVERY_ZIP_CODE = "delivery_zip_code"
const val KEY_PRODUCT_OF_INTEREST = "product_of_interest"
const val KEY_ERRORS = "errors"
const val KEY_INSPECTION_REQUEST_ID = "inspection_request_id"
/**
 * The recorded key is just "proxy" for a flag-like value. KEY_IS_PERSISTENT_PROXY likewise records
 * only "persistent".
 */
const val KEY_IS_PROXY = "proxy"
const val KEY_IS_PERSISTENT_PROXY = "persistent"
const val KEY_CURRENT_HIGH_BID = "current_high_bid"
const val KEY_CURRENT_BID_AMOUNT = "current_bid_amount"
/**
 * The recorded key is the bare "amount", which is also the value of KEY_AMOUNT. Both constants
 * write the same property.
 */
const val KEY_BID_AMOUNT = "amount"
const val KEY_HIGH_BID = "high_bid"
const val KEY_HIGH_BID_AMOUNT = "high_bid_amount"
const val KEY_HIGH_BID_DEALER_ID = "high_bid_dealer_id"

const val KEY_LANE = "lane"

const val KEY_PRICING_SOURCE = "pricing_source"
const val KEY_PRICE_LABEL = "price_label"
const val KEY_STATE = "state"
const val KEY_NAME = "name"
const val KEY_PACKAGES = "packages"
const val KEY_PACKAGE_COUNT = "package_count"
const val KEY_MIN_PRICE = "min_price"
const val KEY_MAX_PRICE = "max_price"
const val KEY_VIN = "vin"

const val KEY_CREDIT_AMOUNT_DISPLAYED = "credit_amount_displayed"

const val KEY_CLASS_NAME = "class_name"
const val KEY_YEAR = "year"
const val KEY_MAKE = "make"
const val KEY_MODEL = "model"
const val KEY_TRIM = "trim"
const val KEY_BODY_TYPE = "body_type"
const val KEY_COLOR = "color"
const val KEY_LIST = "list"
const val KEY_TRANSPORT = "transport"
const val KEY_TRANSPORT_SELECTED = "wants_transport"
const val KEY_EMAIL = "email"

/**
 * These issue and offer-failure events use title or mixed case. "Accept Failed" capitalizes the
 * second word while "Decline failed" does not.
 */
const val EVENT_DECLINE_FAILED = "Decline failed"
const val EVENT_ACCEPT_FAILED = "Accept Failed"
const val EVENT_COUNTER_OFFER_SENT = "Counter offer sent"
const val EVENT_AUCTION_ISSUE_SUBMIT_ERROR = "Auction Issue Submit Error"
const val EVENT_AUCTION_ISSUE_SCREEN_LOAD_ERROR = "Auction Issue Screen Load Error"
const val EVENT_AUCTION_ISSUE_SCREEN_LOADED = "Auction Issue Screen Loaded"
const val EVENT_AUCTION_ISSUE_DETAIL_SCREEN_LOADED = "Auction Issue Detail Screen Loaded"
const val EVENT_OTHER_ISSUE_SUBMITTED = "other issues submitted"

// Reset password
const val EVENT_SELECTED_RESET_PASSWORD = "Selected reset password"
const val EVENT_CANCEL_RESET_PASSWORD = "Cancel reset password"
const val EVENT_SUBMIT_RESET_PASSWORD = "Submit reset password"


const val KEY_DEALER_ID = "dealer_id"
const val KEY_PRICE_TO_ACCEPT = "price_to_accept"
const val KEY_MSRP = "msrp"

// Deactivate Account Flow
const val EVENT_DEACTIVATE_ACCOUNT_CLICKED = "deactivate account clicked"
const val EVENT_DEACTIVATE_ACCOUNT_REASON_CLICKED = "deactivate account reason clicked"
const val EVENT_DEACTIVATE_ACCOUNT_CONFIRMATION_CLICKED = "deactivate account confirmation clicked"

const val KEY_OS_NOTIFICATIONS_ENABLED = "os_level_notification_enabled"
const val KEY_REASON = "reason"
// End Deactivate Account Flow


// Account settings changes
const val EVENT_SETTING_CHANGED = "setting changed"
const val KEY_SETTING_ID = "setting_id"
const val KEY_SETTING_NAME = "setting_name"
const val KEY_OLD_AMOUNT = "old_amount"

// Push notification clicked
const val EVENT_NOTIFICATION_CLICKED = "push notification clicked"

const val KEY_CAMPAIGN_NAME = "campaign_name"

// Saved searches
const val EVENT_CREATE_SAVED_SEARCH_CLICKED = "saved searches create new clicked"
const val EVENT_SAVED_SEARCH_EDIT_CLICKED = "saved searches edit clicked"

const val KEY_SAVED_SEARCH_ID = "saved_search_id"
const val KEY_SAVED_SEARCH_NAME = "saved_search_name"
const val KEY_SAVED_SEARCH_ACTIVATED = "saved_search_activated"
const val KEY_SAVED_AUCTION_ID = "saved_auction_id"
const val KEY_SEARCH_TEXT = "search_text"
const val KEY_IS_ACV_PRICING_REQUIRED = "acv_pricing_required"
const val KEY_REQUIRED = "required"
/**
 * The recorded key is "acv_pricing_review_violated", a different wording from the constant name.
 */
const val KEY_PRICING_RECOMMENDATION_REJECTED = "acv_pricing_review_violated"

const val KEY_FILE_COUNT = "file_count"
const val KEY_FILE_NAME = "file_name"

const val KEY_ACV_PRICING_LOW_VALUE = "acv_pricing_low_value"
const val KEY_ACV_PRICING_HIGH_VALUE = "acv_pricing_high_value"
const val KEY_LOW_VALUE = "low_value"
const val KEY_HIGH_VALUE = "high_value"

// Notification winback
const val EVENT_NOTIFICATION_WINBACK_ACTION_CLICKED = "notification winback action clicked"
const val EVENT_NOTIFICATION_ITEM_CLICKED = "notification item clicked"
const val KEY_ACV_ESTIMATE = "acv_estimate"
const val KEY_ACTIVE_SAVED_SEARCH_IDS = "active_saved_search_ids"
const val KEY_ACTIVATED_SAVED_SEARCH_ID = "activated_saved_search_id"

// ACV Pricing
const val KEY_ACV_PRICING_SUBLABEL = "acv_pricing_sublabel"
const val KEY_SUBLABEL = "sublabel"

// Tooltip on the credit banner
const val EVENT_CREDIT_BANNER_TOOLTIP_CLICKED = "credit banner info hover"


// ACV Won Arbitration
const val EVENT_ACV_WON_VEHICLE_CLICKED = "my acv won vehicle clicked"
const val EVENT_ACV_WON_OPTION_CLICKED = "my acv won option clicked"
const val EVENT_ACV_WON_OPTION_SELECTED = "my acv won option selected"
const val EVENT_ACV_WON_TITLE_CLICKED = "my acv won title clicked"
/**
 * This value lacks the "my acv won" prefix shared by its neighbours. Filters on that prefix will
 * miss it.
 */
const val EVENT_ACV_WON_TRANSPORTATION_CLICKED = "transportation subtab clicked"
const val EVENT_ACV_WON_FINALIZED_CLICKED = "my acv won finalized clicked"

/**
 * This value is title case, unlike the other "my acv won" events above it.
 */
const val EVENT_ACV_WON_ARBITRATION_TAB_CLICKED = "Arbitration Tab Clicked"
const val EVENT_VIEW_MARKET_REPORT_BADGE_CLICKED = "view market report badge clicked"

// Transportation Hub
const val EVENT_TRANSPORTATION_HUB_VIEWED = "transportation hub viewed"
const val EVENT_TRANSPORTATION_HUB_SORT_ORDER_CHANGED = "transportation hub sort order changed"
const val EVENT_TRANSPORTATION_HUB_STATUS_FILTER_CHANGED = "transportation hub status filter changed"
const val EVENT_TRANSPORTATION_HUB_PAGINATED = "transportation hub paginated"
const val EVENT_TRANSPORTATION_HUB_ORDERS_SEARCHED = "transportation hub orders searched"
const val EVENT_TRANSPORTATION_HUB_ORDER_DETAILS_VIEWED = "transportation hub order details viewed"
const val EVENT_TRANSPORTATION_HUB_START_A_NEW_ORDER_CLICKED = "transportation hub start a new order clicked"
const val EVENT_TRANSPORTATION_HUB_GET_QUOTE_CLICKED = "transportation hub get quote clicked"
/**
 * This is the only hub event with an upper-case letter, the "X". It must be matched with that
 * case.
 */
const val EVENT_TRANSPORTATION_HUB_GET_QUOTE_X_CLICKED = "transportation hub get quote X clicked"
const val EVENT_TRANSPORTATION_HUB_GET_QUOTE_BACK_CLICKED = "transportation hub get quote back clicked"
const val EVENT_TRANSPORTATION_HUB_GET_MY_QUOTE_NOW_CLICKED = "transportation hub get my quote now clicked"
const val EVENT_TRANSPORTATION_HUB_REVIEW_ORDER_CLICKED = "transportation hub review order clicked"
const val EVENT_TRANSPORTATION_HUB_PLACE_ORDER_CLICKED = "transportation hub place order clicked"
const val EVENT_TRANSPORTATION_HUB_GET_MY_QUOTE_NOW_VIN_ENTERED = "transportation hub get my quote now vin entered"
const val EVENT_TRANSPORTATION_HUB_GET_QUOTE_DEALER_DROPDOWN_CHANGED = "transportation hub get quote dealer dropdown changed"

const val KEY_ORDER_NUMBER = "order_number"
/**
 * The recorded keys in this group run words together without underscores, for example
 * "transportationid". They must be written exactly as shown.
 */
const val KEY_TRANSPORTATION_ID = "transportationid"
const val KEY_DATE_POSTED = "transportrequest_dateposted"
const val KEY_LAST_MODIFIED_USER = "transportrequest_lastmodifiedbyuserid"
const val KEY_TRANSPORT_STATUS = "transportrequest_status"
const val KEY_CURRENT_QUOTE_RESULT = "current_quote_result"
const val KEY_CURRENT_QUOTE_PRICE = "current_quote_price"
const val KEY_CURRENT_QUOTE_AMOUNT = "current_quote_amount"
const val KEY_CURRENT_QUOTE_DISTANCE = "current_quote_distance"
const val KEY_CURRENT_QUOTE_PICKUP_ZIP_CODE = "current_quote_pickup_zip_code"
const val KEY_CURRENT_QUOTE_DELIVERY_ZIP_CODE = "current_quote_delivery_zip_code"
const val KEY_CURRENT_QUOTE_VIN = "current_quote_vin"
const val KEY_CURRENT_QUOTE_IS_OPERABLE = "current_quote_is_operable"
const val KEY_CURRENT_QUOTE_DEALER_ID = "current_quote_dealer_id"
const val KEY_CURRENT_QUOTE_ETA = "current_quote_eta"
const val KEY_QUOTE_AMOUNT = "quote_amount"
const val KEY_IS_OPERABLE = "is_operable"
const val KEY_ETA = "eta"

/**
 * This value contains a space and title case, and is used as given.
 */
const val EVENT_AUDIT_TRAIL = "Audit Trail"

/**
 * Document-submission events use underscores instead of spaces, unlike nearly every other event
 * name here.
 */
const val EVENT_DEALER_DOCUMENTS_SUBMISSION_STARTED = "dealer_docs_submission_started"
const val EVENT_DEALER_DOCUMENTS_SUBMISSION_FAILED = "dealer_docs_submission_failed"
const val EVENT_DEALER_DOCUMENTS_SUBMISSION_SUCCEEDED = "dealer_docs_submission_succeeded"
const val KEY_DOCUMENT_TYPE = "document_type"
const val KEY_DOCUMENT_NUMBER = "document_number"

const val KEY_DELIVERY_PHONE = "delivery_phone"
const val KEY_DELIVERY_CITY = "delivery_city"
const val KEY_DELIVERY_STATE = "delivery_state"
const val KEY_DELIVERY_STREET = "delivery_street"
const val KEY_DELIVERY_INSTRUCTIONS = "delivery_instructions"
const val KEY_PICKUP_PHONE = "pickup_phone"
const val KEY_PICKUP_CITY = "pickup_city"
const val KEY_PICKUP_STATE = "pickup_state"
const val KEY_PICKUP_STREET = "pickup_street"
const val KEY_PICKUP_INSTRUCTIONS = "pickup_instructions"
const val KEY_TRANSPORT_COST = "transport_cost"
const val KEY_DISCOUNTED_TRANSPORT_COST = "discounted_transport_cost"
/**
 * The constant ends in _NAME but the recorded key is "payment_method". KEY_PAYMENT_METHOD_ID
 * records the id separately.
 */
const val KEY_PAYMENT_METHOD_NAME = "payment_method"
const val KEY_TRANSPORT_ORDER_ID = "transport_order_id"
const val KEY_TRANSPORT_ORDER_STATUS = "transport_order_status"
const val KEY_VEHICLE_VIN = "vehicle_vin"
const val KEY_VEHICLE_YEAR = "vehicle_year"
const val KEY_VEHICLE_MAKE = "vehicle_make"
const val KEY_VEHICLE_MODEL = "vehicle_model"

// Transport Checkout
const val EVENT_PAYMENTS_TRANSPORT_VIEWED = "Transport viewed"
const val EVENT_LEARN_MORE_CLICKED = "transport checkout learn more clicked"
/**
 * The value says "address selected" while the constant says CHANGED.
 */
const val EVENT_DELIVERY_ADDRESS_CHANGED = "transport checkout address selected"
const val EVENT_TRANSPORT_STATUS_VIEWED = "transport status viewed"
const val KEY_ADDRESS_ID = "address_id"

// Capital Checkout
const val EVENT_CAPITAL_ADVANTAGE_CHECKOUT_DISPLAYED = "capital advantage checkout displayed"
const val EVENT_CAPITAL_FLOORPLAN_CHECKOUT_DISPLAYED = "capital floorplan checkout displayed"
const val EVENT_CAPITAL_ADVANTAGE_CHECKOUT_PRODUCT_SELECTION = "capital advantage checkout product selection"
const val EVENT_CAPITAL_FLOORPLAN_CHECKOUT_PRODUCT_PROMO = "capital floorplan checkout product promo"
const val EVENT_CAPITAL_FLOORPLAN_CHECKOUT_PRODUCT_SELECTION = "capital floorplan checkout product selection"
const val EVENT_CAPITAL_ADVANTAGE_TERMS_CONDITIONS_CLICKED = "capital advantage terms and conditions clicked"
const val EVENT_CAPITAL_CHECKOUT_ERROR = "capital checkout error"
const val EVENT_CAPITAL_OUT_OF_RANGE = "capital out of range"
const val EVENT_CAPITAL_UTILIZATION_MESSAGE_PRESENTED = "capital utilization message presented"
const val EVENT_CAPITAL_VEHICLE_INELIGIBLE = "capital ineligible vehicle"
const val KEY_INELIGIBLE_REASON = "ineligibility_reason"
const val KEY_PROMO_MESSAGE_ID = "promo_message_id"
const val KEY_CAPITAL_PRODUCT = "capital_product"
const val KEY_SALE_AMOUNT = "sale_amount"

// Filter analytics
const val KEY_MOBILITY = "mobility"
const val KEY_CODE = "code"
const val KEY_FILTERS_NAME = "filters_name"
const val KEY_LISTING_TYPES = "listing_types"

const val KEY_DURATION = "duration"
const val KEY_TIMESTAMP = "timestamp"

// Premium Package Analytics
const val KEY_PRODUCT = "product"
/**
 * KEY_BID_AMOUNT also records "amount", so both constants write the same property.
 */
const val KEY_AMOUNT = "amount"

// Payment
const val EVENT_PAYMENT_VIEWED = "Payment viewed"
const val EVENT_PAYMENT_FORM_SUBMITTED = "Payment Form Submitted"
const val EVENT_PAYMENT_COMPLETED = "payment completed"
const val EVENT_PAYMENTS_TRANSPORT_FORM_SUBMITTED = "Transport Form Submitted"
const val EVENT_PAYMENTS_TRANSPORT_OPTION_DECLINED = "transport option declined"
const val KEY_PAYMENT_METHOD_ID = "payment_method_id"
const val KEY_TRANSPORT_FEE = "transport_fee"
const val KEY_PRICE = "price"
const val KEY_TOTAL = "total"

// Listing type
const val EVENT_LISTING_TYPE_SELECTED = "listing type selected"

const val KEY_REGION = "region"
/**
 * This key is run together as "carrierid", with no underscore.
 */
const val KEY_CARRIER_ID = "carrierid"

const val EVENT_MAKE_OFFER_FAILED = "Make offer failed to submit"
const val KEY_DISTANCE_FROM_ZIP = "distance_from_zip"
const val KEY_ENDED = "ended"
const val KEY_LIVE = "live"
const val KEY_PREVIEW = "preview"
const val KEY_PRIVATE = "private"
const val KEY_RUN_NUMBER = "run_number"
const val KEY_RESERVE_PRICE = "reserve_price"
const val KEY_AUTO_SELL = "autosell"
const val KEY_TIME_REMAINING = "time_remaining"

// Inspection
const val KEY_ACV_INSPECTED = "acv_inspected"

// Search Results Page View Params
const val KEY_FILTER_NAME = "filter_name"
const val KEY_TOTAL_MSRP = "total_msrp"
const val KEY_FUEL_TYPE = "fuel_type"
const val KEY_TRANSMISSION = "transmission"
const val KEY_DRIVETRAIN = "drivetrain"

// Buyer assurance plan
const val KEY_ARBITRATION_PLAN_ID = "buyer_assurance_plan_id"
/**
 * Arbitration-plan constants record "buyer_assurance_plan" keys. Only the attempt date below keeps
 * "arbitration" in its value.
 */
const val KEY_ARBITRATION_PLAN_NAME = "buyer_assurance_plan"
const val KEY_ARBITRATION_ATTEMPT_DATE = "arbitration_attempt_date"

const val KEY_VALUE = "value"

/**
 * This holds the same string as EVENT_ARB_SUBMITTED. Both constants produce the same event.
 */
const val EVENT_ARBITRATION_SUBMITTED = "arb submitted"

const val EVENT_LEAD_GEN_PRESENTED = "capital lead gen presented"
const val EVENT_LEAD_GEN_LEARN_MORE_CLICKED = "capital lead gen clicked learn more"
const val EVENT_LEAD_GEN_REQUEST_MORE_CLICKED = "capital lead gen clicked request more"
/**
 * This value contains an ampersand, "t&c". Any consumer that escapes or splits names needs to
 * allow for it.
 */
const val EVENT_LEAD_GEN_TERMS_NOT_SELECTED = "capital lead gen t&c error msg"
const val EVENT_LEAD_GEN_API_FAILED = "capital lead gen api failure error msg"
const val KEY_LEAD_SOURCE = "lead_source"

const val KEY_SOURCE_PAGE="source_page"

// Arbitration App Events
const val EVENT_ARBITRATION_DELETE_COMPLAINT_CLICKED = "arb delete complaint clicked"
const val EVENT_ARBITRATION_EDIT_COMPLAINT_CLICKED = "arb edit complaint clicked"
const val EVENT_ARBITRATION_COMPLAINT_ADDED = "arb complaint added"
const val EVENT_ARBITRATION_COMPLAINT_DELETED = "arb complaint deleted"
const val EVENT_ARBITRATION_EVIDENCE_ADDED = "arb evidence added"
const val EVENT_ARBITRATION_EVIDENCE_REMOVED = "arb evidence removed"
const val EVENT_ACV_WON_ARBITRATION_CLAIM_INELIGIBLE = "arbitration claim ineligible"
/**
 * This event is title case while "arbitration claim ineligible" above it is lower case.
 */
const val EVENT_ACV_WON_ARBITRATION_CLAIM_STARTED = "Arbitration Claim Started"
const val KEY_ARB_CATEGORY_NAME = "category_name"
const val KEY_ARB_COMPLAINT_NAME = "complaint_name"

// Forgot Password
const val KEY_USER_INPUT="user_input"
/**
 * This holds the same "error" string as KEY_ERROR. Both constants write one property.
 */
const val KEY_LOGIN_ERROR = "error"

const val KEY_REJECTION_REASON = "rejection_reason"

const val KEY_COLD_START = "cold_start"
