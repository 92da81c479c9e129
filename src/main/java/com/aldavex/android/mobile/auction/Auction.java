/*
 * Wraps one auction's JSON object and answers the app's questions about its times, prices, bid
 * state, seller and lane permissions. The constructor reads many fields once into cached members:
 * end time, title, bid amount and count, high bidder, lane_info flags, arbitration, status pills
 * and package details. Other accessors, such as the seller, proxy-bid, reserve and post-auction
 * checks, read the stored JSON again on each call. Timestamps that arrive as Unix seconds are
 * formatted as UTC "yyyy-MM-dd HH:mm:ss" text and parsed back to epoch milliseconds, and the
 * remaining-time methods subtract the clock from those values. Setters let callers overwrite the
 * live bid state and the end time after construction, while static helpers format whole-unit
 * currency and split text into sentences.
 */
package com.aldavex.android.mobile.auction;

import com.aldavex.android.core.util.JSONUtils;
import com.aldavex.android.mobile.auction.bid.persistentproxy.model.gson.ProxyBid;
import com.aldavex.android.mobile.auction.merchandising.view.MerchandisingDetails;
import com.aldavex.android.mobile.models.arbitrations.model.SelectedArbDetail;
import com.google.gson.Gson;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@Deprecated
public class Auction {

    /**
     * Shared by all three formatCurrency overloads. It takes the device's default locale when the
     * class loads, so the currency symbol and digit grouping follow that locale, and each overload
     * resets its fraction digits to 0 before formatting.
     */
    private final static NumberFormat currencyFormatter;

    //Lane Phase values
    public static final String CONST_MAKE_OFFER_LANE_PHASE = "makeOffer";
    public static final String CONST_PREVIEW_LANE_PHASE = "preview";
    public static final String CONST_MAKE_OFFER_ACTIVE_LANE_PHASE = "bidding";
    public static final String CONST_ENDED_LANE_PHASE = "ended";
    public static final String CONST_BUY_NOW_LANE_PHASE = "purchaseNow";

    static {
        currencyFormatter = NumberFormat.getCurrencyInstance();
    }

    public static final int VAL_LIVE_SELLING = 3;

    //Source field value
    public static final String VAL_SOURCE_POWERSPORTS = "blackbook_powersports_api";
    public static final String VAL_SOURCE_TRUCKS = "blackbook_truck_api";

    // Key constants
    public static final String KEY_AUCTIONS = "auctions";
    /**
     * Field names in the auction JSON. The accessors below pass these to get, getInt, getBoolean
     * or the JSONUtils helpers, so changing a value changes which server field is read.
     */
    public static final String KEY_ALL_DEALERS = "all_dealers";
    public static final String KEY_AUCTION = "auction";
    public static final String KEY_AUTOSELL = "autosell";

    public static final String KEY_ACTIVE = "active";
    public static final String KEY_AUCTION_TYPE = "auction_type";
    public static final String KEY_BIDDER_COUNT = "bidder_count";
    public static final String KEY_BUYER_INFO = "buyer_info";
    public static final String KEY_BID_AMOUNT = "bid_amount";
    public static final String KEY_BID_COUNT = "bid_count";
    public static final String KEY_PERSISTENT = "persistent";
    public static final String KEY_PROXY_BID = "proxy_bid";
    public static final String KEY_VIEW_COUNT = "view_count";
    public static final String KEY_DELETED = "deleted";
    public static final String KEY_START_TIME = "start_time";
    public static final String KEY_START_PRICE = "start_price";
    public static final String KEY_END_TIME = "end_time";
    public static final String KEY_ID = "id";
    public static final String KEY_DEALER_ID = "dealer_id";
    public static final String KEY_SELLER_DEALER_ID = "seller_dealer_id";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_CONDITION_RATING = "condition_rating";
    public static final String KEY_CONDITION_REPORT = "condition_report";
    public static final String KEY_AUCTION_CONDITION_REPORT = "auction_condition_report";
    public static final String KEY_SECTIONS = "sections";
    public static final String KEY_SUBSECTIONS = "subsections";
    public static final String KEY_NAME = "name";
    public static final String KEY_AMOUNT = "amount";
    public static final String KEY_PROXY_AMOUNT = "proxy_amount";
    public static final String KEY_NOTES = "notes";
    public static final String KEY_YES_NO = "yes_no";
    public static final String KEY_BASIC_COLOR = "basic_color";
    public static final String KEY_VIN = "vin";
    public static final String KEY_YEAR = "year";
    public static final String KEY_MAKE = "make";
    public static final String KEY_MODEL = "model";
    public static final String KEY_TRIM = "trim";
    public static final String KEY_TRANSMISSION = "transmission";
    public static final String KEY_DRIVETRAIN = "drivetrain";
    public static final String KEY_PROMO_MESSAGES = "promo_messages";
    public static final String KEY_TIME = "time";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_DISPLAY_INFO = "display_info";
    public static final String KEY_VEHICLE_PACKAGE_INFO = "vehicle_package_info";
    public static final String KEY_VEHICLE_PACKAGE_COUNT = "package_count";
    public static final String KEY_VEHICLE_PACKAGE_TOTAL_MSRP = "total_msrp";
    public static final String KEY_VEHICLE_PACKAGE_DISCLAIMER = "disclaimer_text";
    public static final String KEY_CAPTUREORDER = "captureOrder";
    public static final String KEY_DISPLAYORDER = "displayOrder";
    public static final String KEY_IMAGES = "images";
    public static final String KEY_IMAGE_KEY = "image_key";
    public static final String KEY_THUMBNAIL = "thumbnail";
    public static final String KEY_URL = "url";
    public static final String KEY_SIZE = "size";
    public static final String KEY_ODOMETER = "odometer";
    public static final String KEY_SELLER_INFO = "seller_info";
    public static final String KEY_ORDER_CODE = "order_code";
    public static final String KEY_DEALERSHIP_TYPE = "dealership_type";
    public static final String KEY_PHOTOS = "photos";
    public static final String KEY_RESERVE_PRICING = "reserve_pricing";
    public static final String KEY_QUESTIONS = "questions";
    public static final String KEY_BLUE_LIGHT = "blue_light";
    public static final String KEY_YELLOW_LIGHT = "yellow_light";
    public static final String KEY_GREEN_LIGHT = "green_light";
    public static final String KEY_CYLINDERS = "cylinders";
    public static final String KEY_ARBITRATION_ID = "arbitration_id";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_POST_AUCTION_DATA = "post_auction_data";
    public static final String KEY_AUCTION_ACTION_TEXT = "auction_action_text";
    public static final String KEY_STATUS_PILLS = "status_pills";
    public static final String KEY_FLOOR_PRICE = "floor_price";
    public static final String KEY_ACV_TRANSPORT = "acv_transport";
    public static final String KEY_MANDATED_TRANSPORT = "mandated_transport";
    public static final String KEY_PENDING_OFFER = "pending_offer";
    public static final String KEY_FROM = "from";
    public static final String KEY_CAN_DOWNLOAD_BILL_OF_SALE = "can_download_bill_of_sales";
    public static final String KEY_CAN_NEGOTIATE = "can_negotiate";
    public static final String KEY_NEGOTIATION_BIDS = "negotiation_bids";
    public static final String KEY_NEGOTIATION_END_TIME = "negotiation_end_time";
    public static final String KEY_CAN_MAKE_OFFER = "can_make_offer";
    public static final String KEY_LANE_INFO = "lane_info";
    public static final String KEY_LANE_PHASE = "lane_phase";
    public static final String KEY_PREVIEW_SHOW_START_PRICE = "preview_show_start_price";
    public static final String KEY_CAN_PURCHASE_NOW = "can_purchase_now";
    public static final String KEY_CAN_PROXY_BID = "can_proxy_bid";
    public static final String KEY_CAN_BID = "can_bid";
    public static final String KEY_SHOW_RESERVE = "show_reserve";
    public static final String KEY_HIDE_BIDS_VIEWS_VDP = "hide_bids_views_vdp";
    public static final String KEY_HIDE_ACV_ESTIMATE_VDP = "hide_acv_estimate_vdp";

