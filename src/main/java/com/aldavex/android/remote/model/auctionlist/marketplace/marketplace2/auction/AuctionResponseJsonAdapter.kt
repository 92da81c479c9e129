/*
 * Converts between JSON objects with snake_case keys and AuctionResponse values through Moshi's
 * streaming reader and writer. fromJson matches each incoming key against the options table by
 * position and decodes its value with one of the per-type adapters built once in the constructor.
 * It holds each value in a local until the object closes, then checks the required properties and
 * builds the result. Four list properties are tracked in two bit masks. If all four were seen, the
 * primary constructor is called directly; otherwise a constructor found by reflection, which takes
 * the masks, is cached in constructorRef and used instead. toJson writes the same 54 keys back in
 * the order of the options table.
 */
package com.aldavex.android.remote.model.auctionlist.marketplace.marketplace2.auction

import com.aldavex.android.remote.model.image.Image
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes a Moshi instance only to look up the delegate adapters once at construction. Every later
 * read or write reuses them, so creating an instance costs those lookups, but a fromJson or toJson
 * call does not.
 */
class AuctionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuctionResponse>() {

    /**
     * The position of each key in this table is the number that selectName returns, and fromJson's
     * when branches rely on it: "id" is 0, "auction_lights" is 17, "order_code" is 53. To add a
     * key or reorder keys, the branch numbers must be renumbered to match, or values will land in
     * the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "vin", "status", "is_on_watch_list", "can_bid", "can_proxy_bid",
        "can_make_offer", "can_purchase_now", "private_auction_make_offer_end_time", "end_time",
        "private_auction_phase", "high_bid", "start_time", "seller_badge_info", "pending_offer",
        "proxy_bid", "primary_image", "auction_lights", "is_member_of_selling_dealership", "is_primary_seller",
        "participant", "can_negotiate", "status_pills", "has_viewed_details", "is_primary_top_bidder", "is_member_of_top_bidding_dealership",
        "can_finalize", "finalized", "can_edit_persistent_proxy", "pickup_city", "pickup_region", "buyer_info", "is_private", "private_lane_id",
        "saved_auction_id", "floor_price", "start_price", "proxy_bid_interval", "autosell", "odometer", "year", "make", "model",
        "trim", "drivetrain", "cylinders", "doors", "dealership_claims", "my_auction_claim", "dealership_member_bids",
        "preview_show_start_price", "show_reserve", "negotiation_info", "order_code",
    )

    /**
     * The third argument is a property name that Moshi uses only when reporting a failed adapter
     * lookup. This one Int adapter is shared by every non-null Int property, including year and
     * the price fields, not just id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vin")
    /**
     * Boolean::class.java is the primitive type, used for the non-null flags. A JSON null read
     * through it cannot be stored: it either fails in the adapter or reaches the unexpectedNull
     * throw in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "onWatchlist")
    /**
     * javaObjectType asks for the boxed Boolean, which accepts JSON null and returns Kotlin null.
     * It is used only where the property itself is nullable, as with can_purchase_now.
     */
    private val booleanNullableAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canPurchaseNow")
    private val longNullableAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "privateMakeOfferTime")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "endTime")
    /**
     * Same String class as stringAdapter, but typed as nullable. It serves keys such as
     * private_auction_phase, trim and order_code, where null is kept rather than rejected.
     */
    private val stringNullableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "privateAuctionPhase")
    /**
     * Boxed Int adapter shared by high_bid, odometer, cylinders and doors, all of which may be
     * absent or null.
     */
    private val intNullableAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "highBid")
    private val pendingOfferNullableAdapter: JsonAdapter<PendingOffer?> = moshi.adapter(PendingOffer::class.java, emptySet(), "pendingOffer")
    private val proxyBidNullableAdapter: JsonAdapter<ProxyBid?> = moshi.adapter(ProxyBid::class.java, emptySet(), "proxyBid")
    private val imageNullableAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java, emptySet(), "primaryImage")
    /**
     * One adapter, built for the parameterized type List<String>, serves both auction_lights and
     * status_pills. Each of these properties also has a mask bit in fromJson.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "auctionLights")
    private val buyerInfoNullableAdapter: JsonAdapter<BuyerInfo?> = moshi.adapter(BuyerInfo::class.java, emptySet(), "buyerInfo")
    /**
     * Parameterized list adapter for dealership_claims. The single BasicDealership adapter on the
     * next line handles my_auction_claim, which holds one element of that type instead of a list.
     */
    private val listOfBasicDealershipAdapter: JsonAdapter<List<BasicDealership>> = moshi.adapter(Types.newParameterizedType(List::class.java, BasicDealership::class.java), emptySet(), "dealershipClaims")
    private val basicDealershipNullableAdapter: JsonAdapter<BasicDealership?> = moshi.adapter(BasicDealership::class.java, emptySet(), "myAuctionClaim")
    private val listOfDealershipMemberBidsAdapter: JsonAdapter<List<DealershipMemberBids>> = moshi.adapter(Types.newParameterizedType(List::class.java, DealershipMemberBids::class.java), emptySet(), "dealershipMemberBids")
    private val negotiationInfoNullableAdapter: JsonAdapter<NegotiationInfo?> = moshi.adapter(NegotiationInfo::class.java, emptySet(), "negotiationInfo")

    /**
     * Set lazily the first time fromJson needs the mask-taking constructor, then reused. Volatile
     * makes a constructor stored by one thread visible to others. Two threads racing on the first
     * lookup each fetch and store an equal Constructor, and both may use it.
     */
    @Volatile
    private var constructorRef: Constructor<AuctionResponse>? = null

    /**
     * Returns the fixed text GeneratedJsonAdapter(AuctionResponse). The 37 passed to buildString
     * is only the starting capacity of the builder.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AuctionResponse").append(')')
    }

    /**
     * Reads exactly one JSON object. Keys may come in any order, and unknown keys are skipped. If
     * a key repeats, its last value wins, because each branch simply overwrites its local.
     * Non-null properties that arrive as JSON null fail inside the loop; non-null properties that
     * never arrive fail after the object closes. A property that may be null stays null when
     * absent.
     */
    override fun fromJson(reader: JsonReader): AuctionResponse {

        // Both masks start with every bit set, which is -1. Bit i of mask0 stands for constructor
        // parameter i, and bit i of mask1 for parameter 32 + i. Only the four list parameters ever
        // have their bit cleared, and a clear bit means the value was read from JSON.
        var mask0 = -1
        var mask1 = -1

        // Every local starts as null, even for non-null properties, so that after the loop null
        // means the key was never seen. Without this, a missing property could not be told apart
        // from one that was read.
        var id: Int? = null
        var vin: String? = null
        var status: String? = null
        var onWatchlist: Boolean? = null
        var canBid: Boolean? = null
        var canProxy: Boolean? = null
        var canMakeOffer: Boolean? = null
        var canPurchaseNow: Boolean? = null
        var privateMakeOfferTime: Long? = null
        var endTime: Long? = null
        var privateAuctionPhase: String? = null
        var highBid: Int? = null
        var startTime: Long? = null
        var sellerBadgeInfo: String? = null
        var pendingOffer: PendingOffer? = null
        var proxyBid: ProxyBid? = null
        var primaryImage: Image? = null
        var auctionLights: List<String>? = null
        var isSellingMember: Boolean? = null
        var isPrimarySeller: Boolean? = null
        var participant: Boolean? = null
        var canNegotiate: Boolean? = null
        var statusPills: List<String>? = null
        var hasViewedDetails: Boolean? = null
        var isPrimaryTopBidder: Boolean? = null
        var memberOfHighBidder: Boolean? = null
        var canFinalize: Boolean? = null
        var finalized: Boolean? = null
        var persistentProxyEditable: Boolean? = null
        var pickupCity: String? = null
        var pickupRegion: String? = null
        var buyerInfo: BuyerInfo? = null
        var isPrivate: Boolean? = null
        var privateLaneId: String? = null
        var savedAuctionId: Int? = null
        var floorPrice: Int? = null
        var startPrice: Int? = null
        var proxyBidInterval: Int? = null
        var autosell: Boolean? = null
        var odometer: Int? = null
        var year: Int? = null
        var make: String? = null
        var model: String? = null
        var trim: String? = null
        var drivetrain: String? = null
        var cylinders: Int? = null
        var doors: Int? = null
        var dealershipClaims: List<BasicDealership>? = null
        var myAuctionClaim: BasicDealership? = null
        var dealershipMemberBids: List<DealershipMemberBids>? = null
        var previewShowStartPrice: Boolean? = null
        var showReserve: Boolean? = null
        var negotiationInfo: NegotiationInfo? = null
        var orderCode: String? = null

        // Fails if the next token is not an object start, for example when the payload is a JSON
        // array or a bare string.
        reader.beginObject()
        while (reader.hasNext()) {

            // selectName compares the next key against the prepared options table and returns its
            // index, or -1 when nothing matches. In the -1 case the name is not consumed, which is
            // why the else branch skips both the name and the value.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "id" throws here, and the message names both the Kotlin
                    // property and the JSON key. Later branches with two different names, such as
                    // onWatchlist and is_on_watch_list, show the difference.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                1 -> {
                    vin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "vin", "vin", reader
                    )
                }
                2 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status", reader
                    )
                }
                3 -> {
                    onWatchlist =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "onWatchlist", "is_on_watch_list", reader
                        )
                }
                4 -> {
                    canBid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "canBid", "can_bid", reader
                    )
                }
                5 -> {
                    canProxy = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "canProxy", "can_proxy_bid", reader
                    )
                }
                6 -> {
                    canMakeOffer =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "canMakeOffer", "can_make_offer", reader
                        )
                }
                // Nullable properties take whatever the adapter returns, including null. An
                // explicit JSON null and a missing key both leave the local null.
                7 -> {
                    canPurchaseNow = booleanNullableAdapter.fromJson(reader)
                }
                8 -> {
                    privateMakeOfferTime = longNullableAdapter.fromJson(reader)
                }
                // end_time and start_time are required longs. Absence is caught after the loop,
                // while an explicit null is caught here.
                9 -> {
                    endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "endTime", "end_time", reader
                    )
                }
                10 -> {
                    privateAuctionPhase = stringNullableAdapter.fromJson(reader)
                }
                11 -> {
                    highBid = intNullableAdapter.fromJson(reader)
                }
                12 -> {
                    startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startTime", "start_time", reader
                    )
                }
                13 -> {
                    sellerBadgeInfo = stringNullableAdapter.fromJson(reader)
                }
                14 -> {
                    pendingOffer = pendingOfferNullableAdapter.fromJson(reader)
                }
                15 -> {
                    proxyBid = proxyBidNullableAdapter.fromJson(reader)
                }
                16 -> {
                    primaryImage = imageNullableAdapter.fromJson(reader)
                }
                // auction_lights is the first of the four list properties with a tracked bit. The
                // value is checked for null before its bit is cleared, so a cleared bit always
                // means a non-null list is held.
                17 -> {
                    auctionLights =
                        listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "auctionLights", "auction_lights", reader
                        )
                    // 0xfffdffff has only bit 17 clear, and 17 is this property's parameter
                    // position, so the AND turns off bit 17 of mask0. Reading the key twice clears
                    // the same bit again and changes nothing.
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    isSellingMember =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isSellingMember", "is_member_of_selling_dealership", reader
                        )
                }
                19 -> {
                    isPrimarySeller =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isPrimarySeller", "is_primary_seller", reader
                        )
                }
                20 -> {
                    participant = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "participant", "participant", reader
                    )
                }
                21 -> {
                    canNegotiate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "canNegotiate", "can_negotiate", reader
                    )
                }
                22 -> {
                    statusPills =
                        listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "statusPills", "status_pills", reader
                        )
                    // 0xffbfffff clears bit 22 of mask0, the parameter position of statusPills.
                    // Once both auction_lights and status_pills have been read, mask0 is
                    // 0xffbdffff, the value fromJson compares against after the loop.
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    hasViewedDetails =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hasViewedDetails", "has_viewed_details", reader
                        )
                }
                24 -> {
                    isPrimaryTopBidder =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isPrimaryTopBidder", "is_primary_top_bidder", reader
                        )
                }
                25 -> {
                    memberOfHighBidder =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "memberOfHighBidder", "is_member_of_top_bidding_dealership", reader
                        )
                }
                26 -> {
                    canFinalize = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "canFinalize", "can_finalize", reader
                    )
                }
                27 -> {
                    finalized = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "finalized", "finalized", reader
                    )
                }
                28 -> {
                    persistentProxyEditable =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "persistentProxyEditable", "can_edit_persistent_proxy", reader
                        )
                }
                29 -> {
                    pickupCity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pickupCity", "pickup_city", reader
                    )
                }
                30 -> {
                    pickupRegion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pickupRegion", "pickup_region", reader
                    )
                }
                31 -> {
                    buyerInfo = buyerInfoNullableAdapter.fromJson(reader)
                }
                32 -> {
                    isPrivate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isPrivate", "is_private", reader
                    )
                }
                33 -> {
                    privateLaneId = stringNullableAdapter.fromJson(reader)
                }
                // saved_auction_id is a required Int, so a missing key fails after the loop even
                // though most other ids here are strings or nullable.
                34 -> {
                    savedAuctionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "savedAuctionId", "saved_auction_id", reader
                    )
                }
                35 -> {
                    floorPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "floorPrice", "floor_price", reader
                    )
                }
                36 -> {
                    startPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startPrice", "start_price", reader
                    )
                }
                37 -> {
                    proxyBidInterval = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "proxyBidInterval", "proxy_bid_interval", reader
                    )
                }
                38 -> {
                    autosell =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "autosell", "autosell", reader
                        )
                }
                // odometer is the one vehicle number that may be null. year is required, and
                // cylinders and doors are nullable like odometer.
                39 -> {
                    odometer = intNullableAdapter.fromJson(reader)
                }
                40 -> {
                    year = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "year", "year", reader
                    )
                }
                41 -> {
                    make = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "make", "make", reader
                    )
                }
                42 -> {
                    model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "model", "model", reader
                    )
                }
                43 -> {
                    trim = stringNullableAdapter.fromJson(reader)
                }
                44 -> {
                    drivetrain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "drivetrain", "drivetrain", reader
                    )
                }
                45 -> {
                    cylinders = intNullableAdapter.fromJson(reader)
                }
                46 -> {
                    doors = intNullableAdapter.fromJson(reader)
                }
                // dealership_claims is constructor parameter 47. Since 47 - 32 = 15, its bit is
                // bit 15 of mask1.
                47 -> {
                    dealershipClaims =
                        listOfBasicDealershipAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "dealershipClaims", "dealership_claims", reader
                        )
                    // 0xffff7fff clears bit 15 of mask1, recording that dealership_claims was
                    // read.
                    mask1 = mask1 and 0xffff7fff.toInt()
                }
                48 -> {
                    myAuctionClaim = basicDealershipNullableAdapter.fromJson(reader)
                }
                49 -> {
                    dealershipMemberBids =
                        listOfDealershipMemberBidsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "dealershipMemberBids", "dealership_member_bids", reader
                        )
                    // dealership_member_bids is parameter 49, which is bit 17 of mask1, and
                    // 0xfffdffff clears that bit. After both of mask1's lists are read, mask1 is
                    // 0xfffd7fff.
                    mask1 = mask1 and 0xfffdffff.toInt()
                }
                50 -> {
                    previewShowStartPrice =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "previewShowStartPrice", "preview_show_start_price", reader
                        )
                }
                51 -> {
                    showReserve = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showReserve", "show_reserve", reader
                    )
                }
                52 -> {
                    negotiationInfo = negotiationInfoNullableAdapter.fromJson(reader)
                }
                53 -> {
                    orderCode = stringNullableAdapter.fromJson(reader)
                }
                else -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue skips a whole nested object or array as well, so an unknown key
                    // with a structured value does not leave the reader out of step.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. It must come before any missing-property check, so that a
        // malformed object fails as a parse error first.
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used directly
        if (mask0 == 0xffbdffff.toInt() && mask1 == 0xfffd7fff.toInt()) {
            // Every argument is given, so no defaults apply. Each required value still throws
            // missingProperty here if its key never appeared, and nullable values pass through as
            // read.
            return AuctionResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                vin = vin ?: throw Util.missingProperty("vin", "vin", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                onWatchlist = onWatchlist ?: throw Util.missingProperty("onWatchlist", "is_on_watch_list", reader),
                canBid = canBid ?: throw Util.missingProperty("canBid", "can_bid", reader),
                canProxy = canProxy ?: throw Util.missingProperty("canProxy", "can_proxy_bid", reader),
                canMakeOffer = canMakeOffer ?: throw Util.missingProperty("canMakeOffer", "can_make_offer", reader),
                canPurchaseNow = canPurchaseNow,
                privateMakeOfferTime = privateMakeOfferTime,
                endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
                privateAuctionPhase = privateAuctionPhase,
                highBid = highBid,
                startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
                sellerBadgeInfo = sellerBadgeInfo,
                pendingOffer = pendingOffer,
                proxyBid = proxyBid,
                primaryImage = primaryImage,
                auctionLights = auctionLights as List<String>,
                isSellingMember = isSellingMember ?: throw Util.missingProperty("isSellingMember", "is_member_of_selling_dealership", reader),
                isPrimarySeller = isPrimarySeller ?: throw Util.missingProperty("isPrimarySeller", "is_primary_seller", reader),
                participant = participant ?: throw Util.missingProperty("participant", "participant", reader),
                canNegotiate = canNegotiate ?: throw Util.missingProperty("canNegotiate", "can_negotiate", reader),
                statusPills = statusPills as List<String>,
                hasViewedDetails = hasViewedDetails ?: throw Util.missingProperty("hasViewedDetails", "has_viewed_details", reader),
                isPrimaryTopBidder = isPrimaryTopBidder ?: throw Util.missingProperty("isPrimaryTopBidder", "is_primary_top_bidder", reader),
                memberOfHighBidder = memberOfHighBidder ?: throw Util.missingProperty("memberOfHighBidder", "is_member_of_top_bidding_dealership", reader),
                canFinalize = canFinalize ?: throw Util.missingProperty("canFinalize", "can_finalize", reader),
                finalized = finalized ?: throw Util.missingProperty("finalized", "finalized", reader),
                persistentProxyEditable = persistentProxyEditable ?: throw Util.missingProperty("persistentProxyEditable", "can_edit_persistent_proxy", reader),
                pickupCity = pickupCity ?: throw Util.missingProperty("pickupCity", "pickup_city", reader),
                pickupRegion = pickupRegion ?: throw Util.missingProperty("pickupRegion", "pickup_region", reader),
                buyerInfo = buyerInfo,
                isPrivate = isPrivate ?: throw Util.missingProperty("isPrivate", "is_private", reader),
                privateLaneId = privateLaneId,
                savedAuctionId = savedAuctionId ?: throw Util.missingProperty("savedAuctionId", "saved_auction_id", reader),
                floorPrice = floorPrice ?: throw Util.missingProperty("floorPrice", "floor_price", reader),
                startPrice = startPrice ?: throw Util.missingProperty("startPrice", "start_price", reader),
                proxyBidInterval = proxyBidInterval ?: throw Util.missingProperty("proxyBidInterval", "proxy_bid_interval", reader),
                autosell = autosell ?: throw Util.missingProperty("autosell", "autosell", reader),
                odometer = odometer,
                year = year ?: throw Util.missingProperty("year", "year", reader),
                make = make ?: throw Util.missingProperty("make", "make", reader),
                model = model ?: throw Util.missingProperty("model", "model", reader),
                trim = trim,
                drivetrain = drivetrain ?: throw Util.missingProperty("drivetrain", "drivetrain", reader),
                cylinders = cylinders,
                doors = doors,
                dealershipClaims = dealershipClaims as List<BasicDealership>,
                myAuctionClaim = myAuctionClaim,
                dealershipMemberBids = dealershipMemberBids as List<DealershipMemberBids>,
                previewShowStartPrice = previewShowStartPrice ?: throw Util.missingProperty("previewShowStartPrice", "preview_show_start_price", reader),
                showReserve = showReserve ?: throw Util.missingProperty("showReserve", "show_reserve", reader),
                negotiationInfo = negotiationInfo,
                orderCode = orderCode,
            )
        } else {
            // The parameter types must match the constructor's JVM signature exactly, in order:
            // the 54 properties, then two Int mask slots and a trailing marker type. Nullable and
            // boxed properties use javaObjectType, and non-null primitives use the primitive
            // class. A property added, removed or retyped without updating this list makes the
            // lookup fail at run time. The result is stored in constructorRef, so the reflection
            // runs only on the first call that takes this path.
            val constructor = constructorRef ?: AuctionResponse::class.java.getDeclaredConstructor(
                Int::class.java, String::class.java, String::class.java, Boolean::class.java,
                Boolean::class.java, Boolean::class.java, Boolean::class.java, Boolean::class.javaObjectType,
                Long::class.javaObjectType, Long::class.java, String::class.java, Int::class.javaObjectType,
                Long::class.java, String::class.java, PendingOffer::class.java, ProxyBid::class.java,
                Image::class.java, List::class.java, Boolean::class.java, Boolean::class.java,
                Boolean::class.java, Boolean::class.java, List::class.java, Boolean::class.java,
                Boolean::class.java, Boolean::class.java, Boolean::class.java, Boolean::class.java,
                Boolean::class.java, String::class.java, String::class.java, BuyerInfo::class.java,
                Boolean::class.java, String::class.java, Int::class.java, Int::class.java, Int::class.java,
                Int::class.java, Boolean::class.java, Int::class.javaObjectType, Int::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                List::class.java, BasicDealership::class.java, List::class.java,
                Boolean::class.java, Boolean::class.java, NegotiationInfo::class.java, String::class.java,
                Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments must follow the same order as the type list above. A list whose bit is
            // still set is passed as null, and the masks tell the constructor to use its own
            // default for that parameter. Required properties are still checked one by one and
            // throw missingProperty when absent.
            return constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                vin ?: throw Util.missingProperty("vin", "vin", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                onWatchlist ?: throw Util.missingProperty("onWatchlist", "is_on_watch_list", reader),
                canBid ?: throw Util.missingProperty("canBid", "can_bid", reader),
                canProxy ?: throw Util.missingProperty("canProxy", "can_proxy_bid", reader),
                canMakeOffer ?: throw Util.missingProperty("canMakeOffer", "can_make_offer", reader),
                canPurchaseNow,
                privateMakeOfferTime,
                endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
                privateAuctionPhase,
                highBid,
                startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
                sellerBadgeInfo,
                pendingOffer,
                proxyBid,
                primaryImage,
                auctionLights,
                isSellingMember ?: throw Util.missingProperty("isSellingMember", "is_member_of_selling_dealership", reader),
                isPrimarySeller ?: throw Util.missingProperty("isPrimarySeller", "is_primary_seller", reader),
                participant ?: throw Util.missingProperty("participant", "participant", reader),
                canNegotiate ?: throw Util.missingProperty("canNegotiate", "can_negotiate", reader),
                statusPills,
                hasViewedDetails ?: throw Util.missingProperty("hasViewedDetails", "has_viewed_details", reader),
                isPrimaryTopBidder ?: throw Util.missingProperty("isPrimaryTopBidder", "is_primary_top_bidder", reader),
                memberOfHighBidder ?: throw Util.missingProperty("memberOfHighBidder", "is_member_of_top_bidding_dealership", reader),
                canFinalize ?: throw Util.missingProperty("canFinalize", "can_finalize", reader),
                finalized ?: throw Util.missingProperty("finalized", "finalized", reader),
                persistentProxyEditable ?: throw Util.missingProperty("persistentProxyEditable", "can_edit_persistent_proxy", reader),
                pickupCity ?: throw Util.missingProperty("pickupCity", "pickup_city", reader),
                pickupRegion ?: throw Util.missingProperty("pickupRegion", "pickup_region", reader),
                buyerInfo,
                isPrivate ?: throw Util.missingProperty("isPrivate", "is_private", reader),
                privateLaneId,
                savedAuctionId ?: throw Util.missingProperty("savedAuctionId", "saved_auction_id", reader),
                floorPrice ?: throw Util.missingProperty("floorPrice", "floor_price", reader),
                startPrice ?: throw Util.missingProperty("startPrice", "start_price", reader),
                proxyBidInterval ?: throw Util.missingProperty("proxyBidInterval", "proxy_bid_interval", reader),
                autosell ?: throw Util.missingProperty("autosell", "autosell", reader),
                odometer,
                year ?: throw Util.missingProperty("year", "year", reader),
                make ?: throw Util.missingProperty("make", "make", reader),
                model ?: throw Util.missingProperty("model", "model", reader),
                trim,
                drivetrain ?: throw Util.missingProperty("drivetrain", "drivetrain", reader),
                cylinders,
                doors,
                dealershipClaims,
                myAuctionClaim,
                dealershipMemberBids,
                previewShowStartPrice ?: throw Util.missingProperty("previewShowStartPrice", "preview_show_start_price", reader),
                showReserve ?: throw Util.missingProperty("showReserve", "show_reserve", reader),
                negotiationInfo,
                orderCode,
                // Constructor requirement
                mask0,
                mask1,
                null,
            )
        }

    }

    /**
     * Writes a JSON object with the same 54 keys in the same order as the options table, so
     * reading the output back gives every key a matching branch. Nullable properties go to their
     * nullable adapters, and whether a null name is actually written depends on the writer's own
     * settings.
     */
    override fun toJson(writer: JsonWriter, value_: AuctionResponse?) {
        // A null AuctionResponse is rejected instead of being written as JSON null. The message
        // points callers to nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name must be written before its value and the object closed at the end. The strict
        // name, value alternation is why the calls come in pairs.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("vin")
        stringAdapter.toJson(writer, value_.vin)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("is_on_watch_list")
        booleanAdapter.toJson(writer, value_.onWatchlist)
        writer.name("can_bid")
        booleanAdapter.toJson(writer, value_.canBid)
        writer.name("can_proxy_bid")
        booleanAdapter.toJson(writer, value_.canProxy)
        writer.name("can_make_offer")
        booleanAdapter.toJson(writer, value_.canMakeOffer)
        writer.name("can_purchase_now")
        booleanNullableAdapter.toJson(writer, value_.canPurchaseNow)
        writer.name("private_auction_make_offer_end_time")
        longNullableAdapter.toJson(writer, value_.privateMakeOfferTime)
        writer.name("end_time")
        longAdapter.toJson(writer, value_.endTime)
        writer.name("private_auction_phase")
        stringNullableAdapter.toJson(writer, value_.privateAuctionPhase)
        writer.name("high_bid")
        intNullableAdapter.toJson(writer, value_.highBid)
        writer.name("start_time")
        longAdapter.toJson(writer, value_.startTime)
        writer.name("seller_badge_info")
        stringNullableAdapter.toJson(writer, value_.sellerBadgeInfo)
        writer.name("pending_offer")
        pendingOfferNullableAdapter.toJson(writer, value_.pendingOffer)
        writer.name("proxy_bid")
        proxyBidNullableAdapter.toJson(writer, value_.proxyBid)
        writer.name("primary_image")
        imageNullableAdapter.toJson(writer, value_.primaryImage)
        writer.name("auction_lights")
        // Non-null lists are written in full, even when they hold only defaults supplied at
        // construction, so a round trip turns an absent key into a present one.
        listOfStringAdapter.toJson(writer, value_.auctionLights)
        writer.name("is_member_of_selling_dealership")
        booleanAdapter.toJson(writer, value_.isSellingMember)
        writer.name("is_primary_seller")
        booleanAdapter.toJson(writer, value_.isPrimarySeller)
        writer.name("participant")
        booleanAdapter.toJson(writer, value_.participant)
        writer.name("can_negotiate")
        booleanAdapter.toJson(writer, value_.canNegotiate)
        writer.name("status_pills")
        listOfStringAdapter.toJson(writer, value_.statusPills)
        writer.name("has_viewed_details")
        booleanAdapter.toJson(writer, value_.hasViewedDetails)
        writer.name("is_primary_top_bidder")
        booleanAdapter.toJson(writer, value_.isPrimaryTopBidder)
        writer.name("is_member_of_top_bidding_dealership")
        booleanAdapter.toJson(writer, value_.memberOfHighBidder)
        writer.name("can_finalize")
        booleanAdapter.toJson(writer, value_.canFinalize)
        writer.name("finalized")
        booleanAdapter.toJson(writer, value_.finalized)
        writer.name("can_edit_persistent_proxy")
        booleanAdapter.toJson(writer, value_.persistentProxyEditable)
        writer.name("pickup_city")
        stringAdapter.toJson(writer, value_.pickupCity)
        writer.name("pickup_region")
        stringAdapter.toJson(writer, value_.pickupRegion)
        writer.name("buyer_info")
        // buyer_info, like the other nested types, is written by its own adapter, which decides
        // the shape of the nested object.
        buyerInfoNullableAdapter.toJson(writer, value_.buyerInfo)
        writer.name("is_private")
        booleanAdapter.toJson(writer, value_.isPrivate)
        writer.name("private_lane_id")
        stringNullableAdapter.toJson(writer, value_.privateLaneId)
        writer.name("saved_auction_id")
        intAdapter.toJson(writer, value_.savedAuctionId)
        writer.name("floor_price")
        intAdapter.toJson(writer, value_.floorPrice)
        writer.name("start_price")
        intAdapter.toJson(writer, value_.startPrice)
        writer.name("proxy_bid_interval")
        intAdapter.toJson(writer, value_.proxyBidInterval)
        writer.name("autosell")
        booleanAdapter.toJson(writer, value_.autosell)
        writer.name("odometer")
        intNullableAdapter.toJson(writer, value_.odometer)
        writer.name("year")
        intAdapter.toJson(writer, value_.year)
        writer.name("make")
        stringAdapter.toJson(writer, value_.make)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("trim")
        stringNullableAdapter.toJson(writer, value_.trim)
        writer.name("drivetrain")
        stringAdapter.toJson(writer, value_.drivetrain)
        writer.name("cylinders")
        intNullableAdapter.toJson(writer, value_.cylinders)
        writer.name("doors")
        intNullableAdapter.toJson(writer, value_.doors)
        writer.name("dealership_claims")
        listOfBasicDealershipAdapter.toJson(writer, value_.dealershipClaims)
        writer.name("my_auction_claim")
        basicDealershipNullableAdapter.toJson(writer, value_.myAuctionClaim)
        writer.name("dealership_member_bids")
        listOfDealershipMemberBidsAdapter.toJson(writer, value_.dealershipMemberBids)
        writer.name("preview_show_start_price")
        booleanAdapter.toJson(writer, value_.previewShowStartPrice)
        writer.name("show_reserve")
        booleanAdapter.toJson(writer, value_.showReserve)
        writer.name("negotiation_info")
        negotiationInfoNullableAdapter.toJson(writer, value_.negotiationInfo)
        writer.name("order_code")
        stringNullableAdapter.toJson(writer, value_.orderCode)
        // Closes the object opened above. If a property write throws partway, this line is never
        // reached, and the writer is left inside an unfinished object.
        writer.endObject()
    }
}
