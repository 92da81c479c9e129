/*
 * Turns repository data for the launch-auction flow into view models, checks the seller's choices
 * and builds the save-and-launch request. getSavedAuction caches the loaded SavedAuctionItem, and
 * fetchCentralizedLaunchDetails loads launch details and then vehicle info, maps them and caches
 * the first LaunchDetail plus the vehicle item. When the USE_LAUNCH_AUCTION_BFF flag is on,
 * checkForceRedLight, launchAuction and getAuctionDurationsByLane read those cached LaunchDetail
 * values; when it is off, they use the repository's selected auction and send-auction info
 * instead. The fetch methods therefore need to have succeeded before the reading methods are
 * called, or those methods fall back, return null or use placeholder values.
 */
package com.aldavex.android.mobile.auctionLaunch

import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auctionLaunch.models.AuctionLaneOption
import com.aldavex.android.mobile.auctionLaunch.models.AuctionLaunchError
import com.aldavex.android.mobile.auctionLaunch.models.AuctionLaunchErrorHolder
import com.aldavex.android.mobile.auctionLaunch.models.Dealer
import com.aldavex.android.mobile.auctionLaunch.models.LaneOptionsDetails
import com.aldavex.android.mobile.auctionLaunch.models.LaunchDetail
import com.aldavex.android.mobile.auctionLaunch.models.LaunchDetails
import com.aldavex.android.mobile.auctionLaunch.models.LaunchLink
import com.aldavex.android.mobile.auctionLaunch.models.LaunchLiveAppraisalDescription
import com.aldavex.android.mobile.auctionLaunch.models.RecommendedPriceDetails
import com.aldavex.android.mobile.auctionLaunch.models.RecommendedPriceValueDetails
import com.aldavex.android.mobile.auctionLaunch.models.Seller
import com.aldavex.android.mobile.auctionLaunch.view.AuctionTypeItem
import com.aldavex.android.mobile.auctionLaunch.view.VehicleConditionItem
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.remote.model.launchauction.LaunchAuctionDetails
import com.aldavex.android.remote.model.launchauction.LaunchLane
import com.aldavex.android.remote.model.launchauction.LaunchLaneOption
import com.aldavex.android.remote.model.launchauction.LaunchRecommendedPriceValue
import com.aldavex.android.repo.model.address.AuctionAddressItem
import com.aldavex.android.repo.model.image.Image
import com.aldavex.android.repo.model.launchauction.ACVEstimateDetails
import com.aldavex.android.repo.model.launchauction.LaunchAuction
import com.aldavex.android.repo.model.launchauction.LiveDurationOptions
import com.aldavex.android.repo.model.launchauction.RecommendedReserveDetails
import com.aldavex.android.repo.model.launchauction.ReservePricingOptions
import com.aldavex.android.repo.model.privatelane.AuctionDurationItem
import com.aldavex.android.repo.model.privatelane.AuctionLaneItem
import com.aldavex.android.repo.model.privatelane.LaneItem
import com.aldavex.android.repo.providers.savedauction.SavedAuctionProvider
import com.aldavex.android.repo.repositories.savedauction.SavedAuctionItem
import com.aldavex.android.repo.repositories.savedauction.SendAuctionItem
import com.aldavex.android.repo.repositories.savedauction.VehicleItem

import io.reactivex.Single

import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

import timber.log.Timber

/**
 * manages the details related to the persistence layer of the launch auction workflow
 *
 */