    public static final String KEY_MAKE_OFFER_END_TIME = "make_offer_end_time";
    public static final String KEY_SAVED_AUCTION_ID = "saved_auction_id";
    public static final String KEY_CAN_REMOVE_RESERVE = "can_remove_reserve";
    public static final String KEY_CAN_KILL = "can_kill";
    public static final String KEY_PARTICIPANT = "participant";
    public static final String KEY_STATUS = "status";
    public static final String KEY_PROXY_BID_INTERVAL = "proxy_bid_interval";
    public static final String KEY_LISTED_BY_VCI = "listed_by_vci";
    public static final String KEY_FINALIZED = "finalized";
    public static final String KEY_LAUNCHED_FROM_MYACV = "launched_from_myacv";
    public static final String KEY_USER_WAS_JUST_OUTBID = "user_was_just_outbid";
    public static final String KEY_TITLE="title";

    public static final String KEY_SELECTED_ARBITRATION = "selected_arbitration_plan";
    public static final String KEY_AVAILABLE_ARBITRATION = "available_arbitration_plans";

    /**
     * The source payload, kept for the object's lifetime because many accessors read it lazily
     * instead of from cached fields.
     */
    final private JSONObject mAuctionObj;
    /**
     * UTC formatter with whole-second resolution, used in both directions: Unix seconds are
     * formatted into text, and that text is parsed back into epoch milliseconds.
     */
    final private SimpleDateFormat mTimeFormatter;
    /**
     * Volatile so an end time written by setEndTime is seen by threads that poll
     * getTimeRemainingMillis or hasEnded. It stays 0 if end_time never parses.
     */
    private volatile long mEndTimeMillis;

    private String trim = "";
    /**
     * -1 stands for no cylinders field; it is set only when the key is present.
     */
    private int cylinders = -1;
    private String orderCode = "";
    private String driveTrain = "";
    /**
     * Filled by setTitle during construction and returned by getTitle.
     */
    private String mTitle=null;
    private int mProxyBidInterval = 0;
    private SelectedArbDetail mSelectedArb = null;
    /**
     * Set true in the constructor when the arbitration_id lookup gives anything other than -1.
     */
    private Boolean inArbitration = false;
    /**
     * Never read from the JSON; it stays null until setSellerDealerName is called.
     */
    private String mSellerDealerName = null;
    /**
     * Null when the payload lacks negotiation_end_time.
     */
    private Long negotiationEndTime = null;
    private Boolean canDownloadBillOfSale = false;
    private Boolean canNegotiate = false;
    private Boolean canMakeOffer = false;
    private Boolean showMandatedTransport = false;
    private Boolean hasPendingOffer = false;
    /**
     * -1 means no pending_offer object was found.
     */
    private int pendingOfferAmount = -1;
    /**
     * Null until the first getCanKill call, which computes the value and caches it.
     */
    private Boolean canKill;
    private Boolean canBuyNow = false;
    private Boolean canProxyBid = false;
    private Boolean showReserve = false;
    private Boolean canBid = false;
    private Boolean previewShowStartPrice = false;
    /**
     * True whenever a lane_info object is present, whatever its contents.
     */
    private Boolean isPrivateAuction = false;
    private Boolean canMakeOfferPM = false;
    /**
     * Epoch milliseconds of the lane's make-offer deadline; 0 when there is no lane_info.
     */
    private long makeOfferEndTimePM = 0;
    /**
     * Empty unless lane_info supplies lane_phase; while it is empty every lane-phase check returns
     * false.
     */
    private String lanePhase = "";
    private Boolean mHideBidsViewsVdp = false;
    private Boolean mHideAcvEstimateVdp = false;
    /**
     * Seller details shared by the seller getters. The constructor loads them when present, or
     * getSellerUserId and getSellerDealerId load them on first use.
     */
    private JSONObject mSellerInfoObj = null;
    /**
     * -1 means no saved_auction_id field.
     */
    private int savedAuctionId = -1;
    private Boolean canRemoveReserve = false;
    private MerchandisingDetails merchandisingPackageDetails = new MerchandisingDetails();
    /**
     * Raw pill strings such as near_reserve or reserve_met; the list stays empty unless
     * status_pills is a non-null array.
     */
    private List<String> statusPills = new ArrayList<>();

    private String mHighBidderUserId = null; //high bidder's user id
    private String mHighBidderDealerId = null; //high bidder's dealer id
    /**
     * The current bid, or the start price when no usable bid_amount is present; setBidAmount
     * overwrites it with live values.
     */
    private int mCurrentBidAmount;
    private int mBidCount = 0;
    private boolean mParticipant=false;
    private boolean userWasJustOutbid = false;

