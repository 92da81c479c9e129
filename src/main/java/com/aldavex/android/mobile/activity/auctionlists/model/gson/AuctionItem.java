/*
 * Holds one auction record as Gson fills it from JSON, one field per key named in @SerializedName,
 * each read and replaced through a plain getter and setter. Nested objects land in their own model
 * types, lists in ArrayList, and values of no fixed shape in Object. isLiveAppraisal and
 * isNotLiveAppraisal derive a flag from the autosell string, and mIsTmu, which has no JSON
 * annotation, starts false and is changed through setIsTmu.
 */
package com.aldavex.android.mobile.activity.auctionlists.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Auction Details Item
 */

public class AuctionItem {

    @SerializedName("acv_thumbnail")
    @Expose
    private String acvThumbnail;
    @SerializedName("active")
    @Expose
    private String active;
    /**
     * Typed as Object, so Gson keeps whatever JSON form arrives: with its default settings an
     * object becomes a Map, an array a List, a string a String and a number a Double, so 12 is
     * read as 12.0.
     */
    @SerializedName("address_id")
    @Expose
    private Object addressId;
    /**
     * Elements follow the same Object rules as addressId, so each announcement may be a Map, a
     * String or a Double, depending on the JSON.
     */
    @SerializedName("announcements")
    @Expose
    private ArrayList<Object> announcements = null;
    @SerializedName("arbitration_id")
    @Expose
    private Object arbitrationId;
    @SerializedName("autosell")
    @Expose
    private String autosell;
    @SerializedName("basic_color")
    @Expose
    private String basicColor;
    /**
     * Numeric here, while bid_count below is a String. A decimal such as 1500.5 makes Gson throw
     * while reading this Integer, and a missing key leaves it null, which throws
     * NullPointerException if unboxed to int.
     */
    @SerializedName("bid_amount")
    @Expose
    private Integer bidAmount;
    /**
     * Gson's String reading also accepts a bare JSON number, so bid_count 3 and "3" both arrive as
     * the text "3".
     */
    @SerializedName("bid_count")
    @Expose
    private String bidCount;
    @SerializedName("bidder_count")
    @Expose
    private Integer bidderCount;
    @SerializedName("bidders")
    @Expose
    private ArrayList<String> bidders = null;
    /**
     * Blackbook declares no fields, so Gson turns a blackbook object into an empty Blackbook and
     * drops every key inside it; only a JSON null or a missing key leaves this null.
     */
    @SerializedName("blackbook")
    @Expose
    private Blackbook blackbook;
    @SerializedName("buyer_info")
    @Expose
    private BuyerInfo buyerInfo;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("class_name")
    @Expose
    private String className;
    @SerializedName("condition_rating")
    @Expose
    private String conditionRating;
    @SerializedName("condition_report")
    @Expose
    private ConditionReport conditionReport;
    @SerializedName("dealer_id")
    @Expose
    private String dealerId;
    @SerializedName("display_info")
    @Expose
    private ArrayList<DisplayInfo> displayInfo = null;
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("drivetrain")
    @Expose
    private String drivetrain;
    @SerializedName("duration")
    @Expose
    private String duration;
    /**
     * start_time, end_time and duration stay as raw Strings; nothing in this class parses them
     * into a date or a number.
     */
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("engine_description")
    @Expose
    private String engineDescription;
    /**
     * exterior_condition, interior_condition and mechanical_condition are all Object and are read
     * by the same rules as addressId.
     */
    @SerializedName("exterior_condition")
    @Expose
    private Object exteriorCondition;
    /**
     * finalized, sold, sellable and show_in_list are Integer, not Boolean, so a JSON true or false
     * here fails to parse, while 0 and 1 read fine.
     */
    @SerializedName("finalized")
    @Expose
    private Integer finalized;
    /**
     * Money-like values are split between types: floor_price and winning_bid are Strings, while
     * bid_amount, proxy_amount and start_price are Integers, so comparing them needs a parse on
     * the String side.
     */
    @SerializedName("floor_price")
    @Expose
    private String floorPrice;
    @SerializedName("green_light")
    @Expose
    private String greenLight;
    @SerializedName("high_bid_id")
    @Expose
    private String highBidId;
    /**
     * high_bidder is an Integer here but a String in AuctionStatus, so code that copies between
     * the two must convert it.
     */
    @SerializedName("high_bidder")
    @Expose
    private Integer highBidder;
    /**
     * The id is kept as a String, so a numeric id in the JSON such as 501 arrives as the text
     * "501".
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("images")
    @Expose
    private ArrayList<Image> images = null;
    @SerializedName("interior_condition")
    @Expose
    private Object interiorCondition;
    @SerializedName("last_dealer_negotiated")
    @Expose
    private String lastDealerNegotiated;
    @SerializedName("last_user_negotiated")
    @Expose
    private String lastUserNegotiated;
    /**
     * A Boolean object, not a primitive, so a missing listed_by_vci stays null, and callers must
     * tell that apart from false.
     */
    @SerializedName("listed_by_vci")
    @Expose
    private Boolean listedByVci;
    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("mechanical_condition")
    @Expose
    private Object mechanicalCondition;
    @SerializedName("model")
    @Expose
    private String model;
    /**
     * negotiations is read into NegotiationsData, the same type AuctionStatus uses for its
     * negotiations key.
     */
    @SerializedName("negotiations")
    @Expose
    private NegotiationsData negotiations;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("odometer")
    @Expose
    private String odometer;
    @SerializedName("participant")
    @Expose
    private Integer participant;
    @SerializedName("pending_offer")
    @Expose
    private PendingOffer pendingOffer;
    /**
     * photos holds plain Strings, while images holds structured Image records with several keys
     * each; the two come from separate JSON keys and are separate lists.
     */
    @SerializedName("photos")
    @Expose
    private ArrayList<String> photos = null;
    @SerializedName("post_auction_data")
    @Expose
    private PostAuctionData postAuctionData;
    @SerializedName("proxy_amount")
    @Expose
    private Integer proxyAmount;
    @SerializedName("related_auctions")
    @Expose
    private ArrayList<String> relatedAuctions = null;
    @SerializedName("sellable")
    @Expose
    private Integer sellable;
    @SerializedName("seller")
    @Expose
    private String seller;
    @SerializedName("seller_info")
    @Expose
    private SellerInfo sellerInfo;
    @SerializedName("show_in_list")
    @Expose
    private Integer showInList;
    @SerializedName("signature")
    @Expose
    private String signature;
    @SerializedName("sold")
    @Expose
    private Integer sold;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("start_price")
    @Expose
    private Integer startPrice;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("test_auction")
    @Expose
    private String testAuction;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("transmission")
    @Expose
    private String transmission;
    @SerializedName("trim")
    @Expose
    private String trim;
    /**
     * unique_bidders is a String while bidder_count is an Integer, so the two counts go through
     * different Gson readers.
     */
    @SerializedName("unique_bidders")
    @Expose
    private String uniqueBidders;
    /**
     * view_count is an Integer here and in AuctionStatus, so both replies read it the same way.
     */
    @SerializedName("view_count")
    @Expose
    private Integer viewCount;
    @SerializedName("vin")
    @Expose
    private String vin;
    @SerializedName("winning_bid")
    @Expose
    private String winningBid;
    @SerializedName("year")
    @Expose
    private String year;
    /**
     * yellow_light is an Integer while green_light above is a String, so the two are read and
     * tested differently.
     */
    @SerializedName("yellow_light")
    @Expose
    private Integer yellowLight;