class LaunchAuctionManagerImpl constructor(
    internal val savedAuctionRepo: SavedAuctionProvider,
    private val platformResources: PlatformResources,
    private val featureFlagProvider: FeatureFlagProvider,
) : LaunchAuctionManager {

    /**
     * Written only when getSavedAuction emits a value; launchAuction reads it through
     * currentAuction when the BFF flag is off.
     */
    private var cachedAuction: SavedAuctionItem? = null
    /**
     * Holds the first mapped LaunchDetail from the latest successful
     * fetchCentralizedLaunchDetails, or null before that or when the response had no saved
     * auctions; checkForceRedLight, launchAuction and getAuctionDurationsByLane read it when the
     * BFF flag is on.
     */
    private var launchDetails: LaunchDetail? = null
    /**
     * Holds the vehicle info from the latest successful fetchCentralizedLaunchDetails and is
     * exposed through vehicleItem.
     */
    private var vehicleDetails: VehicleItem? = null

    // Stays null until getSavedAuction has succeeded; after that, the cached item is combined
    // with the repository's currently selected auction on each read.
    override val currentAuction: SavedAuctionItem?
        get() = cachedAuction?.copy(savedAuctionRepo.getSelectedAuction())

    /**
     * Asks the repository on every access instead of caching, so launchAuction gets the
     * recommendedPriceId current at the time it is called.
     */
    override val sendAuctionInfo: SendAuctionItem
        get() = savedAuctionRepo.getSendAuctionInfo()

    /**
     * Each successful emission replaces the cache; when the repository Single fails, map is
     * skipped and the previously cached auction stays in place.
     */
    override fun getSavedAuction(
        connected: Boolean,
        savedAuctionId: Int,
        dealerId: Int,
        vin: String
    ): Single<SavedAuctionItem> {
        // Caches the loaded auction as a side effect so currentAuction and launchAuction can
        // read it later.
        return savedAuctionRepo.getSavedAuction(connected, savedAuctionId, dealerId, vin)
            .map { it.also { cachedAuction = it } }
    }

    /**
     * Runs the two requests one after the other: vehicle info is requested only after launch
     * details succeed, and a failure in either fails the returned Single and leaves both cached
     * fields untouched.
     */
    override fun fetchCentralizedLaunchDetails(
        vin: String,
        savedAuctionId: Int,
        dealerId: Int
    ): Single<LaunchDetails> {
        return savedAuctionRepo.getLaunchDetails(savedAuctionId)
            .flatMap { details ->
                savedAuctionRepo.getVehicleInfo(vin, dealerId)
                    .map(LaunchAuctionManagerImplFetchCentralizedLaunchDetailsClosure1x1(details))
            }
            .map {
                // The value reaching here is read as a pair: first carries the launch-details
                // response with its saved auctions, and second carries the vehicle info that
                // becomes vehicleDetail.
                val details = LaunchDetails(mapLaunchDetails(it.first.savedAuctions), it.second)
                // Only the first saved auction is cached for the other methods; any further
                // entries exist only in the returned LaunchDetails.
                launchDetails = details.savedAuctions.firstOrNull()
                vehicleDetails = details.vehicleDetail
                details
            }
    }

    /**
     * Maps each remote record one to one. Lanes are mapped once so that the same lists fill
     * privateLanes and eventLanes and also decide lane-option visibility. The lane field starts as
     * the key of the first lane option, or null when there are no options. Seller and
     * live-appraisal description objects are built for every record even when the remote values
     * are null, so their inner fields may be null.
     */
    private fun mapLaunchDetails(launchAuctionDetails: List<LaunchAuctionDetails>): List<LaunchDetail> {
        return launchAuctionDetails.map { launchAuctionDetail ->
            val lanes = mapLaneDetails(launchAuctionDetail.privateLanes)
            // Stays null when the record has no event lanes, which hides the event_sale option in
            // mapLaneOptionDetails.
            val laneEvents = mapLaneDetails(launchAuctionDetail.eventLanes)
            LaunchDetail(
                id = launchAuctionDetail.id,
                dealerId = launchAuctionDetail.dealerId,
                status = launchAuctionDetail.status,
                vin = launchAuctionDetail.vin,
                vehicleName = launchAuctionDetail.vehicleName,
                odometer = launchAuctionDetail.odometer,
                greenLight = launchAuctionDetail.greenLight,
                blueLight = launchAuctionDetail.blueLight,
                trim = launchAuctionDetail.trim,
                addressId = launchAuctionDetail.addressId,
                forcedRedLight = launchAuctionDetail.forceRedLight,
                forcedRedLightMessages = launchAuctionDetail.forceRedLightMessages,
                autoSell = launchAuctionDetail.autoSell,
                floorPrice = launchAuctionDetail.floorPrice,
                recommendedPrice = launchAuctionDetail.recommendedPrice?.let {
                    // Ceiling and floor are mapped independently, so either may be null while the
                    // other is present.
                    RecommendedPriceDetails(
                        mapRecommendedPriceValueDetails(it.ceiling),
                        mapRecommendedPriceValueDetails(it.floor),
                        it.sellerNotes,
                        it.title,
                        it.subtitle
                    )
                },
                images = launchAuctionDetail.images?.map {
                    // Null image fields become empty strings, so an image entry is kept even when
                    // all its parts are missing.
                    Image(
                        it.imageKey ?: "",
                        it.url ?: "",
                        it.thumbnail ?: "",
                        it.acvThumbnail ?: ""
                    )
                },
                laneOptions = launchAuctionDetail.laneOptions?.let { laneOptions ->
                    LaneOptionsDetails(
                        laneOptions.hint,
                        mapLaneOptionDetails(laneOptions.options, lanes, laneEvents)
                    )
                },
                lane = launchAuctionDetail.laneOptions?.options?.firstOrNull()?.key,
                privateLanes = lanes,
                eventLanes = laneEvents,
                reservePricing = launchAuctionDetail.reservePricing?.let { reservePricing ->
                    ReservePricingOptions(
                        reserveDetails = reservePricing.reserve?.let {
                            // A missing required flag counts as false, which turns off the
                            // too-high reserve check in validateLaunchVehicle; price stays
                            // nullable.
                            RecommendedReserveDetails(
                                required = it.required ?: false,
                                title = it.title ?: "",
                                informationMessage = it.informationMessage ?: "",
                                price = it.price
                            )
                        },
                        estimateDetails = reservePricing.estimate?.let {
                            // Estimate prices, including the min and max bounds, stay nullable;
                            // only the text fields get empty-string defaults.
                            ACVEstimateDetails(
                                title = it.title ?: "",
                                informationMessage = it.informationMessage ?: "",
                                price = it.price,
                                minPrice = it.minPrice,
                                maxPrice = it.maxPrice
                            )
                        },
                        badges = reservePricing.badges ?: listOf()
                    )
                },
                seller = Seller(
                    Dealer(
                        launchAuctionDetail.seller?.dealer?.id,
                        launchAuctionDetail.seller?.dealer?.liveAppraisalBlocked ?: false
                    )
                ),
                launchLiveAppraisalDescription = LaunchLiveAppraisalDescription(
                    launchAuctionDetail.liveAppraisalDescription?.text,
                    LaunchLink(
                        url = launchAuctionDetail.liveAppraisalDescription?.link?.url,
                        text = launchAuctionDetail.liveAppraisalDescription?.link?.text
                    )
                )
            )
        }
    }

    /**
     * Returns null for a null input instead of an empty value object.
     */
    private fun mapRecommendedPriceValueDetails(launchRecommendedPriceValue: LaunchRecommendedPriceValue?) =
        launchRecommendedPriceValue?.let {
            RecommendedPriceValueDetails(
                formatted = it.formatted,
                raw = it.raw
            )
        }

    /**
     * Builds one AuctionLaneItem per remote option, all unselected, and returns null when the
     * option list is null.
     */
    private fun mapLaneOptionDetails(
        launchLaneOptions: List<LaunchLaneOption>?,
        privateLaneList: List<LaneItem>?,
        eventLaneList: List<LaneItem>?
    ) =
        launchLaneOptions?.map { option ->
            var disableSelect = false
            // Only two keys are restricted: "private" is hidden when the private lane list is null
            // or empty, and "event_sale" is hidden when the event lane list is null or empty; any
            // other key stays visible. For example, with one private lane and null event lanes,
            // the private option is visible and event_sale is not.
            when (option.key) {
                "private" -> {
                    if (privateLaneList?.isNotEmpty() == true) {
                    } else {
                        disableSelect = true
                    }
                }

                "event_sale" -> {
                    if (eventLaneList?.isNotEmpty() == true) {
                    } else {
                        disableSelect = true
                    }
                }

                else -> {}
            }
            AuctionLaneItem(
                visible = !disableSelect,
                selected = false,
                title = option.title ?: "",
                description = option.description ?: "",
                key = option.key ?: "",
                liveDurationOptions = option.liveDurationOptions?.map {
                    // A missing duration becomes 0 seconds and a missing default flag becomes
                    // false; a null duration list becomes an empty list.
                    LiveDurationOptions(
                        title = it.title ?: "",
                        description = it.description ?: "",
                        durationInSeconds = it.durationSeconds?.toLong() ?: 0L,
                        selectedByDefault = it.selectedByDefault ?: false
                    )
                } ?: emptyList()
            )
        }

    /**
     * Returns null for a null input; every lane starts unselected, and its description has the
     * start-time placeholder filled in where possible.
     */
    private fun mapLaneDetails(launchLanes: List<LaunchLane>?) =
        launchLanes?.map { lane ->
            LaneItem(
                id = lane.id ?: "",
                displayName = lane.displayName ?: "",
                description = modifyLaunchLaneDescription(lane.laneLaunchDescription, lane.nextStartTime),
                canBuy = lane.canBuy ?: false,
                canSell = lane.canSell ?: false,
                selected = false
            )
        }

    /**
     * Private helper function that replaces the {lane_start_date_time} input with lane nextStartTime.
     * If lane nextStartTime is null, this function no ops.
     * If a runtime exception is caught when trying to format nextStartTime it appropriately, this function logs the
     * exception and no ops.
     * If nextStartTime is null when the optional is unwrapped, this function passes through the original description string
     */
    private fun modifyLaunchLaneDescription(description: String?, nextStartTime: String?): String {
        // Substitutes only when the description contains the placeholder and a start time exists;
        // for "Opens {lane_start_date_time}" with a parseable time, the result is "Opens "
        // followed by the local date, " at " and the time.
        return if (description?.contains(LANE_START_TIME_KEY) == true && nextStartTime != null) {
            // String.replace substitutes every occurrence of the placeholder with the same
            // formatted value.
            try {
                description.replace(
                    LANE_START_TIME_KEY,
                    convertUtcDateTimeToLocalTime(nextStartTime)
                )
            } catch (ex: Exception) {
                // Any exception, including a parse failure on a malformed timestamp, is logged as
                // a warning, and the description is returned with the placeholder still in it.
                Timber.w("Could not convert UTC timestamp $nextStartTime to local time with exception ${ex.message}")
                description
            }
        } else {
            // A null description becomes an empty string; a description without the placeholder,
            // or with a null start time, is returned unchanged.
            description ?: ""
        }
    }

    /**
     * Formats UTC time from ISO 8601 Standard to 12 Hour local time with date using system default time zone.
     * @param [dateString] UTC time in ISO 8601 Standard
     * @return [String] Local date and time in 12 Hour format
     */
    internal fun convertUtcDateTimeToLocalTime(dateString: String): String {
        // Re format UTC time to trim milliseconds
        val reformattedDateString = ZonedDateTime.parse(dateString)
            .truncatedTo(ChronoUnit.SECONDS)
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))

        // Fetch System default zone and convert reformattedDateString to local date format
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC)
        // The first parse accepts ISO offsets and drops fractional seconds. This second parse
        // reads the rewritten clock fields as UTC because of the quoted Z and
        // withZone(ZoneOffset.UTC), then moves the instant into the device's default zone.
        val localDateString = ZonedDateTime.parse(reformattedDateString, formatter)
            .withZoneSameInstant(ZoneId.systemDefault())
            .truncatedTo(ChronoUnit.SECONDS)

        // Format localDateString to return a 12 hour format with date
        val formatter12Hr = DateTimeFormatter.ofPattern("hh:mm a")
        // Both patterns are built with the default locale, so the AM/PM marker text follows the
        // device locale.
        val dateFormatter12Hr = DateTimeFormatter.ofPattern("MM/dd/yyyy")

        // The date comes out as zero-padded month/day/year.
        val dateStr12Hr = localDateString.format(dateFormatter12Hr)
        // hh gives a zero-padded 12-hour clock, so a local 14:05 becomes "02:05 PM" and 00:30
        // becomes "12:30 AM".
        val timeStr12Hr = localDateString.format(formatter12Hr)

        return "$dateStr12Hr at ${timeStr12Hr.replace(" ", "\u00A0")}" // Return 12 Hr AM/PM follow by an unbreaking space
    }

    /**
     * Single.just takes a value that has already been computed, so the flag, the cached details
     * and the repository are all read when this method is called, not on subscription. With the
     * flag on, messages are returned only when forcedRedLight is exactly true, and a null cache or
     * null message list gives an empty list.
     */
    override fun checkForceRedLight(): Single<List<String>> =
        if (featureFlagProvider.isFeatureEnabled(FeatureFlags.USE_LAUNCH_AUCTION_BFF))
            Single.just(launchDetails?.takeIf{ it.forcedRedLight == true }?.forcedRedLightMessages.orEmpty())
        else
            Single.just(
                savedAuctionRepo.getSelectedAuction().let { selectedAuction ->
                    if (selectedAuction.forceRedLight)
                        selectedAuction.forceRedLightMessages
                    else
                        emptyList()
                }
            )

    /**
     * Helper function to check if the user has made correct choices given various selection parameters for the workflow
     * @param [initialPrice] initial reserve
     * @param [initialConfirmPrice] confirmed reserve
     * @param [requiredReserve] represents the details of a required reserve
     * @param [auctionLanes] represents the list of auction lanes
     * @param [pickupAddresses] list of pickup addresses
     * @param [vehicleConditionItem] vehicle condition selection
     */
    override fun validateLaunchVehicle(
        initialPrice: Int?,
        initialConfirmPrice: Int?,
        requiredReserve: RecommendedReserveDetails?,
        auctionLanes: List<AuctionLaneOption>,
        pickupAddresses: List<AuctionAddressItem>,
        vehicleConditionItem: VehicleConditionItem
    ): AuctionLaunchErrorHolder =
        AuctionLaunchErrorHolder().run {
            // The three price checks are exclusive, and the first match wins. With initialPrice
            // 5000, a confirmation of 4900 reports a mismatch even if the price also exceeds the
            // required maximum. With a confirmation of 5000 and a required reserve price of 4500,
            // it reports too high.
            return@run when {
                initialPrice == null -> {
                    val reservePriceError =
                        AuctionLaunchError.ReservePriceError(
                            platformResources.getString(R.string.reserve_price_dne_error)
                        )
                    copy(
                        containsErrors = true,
                        reservePriceError = reservePriceError
                    )
                }

                // A non-null price with a null confirmation also counts as a mismatch.
                initialPrice != initialConfirmPrice -> {
                    val reservePriceDoesNotMatchError =
                        AuctionLaunchError.ReservePriceError(
                            platformResources.getString(R.string.reserve_prices_do_not_match_error)
                        )
                    copy(
                        containsErrors = true,
                        reservePriceError = reservePriceDoesNotMatchError
                    )
                }

                // Applies only when the reserve is required and has a price, and the comparison is
                // strict: a price of 4500 against a maximum of 4500 passes.
                requiredReserve?.required == true && requiredReserve.price?.let { initialPrice > it } == true -> {
                    val reservePriceTooHighError =
                        AuctionLaunchError.ReservePriceError(
                            platformResources.getString(R.string.reserve_price_too_high_error)
                        )
                    copy(
                        containsErrors = true,
                        reservePriceError = reservePriceTooHighError
                    )
                }

                else -> this
            }.run {
                // The later checks run even when a price error was found, so every unmet selection
                // is reported in one pass and containsErrors stays true once set.
                if (auctionLanes.none { it.isSelected }) {
                    copy(
                        containsErrors = true,
                        auctionLaneError = AuctionLaunchError.AuctionLaneNotSelected
                    )
                } else {
                    this
                }
            }.run {
                // none returns true for an empty list, so an empty address list, like an empty
                // lane list above, is reported as nothing selected.
                if (pickupAddresses.none { it.isSelected }) {
                    copy(
                        containsErrors = true,
                        pickupAddressError = AuctionLaunchError.PickupAddressNotSelected
                    )
                } else {
                    this
                }
            }.run {
                // Only null means no condition was chosen; false is a valid red-light choice.
                if (vehicleConditionItem.isGreenLight == null) {
                    copy(
                        containsErrors = true,
                        vehicleConditionError = AuctionLaunchError.VehicleConditionNotSelected
                    )
                } else {
                    this
                }
            }
        }

    /**
     * Function to do both the saving of auction and immediate launching of same Launch auction
     * @param [userId] user Id
     * @param [auctionId] saved auction Id
     * @param [pickupAddresses] list of pickup addresses
     * @param [auctionLanes] list of Auction Lane options
     * @param [auctionTypes] list of Auction Type options
     * @param [auctionDurations] list of Auction Duration options
     * @param [initialPrice] confirmed reserve
     * @param [selectedLaneId] selected lane Id
     * @param [vehicleConditionItem] vehicle condition
     */
    override fun launchAuction(
        userId: Int,
        auctionId: Int,
        pickupAddresses: List<AuctionAddressItem>,
        auctionLanes: List<AuctionLaneOption>,
        auctionTypes: List<AuctionTypeItem>,
        auctionDurations: List<AuctionDurationItem>,
        initialPrice: Int,
        selectedLaneId: String,
        vehicleConditionItem: VehicleConditionItem
    ): Single<Int> =
        LaunchAuction(savedAuctionId = auctionId, userId = userId).apply {
            // Takes the first selected address. When none is selected, !! throws a
            // NullPointerException while this method is running, before any Single exists, so
            // validateLaunchVehicle's address check is what guards this call.
            addressId = pickupAddresses.firstOrNull { saveAddressItem -> saveAddressItem.isSelected }?.id!!
            // With no selected lane, the null key turns into the string "null" through Kotlin's
            // nullable toString instead of throwing.
            lane = auctionLanes.firstOrNull { auctionLaneOption -> auctionLaneOption.isSelected }?.key.toString()
            // Throws a NullPointerException when no auction type is selected or the selected
            // type's isAutoSell is null.
            autosell = auctionTypes.firstOrNull { auctionTypeOption -> auctionTypeOption.isSelected }?.isAutoSell!!
            // Green light is sent only when the vehicle is not auto red-lighted and the user
            // explicitly chose green.
            greenLight = !vehicleConditionItem.isAutoRedLight && vehicleConditionItem.isGreenLight == true
            // With the flag on, the dealer comes from the cached LaunchDetail and is -1 when no
            // details were fetched. With the flag off, currentAuction must be non-null, which
            // requires an earlier successful getSavedAuction.
            dealerId = if (featureFlagProvider.isFeatureEnabled(FeatureFlags.USE_LAUNCH_AUCTION_BFF))
                launchDetails?.dealerId ?: -1 // If we return faux int, we should not have gotten this far
            else
                (currentAuction!!.auction.dealerId)
            price = initialPrice
            laneId = selectedLaneId
            // Read from the repository at call time through sendAuctionInfo.
            recommendedPriceId = sendAuctionInfo.recommendedPriceId
            // Stays null when no duration is selected, for example when timing selection is off
            // and the duration list is empty.
            durationInSeconds = auctionDurations.firstOrNull { it.isSelected }?.valueInSeconds
            // Uses the same flag value that chose the dealer source, read again here, to tell the
            // repository which launch request to send.
            useCentralizedLaunchRequest = featureFlagProvider.isFeatureEnabled(FeatureFlags.USE_LAUNCH_AUCTION_BFF)
        }.run { savedAuctionRepo.saveAndLaunchAuction(this) }

    /**
     * Returns the live-duration choices for the lane option whose key matches. The result is empty
     * when timing selection is off, no option matches, or the option has no durations. Each id is
     * built from the seconds, so 3600 becomes "3600_seconds" and a missing duration becomes
     * "0_seconds".
     */
    override fun getAuctionDurationsByLane(key: String?): List<AuctionDurationItem> {
        val isTimingSelectionEnabled = featureFlagProvider.isFeatureEnabled(FeatureFlags.LAUNCH_AUCTION_TIMING_SELECTION)
        val useCentralizedLaunchAuction = featureFlagProvider.isFeatureEnabled(FeatureFlags.USE_LAUNCH_AUCTION_BFF)
        // Uses the cached lane options only when the BFF flag is on and details have been fetched;
        // otherwise it falls back to the repository's send-auction lanes.
        val laneOptions = if(useCentralizedLaunchAuction && launchDetails!=null) launchDetails?.laneOptions?.options else savedAuctionRepo.getSendAuctionInfo().lanes
        // A null key matches only an option whose key is null; options from the BFF path always
        // carry a non-null key because mapLaneOptionDetails defaults it.
        val laneOption = laneOptions?.firstOrNull { it.key == key  }
        return when {
            !isTimingSelectionEnabled || laneOption == null -> emptyList()
            else -> laneOption.liveDurationOptions?.map {
                AuctionDurationItem(
                    "${it.durationInSeconds}_seconds",
                    it.durationInSeconds,
                    it.title,
                    it.description,
                    it.selectedByDefault
                )
            } ?: emptyList()
        }
    }

    /**
     *  Function to invoke pickup addresses call for Launch Auction context
     *  @param [dealerId] dealerId
     *
     */
    override fun getPickupAddresses(dealerId: Int): Single<List<AuctionAddressItem>> {
        // The flag is read once, when this method is called, and handed to the mapping closure
        // together with this manager, so a flag change before subscription has no effect on this
        // request.
        val useCentralizedLaunchAuction = featureFlagProvider.isFeatureEnabled(FeatureFlags.USE_LAUNCH_AUCTION_BFF)
        return savedAuctionRepo.getDealerAddresses(dealerId)
            .map(LaunchAuctionManagerImplGetPickupAddressesClosure(useCentralizedLaunchAuction, this))
    }

    /**
     * Null until fetchCentralizedLaunchDetails has succeeded with at least one saved auction.
     */
    override val launchDetail: LaunchDetail?
        get() = launchDetails

    /**
     * Null until fetchCentralizedLaunchDetails has succeeded.
     */
    override val vehicleItem: VehicleItem?
        get() = vehicleDetails

    companion object {
        /**
         * Placeholder searched for in lane launch descriptions and replaced with the formatted
         * local start time.
         */
        const val LANE_START_TIME_KEY = "{lane_start_date_time}"
    }
}