    public Auction(JSONObject obj) {
        mAuctionObj = obj;
        // Setup the date intermediary object.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");
        sdf.setTimeZone(utcTimeZone);
        mTimeFormatter = sdf;

        // The formatter is assigned above because calculateEndTime parses with it. A missing
        // end_time gives "" from get, the parse fails and is only logged, so mEndTimeMillis stays
        // 0 and hasEnded reports true.
        calculateEndTime(get(KEY_END_TIME));

        // Set the title.
        setTitle();
        // Set the participant flag
        if(obj.has(KEY_PARTICIPANT))
            this.mParticipant= JSONUtils.getBooleanFromJSON(obj,KEY_PARTICIPANT);

        if(obj.has(KEY_USER_WAS_JUST_OUTBID))
            this.userWasJustOutbid = JSONUtils.getBooleanFromJSON(obj,KEY_USER_WAS_JUST_OUTBID);
        // buyer_info holds the current high bidder. Its numeric user and dealer ids are kept as
        // strings so isHighBidder can compare them with ids supplied by callers.
        if (obj.has(KEY_BUYER_INFO) && !obj.isNull(KEY_BUYER_INFO)) {
            JSONObject buyerObject = JSONUtils.getJSONFromJSON(obj, KEY_BUYER_INFO);
            mHighBidderUserId = String.valueOf(JSONUtils.getIntegerFromJSON(buyerObject, KEY_USER_ID));
            mHighBidderDealerId = String.valueOf(JSONUtils.getIntegerFromJSON(buyerObject, KEY_DEALER_ID));
        }
        if (obj.has(KEY_SELLER_INFO)) {
            mSellerInfoObj = JSONUtils.getJSONFromJSON(obj, KEY_SELLER_INFO);
        }
        // get returns "" for a missing key, so a missing bid_count still reaches getInt, which
        // returns 0. The "null" comparison skips a JSON null, whose text form is "null".
        if (get(KEY_BID_COUNT) != null && !get(KEY_BID_COUNT).equals("null")) {
            mBidCount = getInt(KEY_BID_COUNT);
        }
        if (get(KEY_PROXY_BID_INTERVAL) != null && !get(KEY_PROXY_BID_INTERVAL).equals("null")) {
            mProxyBidInterval = getInt(KEY_PROXY_BID_INTERVAL);
        }
        // Falls back to start_price when bid_amount is absent, null or empty: with bid_amount null
        // and start_price 5000, mCurrentBidAmount becomes 5000. If start_price is also missing,
        // getInt gives 0.
        if (get(KEY_BID_AMOUNT) != null && !"null".equals(get(KEY_BID_AMOUNT)) && !"".equals(get(KEY_BID_AMOUNT))) {
            Timber.d("bid_amount:%s",getInt(KEY_BID_AMOUNT));
            mCurrentBidAmount = getInt(KEY_BID_AMOUNT);
        } else {
            mCurrentBidAmount = getInt(KEY_START_PRICE);
        }

        if(obj.has(KEY_SELECTED_ARBITRATION) && !obj.isNull(KEY_SELECTED_ARBITRATION)){
            // Gson maps the nested selected arbitration plan onto SelectedArbDetail by way of its
            // JSON text.
            mSelectedArb = new Gson().fromJson(Objects.requireNonNull(JSONUtils.getJSONFromJSON(obj, KEY_SELECTED_ARBITRATION)).toString(), SelectedArbDetail.class);
        }

        if(JSONUtils.getIntegerFromJSON(obj, KEY_ARBITRATION_ID) != -1) inArbitration = true;

        if (obj.has(KEY_STATUS_PILLS) && !obj.isNull(KEY_STATUS_PILLS)) {
            JSONArray statusPillsArray = JSONUtils.getArrayFromJSON(obj, KEY_STATUS_PILLS);
            if (statusPillsArray != null) {
                statusPills = extractStatusesFromJson(statusPillsArray);
            }
        }

        if (obj.has(KEY_MANDATED_TRANSPORT) && !obj.isNull(KEY_MANDATED_TRANSPORT)) {
             showMandatedTransport = JSONUtils.getBooleanFromJSON(obj, KEY_MANDATED_TRANSPORT);

        }

        // The presence of a pending_offer object alone sets hasPendingOffer; the amount comes from
        // that object's amount field.
        if (obj.has(KEY_PENDING_OFFER) && JSONUtils.getJSONFromJSON(obj, KEY_PENDING_OFFER) != null) {
            hasPendingOffer = true;
            JSONObject pendingOfferObj = JSONUtils.getJSONFromJSON(obj, KEY_PENDING_OFFER);
            pendingOfferAmount = JSONUtils.getIntegerFromJSON(pendingOfferObj, KEY_AMOUNT);
        }

        if (obj.has(KEY_CAN_DOWNLOAD_BILL_OF_SALE)) {
            canDownloadBillOfSale = JSONUtils.getBooleanFromJSON(obj,KEY_CAN_DOWNLOAD_BILL_OF_SALE);
        }

        if (obj.has(KEY_CAN_NEGOTIATE)) {
            canNegotiate = JSONUtils.getBooleanFromJSON(obj,KEY_CAN_NEGOTIATE);
        }

        if (obj.has(KEY_CAN_MAKE_OFFER)) {
            canMakeOffer = JSONUtils.getBooleanFromJSON(obj,KEY_CAN_MAKE_OFFER);
        }

        // The lane_info block fills every lane permission flag at once. Without lane_info the
        // flags keep their false defaults and lanePhase stays empty.
        if(obj.has(KEY_LANE_INFO) && JSONUtils.getJSONFromJSON(obj, KEY_LANE_INFO) !=null){
            isPrivateAuction = true;
            JSONObject laneObject = JSONUtils.getJSONFromJSON(obj,KEY_LANE_INFO);
            lanePhase = JSONUtils.getStringFromJSON(laneObject, KEY_LANE_PHASE);
            canBuyNow = JSONUtils.getBooleanFromJSON(laneObject,KEY_CAN_PURCHASE_NOW);
            canProxyBid = JSONUtils.getBooleanFromJSON(laneObject,KEY_CAN_PROXY_BID);
            canBid = JSONUtils.getBooleanFromJSON(laneObject,KEY_CAN_BID);
            canMakeOfferPM = JSONUtils.getBooleanFromJSON(laneObject,KEY_CAN_MAKE_OFFER);
            previewShowStartPrice = JSONUtils.getBooleanFromJSON(laneObject,KEY_PREVIEW_SHOW_START_PRICE);
            showReserve = JSONUtils.getBooleanFromJSON(laneObject,KEY_SHOW_RESERVE);
            if(laneObject != null){
                if(laneObject.has(KEY_HIDE_BIDS_VIEWS_VDP)){
                    mHideBidsViewsVdp = JSONUtils.getBooleanFromJSON(laneObject,KEY_HIDE_BIDS_VIEWS_VDP);
                }
                if (laneObject.has(KEY_HIDE_ACV_ESTIMATE_VDP)){
                    mHideAcvEstimateVdp = JSONUtils.getBooleanFromJSON(laneObject,KEY_HIDE_ACV_ESTIMATE_VDP);
                }
            }
            // lane_info must carry make_offer_end_time as numeric Unix seconds, otherwise the
            // constructor throws. The value is scaled to milliseconds (1000 s becomes 1,000,000
            // ms), formatted as UTC text and parsed back by calculateMakeOfferEndTimePM. The round
            // trip yields the same millisecond count because the value is in whole seconds.
            long time = Long.parseLong(Objects.requireNonNull(JSONUtils.getStringFromJSON(laneObject, KEY_MAKE_OFFER_END_TIME))) * 1000;
            Date date = new Date(time);
            String endDate = mTimeFormatter.format(date);
            calculateMakeOfferEndTimePM(endDate);
        }

        if(obj.has(KEY_SAVED_AUCTION_ID))
            this.savedAuctionId= JSONUtils.getIntegerFromJSON(obj,KEY_SAVED_AUCTION_ID);

        if(obj.has(KEY_TRIM))
            this.trim= JSONUtils.getStringFromJSON(obj,KEY_TRIM);

        if (obj.has(KEY_DRIVETRAIN))
            this.driveTrain = JSONUtils.getStringFromJSON(obj, KEY_DRIVETRAIN);

        if (obj.has(KEY_CYLINDERS))
            this.cylinders = JSONUtils.getIntegerFromJSON(obj, KEY_CYLINDERS);

        if (obj.has(KEY_ORDER_CODE))
            this.orderCode = JSONUtils.getStringFromJSON(obj, KEY_ORDER_CODE);

        if(obj.has(KEY_NEGOTIATION_END_TIME))
            negotiationEndTime = JSONUtils.getLongFromJSON(obj, KEY_NEGOTIATION_END_TIME);

        if(obj.has(KEY_CAN_REMOVE_RESERVE))
            canRemoveReserve = JSONUtils.getBooleanFromJSON(obj, KEY_CAN_REMOVE_RESERVE);

        // Each package field is copied only when present, so absent ones keep what
        // MerchandisingDetails starts with, and a null disclaimer is never written.
        if(obj.has(KEY_VEHICLE_PACKAGE_INFO)) {
            JSONObject merchandisingPackageObject = JSONUtils.getJSONFromJSON(obj, KEY_VEHICLE_PACKAGE_INFO);
            if (merchandisingPackageObject != null && merchandisingPackageObject.has(KEY_VEHICLE_PACKAGE_COUNT)) {
                merchandisingPackageDetails.setPackageCount(JSONUtils.getIntegerFromJSON(merchandisingPackageObject, KEY_VEHICLE_PACKAGE_COUNT));
            }
            if (merchandisingPackageObject != null && merchandisingPackageObject.has(KEY_VEHICLE_PACKAGE_TOTAL_MSRP)) {
                merchandisingPackageDetails.setTotalMsrp(JSONUtils.getIntegerFromJSON(merchandisingPackageObject, KEY_VEHICLE_PACKAGE_TOTAL_MSRP));
            }
            if (merchandisingPackageObject != null && merchandisingPackageObject.has(KEY_VEHICLE_PACKAGE_DISCLAIMER)){
                String disclaimerText = JSONUtils.getStringFromJSON(merchandisingPackageObject, KEY_VEHICLE_PACKAGE_DISCLAIMER);
                if (disclaimerText != null)
                    merchandisingPackageDetails.setDisclaimerText(disclaimerText);
            }
        }
    }