    /**
     * Exact, case-sensitive match on autosell: only the text "false" gives true, so "False", "0"
     * or a null autosell all give false. Calling equals on the literal keeps a null autosell from
     * throwing.
     */
    public boolean isLiveAppraisal() {
        return "false".equals(getAutosell());
    }

    /**
     * Plain negation of isLiveAppraisal, so it is true whenever autosell is null or anything other
     * than the exact text "false".
     */
    public boolean isNotLiveAppraisal() {
        return !isLiveAppraisal();
    }

    public String getActive() {
        return active;
    }

    public String getAcvThumbnail() {
        return acvThumbnail;
    }

    public Object getAddressId() {
        return addressId;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this item; the same holds
     * for every list getter in this class.
     */
    public ArrayList<Object> getAnnouncements() {
        return announcements;
    }

    public Object getArbitrationId() {
        return arbitrationId;
    }

    public String getAutosell() {
        return autosell;
    }

    public String getBasicColor() {
        return basicColor;
    }

    /**
     * Returns the boxed value, which is null when bid_amount was absent or null in the JSON.
     */
    public Integer getBidAmount() {
        return bidAmount;
    }

    public String getBidCount() {
        return bidCount;
    }

    public Integer getBidderCount() {
        return bidderCount;
    }

    public ArrayList<String> getBidders() {
        return bidders;
    }

    public Blackbook getBlackbook() {
        return blackbook;
    }

    public BuyerInfo getBuyerInfo() {
        return buyerInfo;
    }

    public String getCategory() {
        return category;
    }

    public String getClassName() {
        return className;
    }

    public String getConditionRating() {
        return conditionRating;
    }

    public ConditionReport getConditionReport() {
        return conditionReport;
    }

    public String getDealerId() {
        return dealerId;
    }

    public ArrayList<DisplayInfo> getDisplayInfo() {
        return displayInfo;
    }

    public String getDistance() {
        return distance;
    }

    public String getDrivetrain() {
        return drivetrain;
    }

    public String getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEngineDescription() {
        return engineDescription;
    }

    public Object getExteriorCondition() {
        return exteriorCondition;
    }

    public Integer getFinalized() {
        return finalized;
    }

    public String getFloorPrice() {
        return floorPrice;
    }

    public String getGreenLight() {
        return greenLight;
    }

    public String getHighBidId() {
        return highBidId;
    }

    public Integer getHighBidder() {
        return highBidder;
    }

    public String getId() {
        return id;
    }

    public ArrayList<Image> getImages() {
        return images;
    }

    public Object getInteriorCondition() {
        return interiorCondition;
    }

    public String getLastDealerNegotiated() {
        return lastDealerNegotiated;
    }

    public String getLastUserNegotiated() {
        return lastUserNegotiated;
    }

    public Boolean getListedByVci() {
        return listedByVci;
    }

    public String getMake() {
        return make;
    }

    public Object getMechanicalCondition() {
        return mechanicalCondition;
    }

    public String getModel() {
        return model;
    }

    public NegotiationsData getNegotiations() {
        return negotiations;
    }

    public String getNotes() {
        return notes;
    }

    public String getOdometer() {
        return odometer;
    }

    public Integer getParticipant() {
        return participant;
    }

    public PendingOffer getPendingOffer() {
        return pendingOffer;
    }

    public ArrayList<String> getPhotos() {
        return photos;
    }

    public PostAuctionData getPostAuctionData() {
        return postAuctionData;
    }

    public Integer getProxyAmount() {
        return proxyAmount;
    }

    public ArrayList<String> getRelatedAuctions() {
        return relatedAuctions;
    }

    public Integer getSellable() {
        return sellable;
    }

    public String getSeller() {
        return seller;
    }

    public SellerInfo getSellerInfo() {
        return sellerInfo;
    }

    public Integer getShowInList() {
        return showInList;
    }

    public String getSignature() {
        return signature;
    }

    public Integer getSold() {
        return sold;
    }

    public String getSource() {
        return source;
    }

    public Integer getStartPrice() {
        return startPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTestAuction() {
        return testAuction;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTransmission() {
        return transmission;
    }

    public String getTrim() {
        return trim;
    }

    public String getUniqueBidders() {
        return uniqueBidders;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public String getVin() {
        return vin;
    }

    public String getWinningBid() {
        return winningBid;
    }

    public String getYear() {
        return year;
    }

    public Integer getYellowLight() {
        return yellowLight;
    }

    public boolean isIsTmu() {
        return mIsTmu;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setAcvThumbnail(String acvThumbnail) {
        this.acvThumbnail = acvThumbnail;
    }

    public void setAddressId(Object addressId) {
        this.addressId = addressId;
    }

    public void setAnnouncements(ArrayList<Object> announcements) {
        this.announcements = announcements;
    }

    public void setArbitrationId(Object arbitrationId) {
        this.arbitrationId = arbitrationId;
    }

    public void setAutosell(String autosell) {
        this.autosell = autosell;
    }

    public void setBasicColor(String basicColor) {
        this.basicColor = basicColor;
    }

    public void setBidAmount(Integer bidAmount) {
        this.bidAmount = bidAmount;
    }

    public void setBidCount(String bidCount) {
        this.bidCount = bidCount;
    }

    public void setBidderCount(Integer bidderCount) {
        this.bidderCount = bidderCount;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getBidders.
     */
    public void setBidders(ArrayList<String> bidders) {
        this.bidders = bidders;
    }

    public void setBlackbook(Blackbook blackbook) {
        this.blackbook = blackbook;
    }

    public void setBuyerInfo(BuyerInfo buyerInfo) {
        this.buyerInfo = buyerInfo;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setConditionRating(String conditionRating) {
        this.conditionRating = conditionRating;
    }

    public void setConditionReport(ConditionReport conditionReport) {
        this.conditionReport = conditionReport;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public void setDisplayInfo(ArrayList<DisplayInfo> displayInfo) {
        this.displayInfo = displayInfo;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDrivetrain(String drivetrain) {
        this.drivetrain = drivetrain;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEngineDescription(String engineDescription) {
        this.engineDescription = engineDescription;
    }

    public void setExteriorCondition(Object exteriorCondition) {
        this.exteriorCondition = exteriorCondition;
    }

    public void setFinalized(Integer finalized) {
        this.finalized = finalized;
    }

    public void setFloorPrice(String floorPrice) {
        this.floorPrice = floorPrice;
    }

    public void setGreenLight(String greenLight) {
        this.greenLight = greenLight;
    }

    public void setHighBidId(String highBidId) {
        this.highBidId = highBidId;
    }

    public void setHighBidder(Integer highBidder) {
        this.highBidder = highBidder;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(ArrayList<Image> images) {
        this.images = images;
    }

    public void setInteriorCondition(Object interiorCondition) {
        this.interiorCondition = interiorCondition;
    }

    /**
     * The only method here that changes mIsTmu; the flag is independent of autosell and has no
     * effect on isLiveAppraisal.
     */
    public void setIsTmu(boolean mIsTmu) {
        this.mIsTmu = mIsTmu;
    }

    public void setLastDealerNegotiated(String lastDealerNegotiated) {
        this.lastDealerNegotiated = lastDealerNegotiated;
    }

    public void setLastUserNegotiated(String lastUserNegotiated) {
        this.lastUserNegotiated = lastUserNegotiated;
    }

    public void setListedByVci(Boolean listedByVci) {
        this.listedByVci = listedByVci;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setMechanicalCondition(Object mechanicalCondition) {
        this.mechanicalCondition = mechanicalCondition;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNegotiations(NegotiationsData negotiations) {
        this.negotiations = negotiations;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOdometer(String odometer) {
        this.odometer = odometer;
    }

    public void setParticipant(Integer participant) {
        this.participant = participant;
    }

    public void setPendingOffer(PendingOffer pendingOffer) {
        this.pendingOffer = pendingOffer;
    }

    /**
     * Like setBidders, keeps the reference passed in rather than a copy.
     */
    public void setPhotos(ArrayList<String> photos) {
        this.photos = photos;
    }

    public void setPostAuctionData(PostAuctionData postAuctionData) {
        this.postAuctionData = postAuctionData;
    }

    public void setProxyAmount(Integer proxyAmount) {
        this.proxyAmount = proxyAmount;
    }

    public void setRelatedAuctions(ArrayList<String> relatedAuctions) {
        this.relatedAuctions = relatedAuctions;
    }

    public void setSellable(Integer sellable) {
        this.sellable = sellable;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public void setSellerInfo(SellerInfo sellerInfo) {
        this.sellerInfo = sellerInfo;
    }

    public void setShowInList(Integer showInList) {
        this.showInList = showInList;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSold(Integer sold) {
        this.sold = sold;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStartPrice(Integer startPrice) {
        this.startPrice = startPrice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTestAuction(String testAuction) {
        this.testAuction = testAuction;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public void setTrim(String trim) {
        this.trim = trim;
    }

    public void setUniqueBidders(String uniqueBidders) {
        this.uniqueBidders = uniqueBidders;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setWinningBid(String winningBid) {
        this.winningBid = winningBid;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setYellowLight(Integer yellowLight) {
        this.yellowLight = yellowLight;
    }

    private boolean mIsTmu =false;
}