    public boolean hideBidsViewsVdp(){
        // A null flag is treated as false so callers always get a primitive.
        return mHideBidsViewsVdp != null && mHideBidsViewsVdp;
    }

    public boolean hideAcvEstimateVdp(){
        return mHideAcvEstimateVdp != null && mHideAcvEstimateVdp;
    }

    /**
     * Reads can_kill on the first call and caches it; an absent or JSON-null value gives false.
     * Later calls return the cached value without reading the payload again.
     */
    public Boolean getCanKill() {
        if (canKill == null) {
            if (mAuctionObj.has(KEY_CAN_KILL) && !mAuctionObj.isNull(KEY_CAN_KILL)) {
                canKill = JSONUtils.getBooleanFromJSON(mAuctionObj, KEY_CAN_KILL);
            } else {
                canKill = false;
            }
        }

        return canKill;
    }
    /**
     * Each lane-phase check compares lanePhase exactly, case sensitive, with one CONST_ value.
     * Without lane_info every one of these checks returns false.
     */
    public Boolean getIsBuyNowLanePhase(){return lanePhase.equals(CONST_BUY_NOW_LANE_PHASE);}

    public Boolean getIsMakeOfferLanePhase(){
        return lanePhase.equals(CONST_MAKE_OFFER_LANE_PHASE);
    }

    public Boolean getIsPreviewLanePhase(){
        return lanePhase.equals(CONST_PREVIEW_LANE_PHASE);
    }

    public Boolean getIsMakeOfferActiveLanePhase(){
        return lanePhase.equals(CONST_MAKE_OFFER_ACTIVE_LANE_PHASE);
    }

    public Boolean getIsEndedLanePhase(){
        return lanePhase.equals(CONST_ENDED_LANE_PHASE);
    }

    public String getAuctionId() {
        return JSONUtils.getStringFromJSON(mAuctionObj, Auction.KEY_ID);
    }

    /**
     * Reads start_price straight from the JSON rather than from the cached bid amount.
     */
    public int getStartPrice() {
        return JSONUtils.getIntegerFromJSON(mAuctionObj, KEY_START_PRICE);
    }


    /**
     * Returns the field as text, or "" when the key is missing or the read fails, so callers
     * cannot tell a missing field from an empty one. For the status key, a staging value is
     * reported as active.
     */
    public String get(String key) {
        // First check if the object holds this key.

        try {
            if (!mAuctionObj.has(key)) {
                return "";
            } else {
                if ("status".equals(key)) {
                    String statusValue = mAuctionObj.getString(key);
                    if (Bid.STATUS.staging.get().equals(statusValue))
                        return Bid.STATUS.active.get();
                }
                return mAuctionObj.getString(key);
            }
        } catch (JSONException jsone) {
            // Failures on view_count and bidder_count are not logged.
            if (!key.equals(KEY_VIEW_COUNT) && !key.equals(KEY_BIDDER_COUNT))
                Timber.d(jsone);

            return "";
        }
    }

    /**
     * Returns 0 both for a missing or non-numeric field and for a real zero. org.json converts
     * numeric strings such as "5" to 5.
     */
    public int getInt(String key) {
        try {
            return mAuctionObj.getInt(key);
        } catch (JSONException e) {
            return 0;
        } catch (Exception e) {
            Timber.d(e);
            return 0;
        }
    }

    /**
     * Null when the key is absent or its value is not an array.
     */
    public JSONArray getJSONArray(String key) {
        try {
            return mAuctionObj.getJSONArray(key);
        } catch (Exception e) {
            Timber.d(e);
            return null;
        }
    }

    public boolean getBoolean(String key) {
        return JSONUtils.getBooleanFromJSON(mAuctionObj, key);
    }

    /**
     * Returns the nested recommended_price object as JSON text, or null when it is missing or JSON
     * null.
     */
    public String getRecommendedPricing(){
        if (mAuctionObj == null) return null;

            if (mAuctionObj.has(KEY_RECOMMENDED_PRICE) && !mAuctionObj.isNull(KEY_RECOMMENDED_PRICE)) {
                return JSONUtils.getJSONFromJSON(mAuctionObj, KEY_RECOMMENDED_PRICE).toString();
            }

            return null;
    }

    /**
     * Builds "year make model", using trim instead of model for the powersports and truck sources:
     * year 2018, make X and model Y give "2018 X Y". Missing fields read as "", so the separating
     * spaces remain.
     */
    public String setTitle() {
        StringBuilder titleBuilder = new StringBuilder();
        titleBuilder.append(get(KEY_YEAR));
        titleBuilder.append(" ");
        titleBuilder.append(get(KEY_MAKE));
        titleBuilder.append(" ");
        String source = get(KEY_SOURCE);
        if(!(source.equals(Auction.VAL_SOURCE_POWERSPORTS) || source.equals(VAL_SOURCE_TRUCKS)))
            titleBuilder.append(get(KEY_MODEL));
        else
            titleBuilder.append(get(KEY_TRIM));
        return mTitle=titleBuilder.toString();
    }

    /**
     * A failed parse is only logged and leaves mEndTimeMillis at its previous value.
     */
    private void calculateEndTime(String timeStamp) {
        Timber.d("EndTime: %s", timeStamp);
        try {
            Date myDate = mTimeFormatter.parse(timeStamp);
            mEndTimeMillis = myDate.getTime();
        } catch (ParseException e) {
            Timber.w(e);
        }
    }

    /**
     * Same pattern for the lane deadline; a failed parse leaves makeOfferEndTimePM unchanged.
     */
    private void calculateMakeOfferEndTimePM(String timeStamp) {
        try {
            Date myDate = mTimeFormatter.parse(timeStamp);
            makeOfferEndTimePM = myDate.getTime();
        } catch (ParseException e) {
            Timber.w(e);
        }
    }

    /**
     * Static variant with its own UTC formatter of the same pattern; it returns 0 for text it
     * cannot parse.
     */
    public static long timeToMillis(String timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date date = sdf.parse(timeStamp);
            return date.getTime();
        } catch (ParseException e) {
            Timber.w(e);
            return 0;
        }
    }

    /**
     * Negative once the end time has passed. With an unparsed end time of 0, the result is the
     * current time negated.
     */
    public long getTimeRemainingMillis() {
        return mEndTimeMillis - System.currentTimeMillis();
    }

    /*make offer time remaining*/
    public long getMakeOfferTimeRemainingMillisPM() {
        // Based on the lane make-offer deadline. When there was no lane_info the deadline is 0, so
        // the result is negative.
        return makeOfferEndTimePM - System.currentTimeMillis();
    }

    /**
     * Integer division truncates to whole seconds, so 999 ms remaining gives 0 and the auction
     * already counts as ended, while 1500 ms gives 1 and it does not.
     */
    public boolean hasEnded() {
        long diff = getTimeRemainingMillis() / 1000;
        return !(diff > 0);
    }

    /**
     * Drops any fractional part without rounding: "1234.99" becomes 1234, formatted as "$1,234"
     * under a US locale. The rest of the text must be a plain integer, because Integer.parseInt
     * rejects empty strings, commas and currency symbols.
     */
    public static String formatCurrency(String amount) {
        String formattedCurrencyString;
        NumberFormat currencyFormatter = Auction.currencyFormatter;
        currencyFormatter.setMaximumFractionDigits(0);

        if(amount.contains("."))
            amount = amount.substring(0, amount.indexOf("."));
        formattedCurrencyString = currencyFormatter.format(Integer.parseInt(amount));

        return formattedCurrencyString;
    }

    public static String formatCurrency(int amount) {
        String formattedCurrencyString;
        NumberFormat currencyFormatter = Auction.currencyFormatter;
        currencyFormatter.setMaximumFractionDigits(0);

        formattedCurrencyString = currencyFormatter.format(amount);

        return formattedCurrencyString;
    }

    /**
     * Rounds to the nearest whole amount first, so 1234.5 becomes 1235.
     */
    public static String formatCurrency(Double amount) {
        String formattedCurrencyString;
        NumberFormat currencyFormatter = Auction.currencyFormatter;
        currencyFormatter.setMaximumFractionDigits(0);

        formattedCurrencyString = currencyFormatter.format(Math.round(amount));

        return formattedCurrencyString;
    }

    /**
     * The raw end_time text as received; setEndTime does not change it.
     */
    public String getEndTime() {
        return get(KEY_END_TIME);
    }

    public boolean isSellerCertifiedIndependent() {
        boolean isSellerCertifiedIndependent = false;
        try {
            // Only dealership_type 4 counts as certified independent. A missing field or a null
            // mSellerInfoObj leaves false.
            isSellerCertifiedIndependent = mSellerInfoObj != null && (mSellerInfoObj.getInt(Auction.KEY_DEALERSHIP_TYPE) == 4);
        } catch (JSONException je) {
            /* Do Nothing */
        }
        return isSellerCertifiedIndependent;
    }

    public boolean isReadyToSell() {
        return JSONUtils.getBooleanFromJSON(mAuctionObj, KEY_AUTOSELL);
    }

    /**
     * Reads the raw status directly, so, unlike get and getStatus, a staging auction is not
     * reported as active here.
     */
    public boolean isActive() {
        return JSONUtils.getStringFromJSON(mAuctionObj, KEY_STATUS).equals("active");
    }

    /**
     * Prefers seller_info.dealer_id and falls back to the top-level dealer_id; returns false when
     * neither is available.
     */
    public boolean isSeller(String userDealerId) {
        String sellerDealerId = null;
        if(getSellerDealerId()==null)
            sellerDealerId= JSONUtils.getStringFromJSON(mAuctionObj, KEY_DEALER_ID);
        else
            sellerDealerId = getSellerDealerId();
        return (sellerDealerId != null && sellerDealerId.equals(userDealerId));
    }

    /**
     * Compares the caller's id with seller_info.user_id.
     */
    public boolean isPrimarySeller(String userId) {
        String primarySellerId = getSellerUserId();
        return primarySellerId.equals(userId);
    }

    /**
     * get already maps staging to active for the status key, so this check gives the same text
     * again.
     */
    public String getStatus() {

        String returnString = get(KEY_STATUS);

        if(Bid.STATUS.staging.get().equals(returnString))
            return Bid.STATUS.active.get();

        return returnString;
    }

    public boolean isYellowLight() {
        return JSONUtils.getBooleanFromJSON(mAuctionObj, KEY_YELLOW_LIGHT);
    }

    public boolean isBlueLight() {
        return JSONUtils.getBooleanFromJSON(mAuctionObj, KEY_BLUE_LIGHT);
    }

    /**
     * Loads seller_info on first use if the constructor found none; getSellerDealerId shares the
     * same cached object.
     */
    public String getSellerUserId() {
        if(mSellerInfoObj == null)
            mSellerInfoObj = JSONUtils.getJSONFromJSON(mAuctionObj, KEY_SELLER_INFO);
        return JSONUtils.getStringFromJSON(mSellerInfoObj, KEY_USER_ID);
    }

    public String getSellerDealerId() {
        if(mSellerInfoObj == null)
            mSellerInfoObj = JSONUtils.getJSONFromJSON(mAuctionObj, KEY_SELLER_INFO);
        return JSONUtils.getStringFromJSON(mSellerInfoObj, KEY_DEALER_ID);
    }

    /**
     * Expects Unix seconds as text, so "1000" becomes 1,000,000 ms. Non-numeric input is logged
     * and treated as 0, the epoch, after which the auction counts as ended. Only mEndTimeMillis
     * changes; getEndTime still returns the original end_time text.
     */
    public void setEndTime(String endTimeStamp){
        long time;
        try {
            time = Long.parseLong(endTimeStamp) * 1000;
        } catch (NumberFormatException e) {
            Timber.w("Received nonparseable unixtime: %s", endTimeStamp);
            time = 0;
        }
        Date date = new Date(time);
        endTimeStamp = mTimeFormatter.format(date);
        calculateEndTime(endTimeStamp);
    }

    /**
     * Only the user id decides the result; the dealer id is logged but never compared. A null high
     * bidder gives false.
     */
    public boolean isHighBidder(String userId,String dealerId){
        Timber.d("userId: %s, dealerId: %s, HighbidderUserId: %s, HighbidderDealerId:%s",userId,dealerId,mHighBidderUserId,mHighBidderDealerId);
        if(mHighBidderUserId != null)
            return mHighBidderUserId.equals(userId);
        else
            return false;
    }

    /**
     * Returns the amount Gson parses from proxy_bid, or 0 when there is no proxy_bid object.
     */
    public int getProxyBidAmount() {
        JSONObject proxyBidJsonObject = JSONUtils.getJSONFromJSON(mAuctionObj, KEY_PROXY_BID);

        if (proxyBidJsonObject != null) {
            ProxyBid proxyBid = new Gson().fromJson(proxyBidJsonObject.toString(), ProxyBid.class);
            return proxyBid.getAmount();
        }

        return 0;
    }

    public boolean isRelaunchable() {
        if(mAuctionObj.has(KEY_RELAUNCHABLE))
            return JSONUtils.getBooleanFromJSON(mAuctionObj,KEY_RELAUNCHABLE);
        return false ;
    }

    /**
     * A missing or unparseable floor_price means no reserve, as hasReserve reports, and then the
     * reserve counts as met, the same as a floor price of 0.
     */
    public boolean isReserveMet() {
        if (!hasReserve()) return true;
        int floorPrice = Integer.parseInt(get(KEY_FLOOR_PRICE));
        int currentBidPrice = getBidAmount();

        // Example: floor_price 10000 with a current bid of 9500 gives false, and a bid of 10000
        // gives true.
        return (currentBidPrice >= floorPrice);
    }

    /**
     * A missing floor_price (get returns "") or a non-numeric one fails to parse; the failure is
     * logged and reported as no reserve. A floor price of 0 or less also means no reserve.
     */
    public Boolean hasReserve() {
        boolean hasReserve = false;
        try {
            int reservePrice = getReservePrice();
            hasReserve = reservePrice > 0;
        } catch (Exception e) {
            Timber.w(e);
        }
        return hasReserve;
    }

    /**
     * Throws NumberFormatException when floor_price is missing or not an integer; hasReserve
     * catches this.
     */
    public int getReservePrice() {
        return Integer.parseInt(get(KEY_FLOOR_PRICE));
    }

    public boolean isSellable() {
        return JSONUtils.getBooleanFromJSON(mAuctionObj, KEY_SELLABLE);
    }

    public JSONObject getPostAuctionData() {
        return JSONUtils.getJSONFromJSON(mAuctionObj, KEY_POST_AUCTION_DATA);
    }

    /**
     * False unless post_auction_data exists and its finalized flag is true.
     */
    public boolean isFinalized() {
        JSONObject postAuctionObject = getPostAuctionData();
        if (postAuctionObject != null && postAuctionObject.has(KEY_FINALIZED)) {
            return JSONUtils.getBooleanFromJSON(postAuctionObject, KEY_FINALIZED);
        }
        return false;
    }

    /**
     * Example: a finalized auction with acv_transport missing gives false. A finalized auction
     * with acv_transport present gives true, and so does any auction that is not finalized.
     */
    public boolean isACVTransportationSelected() {
        JSONObject postAuctionObject = getPostAuctionData();
        String acvTransportSelection = JSONUtils.getStringFromJSON(postAuctionObject, KEY_ACV_TRANSPORT);

        // We are only concerned about if this field is null when the post auction state is
        // finalized. In this case, we want to return false.

        if (!isFinalized()) {
            return true;
        } else if (postAuctionObject != null && acvTransportSelection != null) {
            return true;
        }

        // In any other case, return false.
        return false;
    }

    /**
     * A period splits the text unless a digit sits on both sides of it, so "Runs well. Tires
     * 5.5mm" yields "Runs well" and " Tires 5.5mm", while ".5" still splits. Newlines always
     * split, and null input returns null.
     */
    public static String[] extractSentencesAsAnArray(String stringToSplit) {
        if (stringToSplit == null) return null;

        return stringToSplit.split("\n|\\.(?!\\d)|(?<!\\d)\\.");
    }

    /**
     * The nested auction_condition_report as JSON text, or null.
     */
    public String getAuctionConditionReport() {
        JSONObject auctionConditionJSONObj = mAuctionObj;
        auctionConditionJSONObj = JSONUtils.getJSONFromJSON(auctionConditionJSONObj,
                KEY_AUCTION_CONDITION_REPORT);

        return (auctionConditionJSONObj == null) ? null : auctionConditionJSONObj.toString();
    }

    /**
     * Compares with the enum constant's name() after getStatus has turned staging into active.
     */
    public boolean isInRunList() {
        return getStatus().equals(Bid.STATUS.run_list.name());
    }

    public boolean isInNoReservePreview() {
        return getStatus().equals(Bid.STATUS.preview.name());
    }

    /**
     * Returns null, not false, when there is no proxy_bid, so callers have three states to handle.
     */
    public Boolean hasPersistentProxy() {
        JSONObject proxyBidJsonObject = JSONUtils.getJSONFromJSON(mAuctionObj, KEY_PROXY_BID);
        if (proxyBidJsonObject != null) {
            ProxyBid proxyBid = new Gson().fromJson(proxyBidJsonObject.toString(), ProxyBid.class);
            return proxyBid.isPersistent();
        }

        return null;
    }

    /**
     * start_time is Unix seconds and is shown as "MM/dd" in the device's default time zone; any
     * failure yields "".
     */
    public String getStartDateFormatted() {

        String shortenedDate = "";

        try {
            Date date = new Date(mAuctionObj.getLong(KEY_START_TIME) * 1000);
            SimpleDateFormat daySimpleDateFormat = new SimpleDateFormat("MM/dd", Locale.US);
            daySimpleDateFormat.setTimeZone(TimeZone.getDefault());
            shortenedDate = daySimpleDateFormat.format(date);
        } catch (Exception e) {
            Timber.w(e);
        }

        return shortenedDate;
    }

    /**
     * Null when start_time is missing or not numeric.
     */
    public Long getStartTimeMilliseconds () {

        Long startTimeMilliseconds = null;

        try {
            startTimeMilliseconds = new Date(mAuctionObj.getLong(KEY_START_TIME) * 1000).getTime();
        } catch (Exception e) {
            Timber.w(e);
        }

        return startTimeMilliseconds;
    }

    /**
     * "" when auction_action_text is missing.
     */
    public String getRunListAuctionActionText(){
        String auctionActionText = "";
        try {
            auctionActionText = mAuctionObj.getString(KEY_AUCTION_ACTION_TEXT);
        }catch (Exception e) {
            Timber.w(e);
        }
        return auctionActionText;
    }

    public String getVehicleModel() {
        return getEmptyOrStringFromJson(mAuctionObj, Auction.KEY_MODEL);
    }

    public String getVehicleYear() {
        return getEmptyOrStringFromJson(mAuctionObj, Auction.KEY_YEAR);
    }

    public String getVehicleMake() {
        return getEmptyOrStringFromJson(mAuctionObj, Auction.KEY_MAKE);
    }

    /**
     * -1 when the id is missing or not an integer.
     */
    public int getAuctionIdAsInt() {
        int auctionIdAsInt = -1;
        try {
            auctionIdAsInt = Integer.parseInt(getAuctionId());
        } catch(NumberFormatException numberFormatException) {
            Timber.w(numberFormatException);
        }
        return auctionIdAsInt;
    }

    /**
     * Maps a null lookup to "" for the vehicle model, year and make getters.
     */
    private String getEmptyOrStringFromJson(JSONObject mAuctionObj, String key) {
        String modelValue = JSONUtils.getStringFromJSON(mAuctionObj, key);

        if (modelValue == null) {
            return "";
        } else {
            return modelValue;
        }
    }

    /**
     * Commas are stripped before parsing, so "12,345" gives 12345; a missing odometer gives -1.
     */
    public Integer getOdometer() {
        Integer auctionOdometerReading;

        try {
            JSONObject mAuctionJsonObject = mAuctionObj;
            auctionOdometerReading = Integer.parseInt(mAuctionJsonObject.get(KEY_ODOMETER).toString().replace(",",""));
        } catch (JSONException jsonException) {
            Timber.w(jsonException);
            auctionOdometerReading = -1;
        }

        return auctionOdometerReading;
    }

    public String getViewCount() {
        return get(KEY_VIEW_COUNT);
    }


    public String getVin() {
        return get(KEY_VIN);
    }

    /**
     * Only the first message is used. An empty array makes getJSONObject(0) throw, and the method
     * then returns null.
     */
    public PromoMessage getFirstPromoMessage() {
        /* Try to fetch and parse promo messages. */
        try {
            JSONArray promoMessagesArray = getJSONArray(KEY_PROMO_MESSAGES);
            if (promoMessagesArray == null) {
                return null;
            }
            JSONObject promoMessageObj = promoMessagesArray.getJSONObject(0);
            return new PromoMessage(promoMessageObj);
        } catch (JSONException e) {
            Timber.d(e);
            return null;
        }
    }

    /**
     * Null when primary_image or its thumbnail field is missing.
     */
    public String getPrimaryImageThumbnail() {
        String primaryImageThumbnailUrl = null;

        // Let's get the thumbnail url of the primary image!
        JSONObject primaryImageJsonObject = JSONUtils.getJSONFromJSON(mAuctionObj, KEY_PRIMARY_IMAGE);
        if (primaryImageJsonObject != null && primaryImageJsonObject.has(KEY_THUMBNAIL)) {
            try {
                primaryImageThumbnailUrl = primaryImageJsonObject.getString(KEY_THUMBNAIL);
            } catch (JSONException jsonException) {
                Timber.d(jsonException, "Primary image thumbnail does not exist.");
            }
        }

        return primaryImageThumbnailUrl;
    }

    /**
     * Exact string matches against the pill list built in the constructor.
     */
    public boolean isStatusPillNearReserve() {
        return statusPills != null && this.statusPills.contains("near_reserve");
    }
    public boolean isStatusPillReserveMet() {
        return statusPills != null && this.statusPills.contains("reserve_met");
    }

    public String getReservePricing(){
        return get(KEY_RESERVE_PRICING);
    }

    public boolean canEditPersistentProxy() {
        return getBoolean(KEY_CAN_EDIT_PERSISTENT_PROXY);
    }

    public boolean canRemoveReserve(){
        return canRemoveReserve != null && canRemoveReserve;
    }

    /**
     * Entries whose lookup returns null are skipped, so the list can be shorter than the array.
     */
    private List<String> extractStatusesFromJson(JSONArray jsonArray) {
        List<String> statuses = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            String statusItem = JSONUtils.getStringFromArray(jsonArray, i);
            if (statusItem != null) {
                statuses.add(statusItem);
            }
        }
        return statuses;
    }

    public Boolean auctionInArbitration(){
        return inArbitration;
    }

    public int getBidAmount() {
        return mCurrentBidAmount;
    }

    public int getBidCount() {
        return mBidCount;
    }

    public Boolean getCanBid() { return canBid; }

    public Boolean getCanBuyNow() { return canBuyNow; }

    public Boolean getCanDownloadBillOfSale() { return canDownloadBillOfSale; }

    public Boolean getCanMakeOffer() { return canMakeOffer; }

    public Boolean getCanMakeOfferPM() { return canMakeOfferPM; }

    public Boolean getCanNegotiate() { return canNegotiate; }

    public Boolean getCanProxyBid() { return canProxyBid; }

    public int getCylinders() { return cylinders; }

    public String getDriveTrain() { return driveTrain; }

    public String getHighBidderDealerId() {
        return mHighBidderDealerId;
    }
    public String getHighBidderUserId() {
        return mHighBidderUserId;
    }

    public Boolean getIsPrivateAuction() { return isPrivateAuction; }

    public MerchandisingDetails getMerchandisingPackageDetails() { return merchandisingPackageDetails; }

    public Long getNegotiationEndTime() { return negotiationEndTime; }

    /**
     * Adds a fixed 100 to the cached bid, so 5000 gives 5100, whatever the proxy bid interval is.
     */
    public int getNextBidAmount() {
        return mCurrentBidAmount + 100;
    }

    public String getOrderCode() { return orderCode; }

    public int getPendingOfferAmount() { return pendingOfferAmount; }

    public Boolean getPreviewShowStartPrice() { return previewShowStartPrice; }

    public int getProxyBidInterval() {
        return mProxyBidInterval;
    }

    public int getSavedAuctionId() { return savedAuctionId; }

    public SelectedArbDetail getSelectedArb() {
        return mSelectedArb;
    }

    public String getSellerDealerName() {
        return mSellerDealerName;
    }

    public Boolean getShowMandatedTransport() { return showMandatedTransport; }

    public Boolean getShowReserve() { return showReserve; }

    public String getTitle() { return mTitle; }

    public String getTrim() { return trim; }

    public Boolean hasPendingOffer() { return hasPendingOffer; }

    public boolean isParticipant() {
        return mParticipant;
    }

    /**
     * Overwrites the cached bid that getBidAmount, getNextBidAmount and isReserveMet read; the
     * JSON itself is left unchanged.
     */
    public void setBidAmount(int mAmount) {
        mCurrentBidAmount = mAmount;
    }

    public void setBidCount(int BidCount) {
        mBidCount = BidCount;
    }

    public void setHighBidderDealerId(String HighBidderDealerId) {
        mHighBidderDealerId = HighBidderDealerId;
    }
    public void setHighBidderUserId(String HighBidderUserId) {
        mHighBidderUserId = HighBidderUserId;
    }

    /**
     * Only 1 marks a participant; 0 or any other value clears the flag.
     */
    public void setParticipant(int participant) {
        this.mParticipant = (participant == 1);
    }

    public void setParticipant(boolean mParticipant) {
        this.mParticipant = mParticipant;
    }

    public void setSellerDealerName(String sellerDealerName) {
        mSellerDealerName = sellerDealerName;
    }

    public boolean wasUserJustOutBid() {
        return userWasJustOutbid;
    }

    /**
     * Methods above use these constants; as compile-time constants, their place in the class does
     * not matter.
     */
    public static final String KEY_ACTION = "action";
    public static final String KEY_AUCTION_ID = "auction_id";
    public static final String KEY_AUCTION_STATUS = "auction_status";
    public static final String KEY_CAN_EDIT_PERSISTENT_PROXY = "can_edit_persistent_proxy";
    public static final String KEY_DATA = "data";
    public static final String KEY_FILE = "file";
    public static final String KEY_PRIMARY_IMAGE = "primary_image";
    public static final String KEY_PROXY = "proxy";
    public static final String KEY_RECOMMENDED_PRICE = "recommended_price";
    public static final String KEY_RELAUNCHABLE = "relaunchable";
    public static final String KEY_SELLABLE = "sellable";
}
