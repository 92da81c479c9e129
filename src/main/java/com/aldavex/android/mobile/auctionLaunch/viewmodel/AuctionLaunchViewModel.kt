/*
 * Drives the screen where a user sets the options for launching a saved vehicle auction and then
 * launches it. It keeps one view state, changes it in response to UI events, and sends one-off
 * view events for dialogs, navigation and exit. Setup takes one of two paths depending on the
 * USE_LAUNCH_AUCTION_BFF flag. With the flag on, launch details are fetched asynchronously first.
 * With it off, the state is built at once from the legacy currentAuction and sendAuctionInfo held
 * by LaunchAuctionManager. Either path then loads pickup addresses and the forced red-light check.
 * Launching runs validation, then either creates the auction or shows errors, sending analytics in
 * both cases.
 */
package com.aldavex.android.mobile.auctionLaunch.viewmodel

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.rxjava.SingleUtils
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.extensions.withCommas
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activity.auctionlists.ContainerActivityUseCase
import com.aldavex.android.mobile.auctionLaunch.LaunchAuctionManager
import com.aldavex.android.mobile.auctionLaunch.models.AuctionLaneOption
import com.aldavex.android.mobile.auctionLaunch.models.AuctionLaunchErrorHolder
import com.aldavex.android.mobile.auctionLaunch.models.LaunchDetail
import com.aldavex.android.mobile.auctionLaunch.view.AuctionTypeItem
import com.aldavex.android.mobile.auctionLaunch.view.ReservePriceItem
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.viewmodels.auctionlist.FragmentNames
import com.aldavex.android.repo.model.address.AuctionAddressItem
import com.aldavex.android.repo.model.image.Image
import com.aldavex.android.repo.model.privatelane.AuctionDurationItem
import com.aldavex.android.repo.model.privatelane.AuctionLaneItem
import com.aldavex.android.repo.model.privatelane.LaneItem
import com.aldavex.android.repo.repositories.savedauction.SavedAuctionItem
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Rx work is added to compositeDisposable. Every later handler assumes the view state is non-null,
 * and most of them read it with the non-null assertion operator.
 */
class AuctionLaunchViewModel(
    private val errorReportingProvider: ErrorReportingProvider,
    private val featureFlagProvider: FeatureFlagProvider,
    private val platformResources: PlatformResources,
    private val threadProvider: ThreadProvider,
    private val launchAuctionManager: LaunchAuctionManager,
    private val sessionInfoProvider: SessionInfoProvider,
    private val containerActivityUseCase: ContainerActivityUseCase,
    private val sendAnalyticsEventsUseCase: SendAnalyticsEventsUseCase
) : SingleViewStateBaseViewModel<AuctionLaunchViewState, AuctionLaunchUIEvent>() {

    /**
     * The state is seeded here, before any event can arrive, so every `_viewState.value!!`
     * elsewhere finds a value. Each handler replaces the state through copy() rather than editing
     * it in place.
     */
    init {
        _viewState.value = AuctionLaunchViewState.initial()
    }

    /**
     * Sends each UI event to its handler. Only OnViewSetup branches on a feature flag. The other
     * events edit parts of the state that setup has already filled.
     */
    override fun handleUIEvent(event: AuctionLaunchUIEvent) {
        when (event) {
            is AuctionLaunchUIEvent.OnViewSetup -> {
                // With the flag on, the two follow-up loads start only after the launch details
                // arrive. With it off, all three steps run in order on the current call, and only
                // the address and condition loads are asynchronous.
                if (featureFlagProvider.isFeatureEnabled(FeatureFlags.USE_LAUNCH_AUCTION_BFF)) {
                    fetchLaunchDetails(event)
                } else {
                    initSendAuctionState()
                    fetchPickupAddresses()
                    checkVehicleCondition()
                }
            }
            is AuctionLaunchUIEvent.AuctionReserveTextChanged -> onAuctionReserveTextChanged(event.item)
            is AuctionLaunchUIEvent.AuctionTypeClicked -> onAuctionTypeClicked(event.item)
            is AuctionLaunchUIEvent.AuctionLaneClicked -> onAuctionLaneClicked(event.item)
            is AuctionLaunchUIEvent.AuctionDurationClicked -> onAuctionDurationClicked(event.item)
            is AuctionLaunchUIEvent.LaneChoiceClicked -> onAuctionLaneChoiceClicked(event.item)
            is AuctionLaunchUIEvent.PickupAddressDropdownClicked -> onPickupAddressDropdownClicked()
            is AuctionLaunchUIEvent.PickupAddressSelected -> onPickupAddressClicked(event.item)
            is AuctionLaunchUIEvent.CancelButtonClicked -> onCancelClicked()
            is AuctionLaunchUIEvent.LaunchVehicleButtonClicked -> onLaunchVehicleClicked()
            is AuctionLaunchUIEvent.VehicleConditionClicked -> onVehicleConditionClicked(event.isGreenLight)
            is AuctionLaunchUIEvent.MarketReportClicked -> onMarketReportClicked()
        }
    }

    /**
     * Shows the loading overlay, then fetches the launch details for the VIN, saved auction and
     * dealer given by the setup event. On failure it reports the error and clears the overlay,
     * sending no dialog or exit event, so the screen stays with the initial state. On success it
     * builds the state from the first saved auction in the response. If that list is empty, null
     * goes to initSendAuctionState, which sends the fatal exit event.
     */
    private fun fetchLaunchDetails(event: AuctionLaunchUIEvent.OnViewSetup) {
        _viewState.value = _viewState.value!!.copy(
            isLoading = true,
            loadingMessage = platformResources.getString(R.string.loading)
        )
        // fetchPickupAddresses and checkVehicleCondition are called only inside onSuccess, so they
        // start after the state has been filled from the response.
        compositeDisposable += launchAuctionManager.fetchCentralizedLaunchDetails(
            vin = event.vin,
            savedAuctionId = event.savedAuctionId,
            dealerId = event.dealerId
        ).applyIOtoUISchedulers(threadProvider).subscribeBy(
            onError = { exception ->
                errorReportingProvider.reportError(exception)
                _viewState.value = _viewState.value!!.copy(
                    isLoading = false,
                    loadingMessage = null
                )
            },
            onSuccess = { launchDetailsResponse ->
                initSendAuctionState(launchDetailsResponse.savedAuctions.firstOrNull())
                fetchPickupAddresses()
                checkVehicleCondition()
            }
        )
    }

    /**
     * Deprecating the use of SavedAuctionItem. Use new initSendAuctionState overload instead.
     **/
    @Deprecated("Deprecating the use of SavedAuctionItem")
    private fun initSendAuctionState() {
        // Legacy setup path. It builds the whole state at once from currentAuction and
        // sendAuctionInfo, without changing the loading flags. If currentAuction is missing, it
        // reports the problem and ends the screen with a fatal exit event.
        val currentAuction = launchAuctionManager.currentAuction
        if (currentAuction != null) {
            val sendAuctionInfo = launchAuctionManager.sendAuctionInfo

            // The lane with a key equal to sendAuctionInfo.lane starts selected. Its key then
            // chooses which durations are offered. If no lane matches, null is passed as the key.
            val auctionLanes = getAuctionLanes(sendAuctionInfo.lanes, sendAuctionInfo.lane)
            val selectedLane = auctionLanes.firstOrNull { it.isSelected }
            val auctionDurations = launchAuctionManager.getAuctionDurationsByLane(selectedLane?.key)

            // Both reserve fields start with the same saved reserve price. Their ids,
            // reservePriceId and confirmReservePriceId, are how onAuctionReserveTextChanged tells
            // which field was edited.
            val reservePriceItem = ReservePriceItem(
                id = reservePriceId,
                hint = platformResources.getString(R.string.reserve_msg),
                value = sendAuctionInfo.reservePrice
            )

            val confirmReservePriceItem = ReservePriceItem(
                id = confirmReservePriceId,
                hint = platformResources.getString(R.string.confirm_reserve_msg),
                value = sendAuctionInfo.reservePrice,
                isFinalItem = true
            )

            // The market report URL is built here from the same source the flag selects, and
            // rebuilt on every market report click.
            _viewState.value = _viewState.value!!.copy(
                auctionDetailThumbnailImage = getThumbnailUri(currentAuction.auction.images),
                auctionId = currentAuction.auction.id,
                auctionDetailTitle = getCarDisplayName(currentAuction),
                auctionDetailSubTitleFirst = currentAuction.auction.vin,
                auctionDetailSubTitleSecond = platformResources.getString(
                    R.string.car_mileage,
                    currentAuction.auction.odometer.withCommas(default = "--")
                ),
                viewMarketReportUrl = generateMarketReportURL(),
                recommendedReserveItem = sendAuctionInfo.reservePricingOptions?.reserveDetails,
                acvSaleEstimateItem = sendAuctionInfo.reservePricingOptions?.estimateDetails,
                marketReportBadges = sendAuctionInfo.reservePricingOptions?.badges.orEmpty(),
                reservePriceItem = reservePriceItem,
                confirmReservePriceItem = confirmReservePriceItem,
                auctionTypes = getAuctionTypes(),
                auctionLanes = auctionLanes,
                auctionDurations = auctionDurations
            )
        } else {
            // A fatal exit is sent instead of a partial state, because the other handlers expect
            // the auction fields to exist.
            errorReportingProvider.reportError(AuctionLaunchDNEException("Current Auction null from LaunchAuctionManager, when it should not be."))
            _viewEvent.value =
                AuctionLaunchViewEvent.ExitFatal(reason = "Something went wrong, please try again.")
        }
    }

    /**
     * Flag-enabled setup path, fed from a LaunchDetail. Missing fields fall back to defaults:
     * floor price 0, title and VIN "", odometer -1, no auto-sell. It also turns off the loading
     * overlay that fetchLaunchDetails turned on. A null detail gets the same report and fatal exit
     * as the legacy path.
     */
    private fun initSendAuctionState(launchDetails: LaunchDetail?) {
        if (launchDetails != null) {
            // Lanes come from laneOptions.options, and the one whose key equals launchDetails.lane
            // is preselected. For example, lane "live_auction" among visible options
            // "live_auction" and "private" selects the first and offers the durations for
            // "live_auction".
            val auctionLanes = getAuctionLanes(
                lanes = launchDetails.laneOptions?.options,
                selectedLaneKey = launchDetails.lane
            )
            val selectedLane = auctionLanes.firstOrNull { it.isSelected }
            val auctionDurations =
                launchAuctionManager.getAuctionDurationsByLane(key = selectedLane?.key)

            // A missing floor price starts both reserve inputs at 0 rather than null. This keeps
            // the value that createAndLaunchAuction later asserts is present.
            val reservePriceItem = ReservePriceItem(
                id = reservePriceId,
                hint = platformResources.getString(R.string.reserve_msg),
                value = launchDetails.floorPrice ?: 0
            )

            val confirmReservePriceItem = ReservePriceItem(
                id = confirmReservePriceId,
                hint = platformResources.getString(R.string.confirm_reserve_msg),
                value = launchDetails.floorPrice ?: 0,
                isFinalItem = true
            )

            // Unlike the legacy path, the title is the server-provided vehicleName, not text
            // assembled by getCarDisplayName. The -1 odometer fallback is passed to withCommas
            // with "--" as its default.
            _viewState.value = _viewState.value!!.copy(
                auctionDetailThumbnailImage = getThumbnailUri(launchDetails.images),
                auctionId = launchDetails.id,
                auctionDetailTitle = launchDetails.vehicleName ?: "",
                auctionDetailSubTitleFirst = launchDetails.vin ?: "",
                auctionDetailSubTitleSecond = platformResources.getString(
                    R.string.car_mileage,
                    (launchDetails.odometer ?: -1).withCommas(default = "--")
                ),
                viewMarketReportUrl = generateMarketReportURL(),
                recommendedReserveItem = launchDetails.reservePricing?.reserveDetails,
                acvSaleEstimateItem = launchDetails.reservePricing?.estimateDetails,
                marketReportBadges = launchDetails.reservePricing?.badges.orEmpty(),
                reservePriceItem = reservePriceItem,
                confirmReservePriceItem = confirmReservePriceItem,
                auctionTypes = getAuctionTypes(launchDetails = launchDetails),
                auctionLanes = auctionLanes,
                auctionDurations = auctionDurations,
                isLoading = false,
                loadingMessage = null
            )
        } else {
            // Reached when the saved auction list in the response was empty, as well as when null
            // is passed directly.
            errorReportingProvider.reportError(AuctionLaunchDNEException("Launch Details null from LaunchAuctionManager, when it should not be."))
            _viewEvent.value =
                AuctionLaunchViewEvent.ExitFatal(reason = "Something went wrong, please try again.")
        }
    }

    /**
     * Deprecating use of SavedAuctionItem.
     **/
    @Deprecated("Deprecating use of SavedAuctionItem")
    private fun getCarDisplayName(savedAuctionItem: SavedAuctionItem): String {
        // Joins year, make, model and trim with single spaces. For example, 2018, "Make", "Model"
        // and "LX" give "2018 Make Model LX".
        return savedAuctionItem.vehicle.vehicleYear.toString() + " " +
                savedAuctionItem.vehicle.vehicleMake + " " +
                savedAuctionItem.vehicle.vehicleModel + " " +
                savedAuctionItem.auction.trim
    }

    /**
     * Picks the first image with imageKey "lf_corner" and returns its thumbnail only if that text
     * is not blank. There is no fallback to other images. A matching image with a blank thumbnail,
     * an empty list or a null list each give null.
     */
    private fun getThumbnailUri(images: List<Image>?): String? {
        return images?.firstOrNull { it.imageKey == "lf_corner" }
            ?.takeIf { it.acvThumbnail?.isNotBlank() == true }
            ?.acvThumbnail
    }

    /**
     * Deprecating use of SendAuctionInfo object. Use new getAuctionTypes overload instead.
     **/
    @Deprecated("Deprecating use of SendAuctionInfo object")
    private fun getAuctionTypes(): List<AuctionTypeItem> {
        // Builds the auction type choices from the legacy sendAuctionInfo. Id 1 is the auto-sell
        // "ready to sell" option and id 2 is live appraisal. Exactly one starts selected, based on
        // the autosell value. When the flag is on, the live appraisal item also carries the link
        // text and URL, each "" when missing.
        val showNewExplanationsEnabled =
            featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_NEW_LIVE_APPRAISAL_TEXT)

        val sendAuctionInfo = launchAuctionManager.sendAuctionInfo
        val liveAppraisalDescription =
            sendAuctionInfo.liveAppraisalDescription ?: platformResources.getString(R.string.na_live_exp)
        val linkText = sendAuctionInfo.liveAppraisalLinkText ?: ""
        val linkUrl = sendAuctionInfo.liveAppraisalLink ?: ""
        val isAutoSell = sendAuctionInfo.autosell
        val isLiveAppraisalBlocked = sendAuctionInfo.liveAppraisalBlocked
        val isRecommendedPriceRequired = sendAuctionInfo.recommendedPriceRequired

        // inspectionPhotoId is null here, so this item has no photo, while the live appraisal item
        // uses the live_appraisal drawable.
        val readyToSell = AuctionTypeItem(
            id = 1,
            title = platformResources.getString(R.string.ready_to_sell),
            inspectionPhotoId = null,
            inspectionExplanation = platformResources.getString(R.string.na_ready_exp),
            isSelected = isAutoSell,
            isAutoSell = true
        )

        // When a recommended price is required, only the auto-sell option is offered, so live
        // appraisal can't be picked at all.
        if (isRecommendedPriceRequired) {
            return listOf(readyToSell)
        }

        return listOf(
            readyToSell,
            if(showNewExplanationsEnabled) {
                AuctionTypeItem(
                    id = 2,
                    title = platformResources.getString(R.string.live_appraisal),
                    inspectionPhotoId = R.drawable.live_appraisal,
                    inspectionExplanation = liveAppraisalDescription,
                    linkText = linkText,
                    linkUrl = linkUrl,
                    isSelected = !isAutoSell,
                    isAutoSell = false,
                    isSelectionAllowed = !isLiveAppraisalBlocked
                )
            } else {
                AuctionTypeItem(
                    id = 2,
                    title = platformResources.getString(R.string.live_appraisal),
                    inspectionPhotoId = R.drawable.live_appraisal,
                    inspectionExplanation = liveAppraisalDescription,
                    isSelected = !isAutoSell,
                    isAutoSell = false,
                    isSelectionAllowed = !isLiveAppraisalBlocked
                )
            }
        )
    }

    /**
     * Same choice list as the legacy overload, read from LaunchDetail. Nullable fields need
     * explicit defaults here: autoSell null counts as false, which preselects live appraisal.
     */
    private fun getAuctionTypes(launchDetails: LaunchDetail): List<AuctionTypeItem> {
        val showNewExplanationsEnabled =
            featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_NEW_LIVE_APPRAISAL_TEXT)

        val liveAppraisalDescription =
            launchDetails.launchLiveAppraisalDescription?.text ?: platformResources.getString(R.string.na_live_exp)
        val linkText = launchDetails.launchLiveAppraisalDescription?.link?.text ?: ""
        val linkUrl = launchDetails.launchLiveAppraisalDescription?.link?.url ?: ""
        val isAutoSell = launchDetails.autoSell ?: false
        // isSelectionAllowed below is `isLiveAppraisalBlocked == false`, so a null value (no
        // seller, dealer or flag) disallows selecting live appraisal. The legacy overload uses a
        // plain negation instead.
        val isLiveAppraisalBlocked = launchDetails.seller?.dealer?.liveAppraisalBlocked
        // Only an explicit true hides live appraisal. A null from any missing link in the chain
        // keeps both options.
        val isRecommendedPriceRequired = launchDetails.reservePricing?.reserveDetails?.required

        val readyToSell = AuctionTypeItem(
            id = 1,
            title = platformResources.getString(R.string.ready_to_sell),
            inspectionPhotoId = null,
            inspectionExplanation = platformResources.getString(R.string.na_ready_exp),
            isSelected = isAutoSell,
            isAutoSell = true
        )

        if (isRecommendedPriceRequired == true) {
            return listOf(readyToSell)
        }

        return listOf(
            readyToSell,
            if(showNewExplanationsEnabled) {
                AuctionTypeItem(
                    id = 2,
                    title = platformResources.getString(R.string.live_appraisal),
                    inspectionPhotoId = R.drawable.live_appraisal,
                    inspectionExplanation = liveAppraisalDescription,
                    linkText = linkText,
                    linkUrl = linkUrl,
                    isSelected = !isAutoSell,
                    isAutoSell = false,
                    isSelectionAllowed = isLiveAppraisalBlocked == false
                )
            } else {
                AuctionTypeItem(
                    id = 2,
                    title = platformResources.getString(R.string.live_appraisal),
                    inspectionPhotoId = R.drawable.live_appraisal,
                    inspectionExplanation = liveAppraisalDescription,
                    isSelected = !isAutoSell,
                    isAutoSell = false,
                    isSelectionAllowed = isLiveAppraisalBlocked == false
                )
            }
        )
    }

    /**
     * Turns server lanes into UI lane options. Lanes not marked visible are dropped, every kept
     * option starts visible, and only options whose key equals selectedLaneKey are selected. A
     * null lane list gives an empty list, and a null key selects nothing.
     */
    private fun getAuctionLanes(lanes: List<AuctionLaneItem>?, selectedLaneKey: String?): List<AuctionLaneOption> {
        return lanes
            ?.filter { it.visible }
            ?.map {
                AuctionLaneOption(
                    key = it.key,
                    title = it.title,
                    description = it.description,
                    isSelected = it.key == selectedLaneKey,
                    isVisible = true
                )
            }
            .orEmpty()
    }

    /**
     * Loads the dealer's pickup addresses only when currentAuction is present, even with the flag
     * on, where the dealer id comes from launchDetail instead. With the flag on and no dealer in
     * launchDetail, -1 is passed as the dealer id. Failure shows an error dialog. Success
     * preselects the first address by setting isSelected on that object before it is put into the
     * state, and an empty list is stored as is.
     */
    private fun fetchPickupAddresses() {
        launchAuctionManager.currentAuction?.let { savedAuction ->
            compositeDisposable += SingleUtils.executeWithBasicRetry {
                launchAuctionManager.getPickupAddresses(
                    if (featureFlagProvider.isFeatureEnabled(FeatureFlags.USE_LAUNCH_AUCTION_BFF)) {
                        launchAuctionManager.launchDetail?.seller?.dealer?.id ?: -1
                    } else {
                        savedAuction.auction.sellerDealerId
                    }
                )
            }.applyIOtoUISchedulers(threadProvider).subscribeBy(
                onError = {
                    _viewEvent.value = AuctionLaunchViewEvent.ShowErrorDialog(
                        reason = platformResources.getString(R.string.inspection_fetch_dealership_error)
                    )
                },
                onSuccess = { pickupAddresses ->
                    pickupAddresses.firstOrNull()?.isSelected = true
                    _viewState.value = _viewState.value!!.copy(
                        pickupAddresses = pickupAddresses
                    )
                }
            )
        }
    }

    /**
     * Asks the manager for forced red-light messages. A non-empty list marks the condition as auto
     * red light, not green, and shows the messages joined with ", " inside the prefix string. For
     * example, ["A", "B"] becomes "A, B". An empty list only clears the message and leaves the
     * green-light choice as it was. Errors are reported and the state is left unchanged.
     */
    private fun checkVehicleCondition() {
        compositeDisposable += launchAuctionManager.checkForceRedLight().applyIOtoUISchedulers(threadProvider).subscribeBy(
            onError = { exception ->
                errorReportingProvider.reportError(exception)
            },
            onSuccess = { autoRedLightMessage ->
                val vehicleConditionItem = _viewState.value!!.vehicleConditionItemHolder.item
                if (autoRedLightMessage.isNotEmpty()) {
                    // Setting isAutoRedLight here makes onVehicleConditionClicked ignore every
                    // later user choice of vehicle condition.
                    _viewState.value = _viewState.value!!.copy(
                        vehicleConditionItemHolder = _viewState.value!!.vehicleConditionItemHolder.copy(
                            item = vehicleConditionItem.copy(
                                message = platformResources.getString(
                                    R.string.auto_red_light_error_prefix,
                                    autoRedLightMessage.joinToString()
                                ),
                                isAutoRedLight = true,
                                isGreenLight = false
                            )
                        )
                    )
                } else {
                    _viewState.value = _viewState.value!!.copy(
                        vehicleConditionItemHolder = _viewState.value!!.vehicleConditionItemHolder.copy(
                            item = vehicleConditionItem.copy(
                                message = null
                            )
                        )
                    )
                }
            }
        )
    }

    /**
     * Stores the edited reserve item in the slot that matches its id. An item with any id other
     * than reservePriceId or confirmReservePriceId is ignored.
     */
    private fun onAuctionReserveTextChanged(item: ReservePriceItem) {
        _viewState.value?.let { state ->
            when (item.id) {
                reservePriceId -> {
                    _viewState.value = state.copy(
                        reservePriceItem = item
                    )
                }
                confirmReservePriceId -> {
                    _viewState.value = state.copy(
                        confirmReservePriceItem = item
                    )
                }
            }
        }
    }

    /**
     * Switching auction type resets lane and lane choice state. Clicking the type that is already
     * selected does nothing. Only the clicked type becomes selected, and the default lane
     * "live_auction" becomes the selected lane in every case.
     */
    private fun onAuctionTypeClicked(item: AuctionTypeItem) {
        _viewState.value?.let { state ->
            if (!item.isSelected) {
                val newAuctionTypes = state.auctionTypes.map { auctionType ->
                    if (auctionType.id == item.id) {
                        auctionType.copy(isSelected = true)
                    } else {
                        auctionType.copy(isSelected = false)
                    }
                }

                // The visibility test simplifies to "auto-sell, or this is the default lane". For
                // example, picking live appraisal (isAutoSell false) hides every lane except
                // "live_auction", and picking ready to sell shows them all again.
                val newAuctionLanes = state.auctionLanes.map { auctionLane ->
                    if (auctionLane.key == DEFAULT_LANE) {
                        auctionLane.copy(
                            isSelected = true,
                            isVisible = (!item.isAutoSell && auctionLane.key == DEFAULT_LANE) || item.isAutoSell
                        )
                    } else {
                        auctionLane.copy(
                            isSelected = false,
                            isVisible = (!item.isAutoSell && auctionLane.key == DEFAULT_LANE) || item.isAutoSell
                        )
                    }
                }

                // Durations are reloaded for the default lane, so any duration chosen earlier is
                // dropped.
                val newAuctionDurations = launchAuctionManager.getAuctionDurationsByLane(DEFAULT_LANE)

                // Private and event lane lists and selectedLaneId are cleared, since the lane
                // reverted to the default and no sub-lane choice can still apply.
                _viewState.value = state.copy(
                    auctionTypes = newAuctionTypes,
                    auctionLanes = newAuctionLanes,
                    auctionDurations = newAuctionDurations,
                    privateLanes = listOf(),
                    eventLanes = listOf(),
                    selectedLaneId = ""
                )
            }
        }
    }

    /**
     * Selects the clicked lane, reloads its durations, and fills at most one sub-lane list.
     * Private lanes are filled for "private", event lanes for "event_sale", and neither for any
     * other lane. selectedLaneId is cleared every time, so a sub-lane must be picked again.
     * Clicking the already selected lane does nothing.
     */
    private fun onAuctionLaneClicked(item: AuctionLaneOption) {
        _viewState.value!!.let { state ->
            if (!item.isSelected) {
                val newAuctionLanes = state.auctionLanes.map { auctionLane ->
                    if (auctionLane.key == item.key) {
                        auctionLane.copy(
                            isSelected = true
                        )
                    } else {
                        auctionLane.copy(
                            isSelected = false
                        )
                    }
                }

                val newAuctionDurations = launchAuctionManager.getAuctionDurationsByLane(item.key)

                // The order of the branches matters. The flag-checking branches come first so
                // that, with the flag on, lanes come from launchDetail. With the flag off, they
                // fall through to the sendAuctionInfo branches. A missing source gives an empty
                // list.
                when {
                    (featureFlagProvider.isFeatureEnabled(FeatureFlags.USE_LAUNCH_AUCTION_BFF) && item.key == PRIVATE_LANE) -> {
                        val updatedPrivateLanes =
                            launchAuctionManager.launchDetail?.privateLanes.orEmpty()
                        _viewState.value = state.copy(
                            auctionLanes = newAuctionLanes,
                            auctionDurations = newAuctionDurations,
                            privateLanes = updatedPrivateLanes,
                            eventLanes = listOf(),
                            selectedLaneId = ""
                        )
                    }
                    // Each lane branch clears the other sub-lane list. This keeps at most one of
                    // privateLanes and eventLanes non-empty, and onAuctionLaneChoiceClicked relies
                    // on that.
                    item.key == PRIVATE_LANE -> {
                        val updatedPrivateLanes =
                            launchAuctionManager.sendAuctionInfo.privateLanes.orEmpty()
                        _viewState.value = state.copy(
                            auctionLanes = newAuctionLanes,
                            auctionDurations = newAuctionDurations,
                            privateLanes = updatedPrivateLanes,
                            eventLanes = listOf(),
                            selectedLaneId = ""
                        )
                    }
                    (featureFlagProvider.isFeatureEnabled(FeatureFlags.USE_LAUNCH_AUCTION_BFF) && item.key == EVENT_LANE) -> {
                        val updatedEventLanes =
                            launchAuctionManager.launchDetail?.eventLanes.orEmpty()
                        _viewState.value = state.copy(
                            auctionLanes = newAuctionLanes,
                            auctionDurations = newAuctionDurations,
                            privateLanes = listOf(),
                            eventLanes = updatedEventLanes,
                            selectedLaneId = ""
                        )
                    }
                    item.key == EVENT_LANE -> {
                        val updatedEventLanes =
                            launchAuctionManager.sendAuctionInfo.eventLanes.orEmpty()

                        _viewState.value = state.copy(
                            auctionLanes = newAuctionLanes,
                            auctionDurations = newAuctionDurations,
                            privateLanes = listOf(),
                            eventLanes = updatedEventLanes,
                            selectedLaneId = ""
                        )
                    }
                    else -> {
                        // Lanes with no sub-lane choice clear both lists.
                        _viewState.value = state.copy(
                            auctionLanes = newAuctionLanes,
                            auctionDurations = newAuctionDurations,
                            privateLanes = listOf(),
                            eventLanes = listOf(),
                            selectedLaneId = ""
                        )
                    }
                }
            }
        }
    }

    /**
     * Makes the clicked duration the only selected one, matching by id. Clicking a duration that
     * is already selected does nothing.
     */
    private fun onAuctionDurationClicked(item: AuctionDurationItem) {
        _viewState.value?.let { state ->
            if (!item.isSelected) {
                val newAuctionDurations = state.auctionDurations.map { duration ->
                    if (duration.id == item.id) {
                        duration.copy(isSelected = true)
                    } else {
                        duration.copy(isSelected = false)
                    }
                }

                _viewState.value = state.copy(
                    auctionDurations = newAuctionDurations
                )
            }
        }
    }

    /**
     * Selects a private or event sub-lane and records its id as selectedLaneId, which
     * createAndLaunchAuction sends with the launch. Which list to update is decided by which one
     * is non-empty. If both are empty, or the item is already selected, nothing changes.
     */
    private fun onAuctionLaneChoiceClicked(item: LaneItem) {
        _viewState.value?.let { state ->
            if (!item.selected) {
                when {
                    // privateLanes is checked first. The lane click handlers keep only one list
                    // filled, so the order only matters if both were ever non-empty.
                    state.privateLanes.isNotEmpty() -> {
                        val updatedPrivateLanes = state.privateLanes.map {
                            if (it.id == item.id) {
                                it.copy(
                                    selected = true
                                )
                            } else {
                                it.copy(
                                    selected = false
                                )
                            }
                        }
                        _viewState.value = state.copy(
                            privateLanes = updatedPrivateLanes,
                            selectedLaneId = item.id
                        )
                    }

                    state.eventLanes.isNotEmpty() -> {
                        val updatedEventLanes = state.eventLanes.map {
                            if (it.id == item.id) {
                                it.copy(
                                    selected = true
                                )
                            } else {
                                it.copy(
                                    selected = false
                                )
                            }
                        }

                        _viewState.value = state.copy(
                            eventLanes = updatedEventLanes,
                            selectedLaneId = item.id
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens the pickup address list. The addresses already in state are reused, and a fetch is
     * made only when that list is empty. A non-empty result is stored if it differs from the state
     * and then shown. An empty result shows the "no addresses" dialog, and any failure shows the
     * dealership error dialog.
     */
    private fun onPickupAddressDropdownClicked() {
        // fromCallable reads the state when the chain is subscribed to, not when it is built.
        Single.fromCallable {
            _viewState.value!!.pickupAddresses
        }.flatMap { pickupAddresses ->
            if (pickupAddresses.isEmpty()) {
                launchAuctionManager.getPickupAddresses(
                    if (featureFlagProvider.isFeatureEnabled(FeatureFlags.USE_LAUNCH_AUCTION_BFF)) {
                        launchAuctionManager.launchDetail?.seller?.dealer?.id ?: -1
                    } else {
                        // With the flag off and no currentAuction, this assertion throws inside
                        // flatMap. RxJava then routes that to onError, which shows the error
                        // dialog.
                        launchAuctionManager.currentAuction!!.auction.sellerDealerId
                    }
                )
            } else {
                Single.just(pickupAddresses)
            }
        }.also {
            compositeDisposable += it.applyIOtoUISchedulers(threadProvider).subscribeBy(
                onError = {
                    _viewEvent.value = AuctionLaunchViewEvent.ShowErrorDialog(
                        reason = platformResources.getString(R.string.inspection_fetch_dealership_error)
                    )
                },
                onSuccess = { pickupAddresses ->
                    if (pickupAddresses.isNotEmpty()) {
                        // The state is replaced only when the list changed, so a reused list does
                        // not send a redundant state update before the list event.
                        if (_viewState.value!!.pickupAddresses != pickupAddresses) {
                            _viewState.value = _viewState.value!!.copy(
                                pickupAddresses = pickupAddresses
                            )
                        }
                        _viewEvent.value = AuctionLaunchViewEvent.ShowPickupAddressList(
                            addresses = pickupAddresses
                        )
                    } else {
                        _viewEvent.value = AuctionLaunchViewEvent.ShowErrorDialog(
                            reason = platformResources.getString(R.string.launch_auction_pickup_addresses_empty)
                        )
                    }
                }
            )
        }
    }

    /**
     * Marks the address with a matching id as selected and all others as not selected. Every
     * address that shares the clicked id becomes selected.
     */
    private fun onPickupAddressClicked(item: AuctionAddressItem) {
        _viewState.value!!.let { state ->
            val newPickupAddresses = state.pickupAddresses.map { addressItem ->
                if (addressItem.id == item.id) {
                    addressItem.copy(isSelected = true)
                } else {
                    addressItem.copy(isSelected = false)
                }
            }

            _viewState.value = state.copy(
                pickupAddresses = newPickupAddresses
            )
        }
    }

    private fun onCancelClicked() {
        _viewEvent.value = AuctionLaunchViewEvent.Cancel
    }

    /**
     * Validates the current inputs through the manager, inside the Rx chain so that validation
     * exceptions reach onError, where they are only reported. If there are no errors, it shows the
     * launching overlay and creates the auction. Otherwise it sends a LaunchPrevented analytics
     * event and shows the errors on the fields.
     */
    private fun onLaunchVehicleClicked() {
        // The state is captured once at subscription, so validation sees one consistent snapshot
        // of prices, lanes, addresses and vehicle condition.
        Single.fromCallable {
            _viewState.value!!
        }.map { state ->
            launchAuctionManager.validateLaunchVehicle(
                initialPrice = state.reservePriceItem?.value,
                initialConfirmPrice = state.confirmReservePriceItem?.value,
                requiredReserve = state.recommendedReserveItem,
                auctionLanes = state.auctionLanes,
                pickupAddresses = state.pickupAddresses,
                vehicleConditionItem = state.vehicleConditionItemHolder.item
            )
        }.also {
            compositeDisposable += it.applyIOtoUISchedulers(threadProvider).subscribeBy(
                onError = { exception ->
                    errorReportingProvider.reportError(exception)
                },
                onSuccess = { auctionLaunchErrorHolder ->
                    if (!auctionLaunchErrorHolder.containsErrors) {
                        // The overlay is turned on before the launch request starts.
                        // createAndLaunchAuction turns it off only on failure.
                        _viewState.value = _viewState.value!!.copy(
                            isLoading = true,
                            loadingMessage = platformResources.getString(R.string.launch_auction_launch_auction)
                        )
                        createAndLaunchAuction()
                    } else {
                        // LaunchPrevented reports the launch attempt being blocked, so launchCount
                        // is the stored count plus one. For example, a vehicle launched twice
                        // reports 3. With the flag on, a missing vehicleItem reports 1, and other
                        // missing fields fall back to -1, "" or false.
                        if (featureFlagProvider.isFeatureEnabled(FeatureFlags.USE_LAUNCH_AUCTION_BFF)) {
                            val launchDetail = launchAuctionManager.launchDetail
                            val vehicleItem = launchAuctionManager.vehicleItem
                            _viewState.value?.let { state ->
                                val analyticsEvent = AnalyticsEvent.LaunchPrevented(
                                    userId = sessionInfoProvider.userId,
                                    dealerId = sessionInfoProvider.dealerId,
                                    savedAuctionId = launchDetail?.id ?: -1,
                                    vin = launchDetail?.vin ?: "",
                                    launchCount = (vehicleItem?.launchCount ?: 0) + 1,
                                    autoSell = launchDetail?.autoSell ?: false,
                                    runLane = state.auctionLanes.firstOrNull { item -> item.isSelected }?.key.orEmpty(),
                                    isGreenLight = state.vehicleConditionItemHolder.item.isGreenLight == true,
                                    isBlueLight = launchDetail?.blueLight ?: false,
                                    inputfloorPrice = state.reservePriceItem?.value ?: -1,
                                    odometer = launchDetail?.odometer ?: -1,
                                    vehicleMake = vehicleItem?.vehicleMake ?: "",
                                    vehicleModel = vehicleItem?.vehicleModel ?: "",
                                    vehicleYear = vehicleItem?.vehicleYear ?: -1,
                                    pricingRecommendationRejected = true,
                                    errorMessage = auctionLaunchErrorHolder.reservePriceError?.message ?: ""
                                )
                                sendAnalyticsEventsUseCase.trackEvent(analyticsEvent)
                            }
                        } else {
                            // The legacy branch asserts currentAuction is present. This holds
                            // after legacy setup, which exits the screen when it is missing.
                            val currentAuction = launchAuctionManager.currentAuction
                            _viewState.value?.let { state ->
                                val analyticsEvent = AnalyticsEvent.LaunchPrevented(
                                    userId = sessionInfoProvider.userId,
                                    dealerId = sessionInfoProvider.dealerId,
                                    savedAuctionId = currentAuction!!.auction.id,
                                    vin = currentAuction.auction.vin,
                                    launchCount = currentAuction.vehicle.launchCount + 1,
                                    autoSell = currentAuction.auction.autoSell,
                                    runLane = state.auctionLanes.firstOrNull { item -> item.isSelected }?.key.orEmpty(),
                                    isGreenLight = state.vehicleConditionItemHolder.item.isGreenLight == true,
                                    isBlueLight = currentAuction.auction.isBlueLight,
                                    inputfloorPrice = state.reservePriceItem?.value ?: -1,
                                    odometer = currentAuction.auction.odometer,
                                    vehicleMake = currentAuction.vehicle.vehicleMake,
                                    vehicleModel = currentAuction.vehicle.vehicleModel,
                                    vehicleYear = currentAuction.vehicle.vehicleYear,
                                    pricingRecommendationRejected = true,
                                    errorMessage = auctionLaunchErrorHolder.reservePriceError?.message ?: ""
                                )
                                sendAnalyticsEventsUseCase.trackEvent(analyticsEvent)
                            }
                        }
                        // Errors are shown after the analytics event, whichever branch sent it.
                        displayLaunchErrors(auctionLaunchErrorHolder)
                    }
                }
            )
        }
    }

    /**
     * Rebuilds the field error display from one validation result. It first copies the state with
     * both reserve error messages cleared and the vehicle condition error hidden, so errors from
     * an earlier attempt don't linger. It then sets only the errors found this time on those fresh
     * copies and sends a new state.
     */
    private fun displayLaunchErrors(auctionLaunchErrorHolder: AuctionLaunchErrorHolder) {
        // copy() makes new item and holder objects here, so setting errorMessage and showError
        // below does not change the objects in the state already sent.
        val state = _viewState.value?.copy(
            reservePriceItem = _viewState.value!!.reservePriceItem?.copy(
                errorMessage = null
            ),
            confirmReservePriceItem = _viewState.value!!.confirmReservePriceItem?.copy(
                errorMessage = null
            ),
            vehicleConditionItemHolder = _viewState.value!!.vehicleConditionItemHolder.copy(
                showError = false
            )
        )!!

        // Both reserve items are asserted non-null. Both setup paths always create them.
        val reservePriceItem = state.reservePriceItem!!
        val confirmReservePriceItem = state.confirmReservePriceItem!!
        val vehicleConditionItemHolder = state.vehicleConditionItemHolder

        // The same reserve message goes on both fields, because the price and its confirmation are
        // checked together.
        if (auctionLaunchErrorHolder.reservePriceError != null) {
            reservePriceItem.errorMessage = auctionLaunchErrorHolder.reservePriceError.message
            confirmReservePriceItem.errorMessage = auctionLaunchErrorHolder.reservePriceError.message
        }

        if (auctionLaunchErrorHolder.auctionLaneError != null) {
            // Auction lane errors are not shown on this screen.
        }

        if (auctionLaunchErrorHolder.pickupAddressError != null) {
            // Pickup address errors are not shown on this screen.
        }

        // Only the showError flag is set. The message shown for vehicle condition stays the one
        // from checkVehicleCondition.
        if (auctionLaunchErrorHolder.vehicleConditionError != null) {
            vehicleConditionItemHolder.showError = true
        }

        // One state update carries all cleared and newly set errors together.
        _viewState.value = state.copy(
            reservePriceItem = reservePriceItem,
            confirmReservePriceItem = confirmReservePriceItem,
            vehicleConditionItemHolder = vehicleConditionItemHolder
        )
    }

    /**
     * Sends the launch with every selection from the current state. The manager receives the full
     * lists and the selected lane id. userId is converted with toInt(), so it must be numeric
     * text. The reserve value is asserted non-null, which both setup paths and validation support.
     * On failure it reports the error and hides the overlay, but leaves loadingMessage as it was.
     * On success it sends AuctionLaunched analytics and finishes the screen.
     */
    private fun createAndLaunchAuction() {
        _viewState.value?.let { state ->
            launchAuctionManager.launchAuction(
                userId = sessionInfoProvider.userId.toInt(),
                auctionId = state.auctionId,
                pickupAddresses = state.pickupAddresses,
                auctionLanes = state.auctionLanes,
                auctionTypes = state.auctionTypes,
                auctionDurations = state.auctionDurations,
                initialPrice = state.reservePriceItem?.value!!,
                selectedLaneId = state.selectedLaneId,
                vehicleConditionItem = state.vehicleConditionItemHolder.item
            ).also {
                // The launch result is the new auction id. It is used in the analytics event and
                // the navigation target, next to state.auctionId, the saved auction's id.
                compositeDisposable += it.applyIOtoUISchedulers(threadProvider).subscribeBy(
                    onError = { throwable ->
                        errorReportingProvider.reportError(throwable)
                        _viewState.value = _viewState.value!!.copy(
                            isLoading = false
                        )
                    },
                    onSuccess = { auctionId ->
                        if (featureFlagProvider.isFeatureEnabled(FeatureFlags.USE_LAUNCH_AUCTION_BFF)) {
                            _viewState.value?.let { state ->
                                val launchDetail = launchAuctionManager.launchDetail
                                val vehicleItem = launchAuctionManager.vehicleItem
                                // The arguments are positional, so their order must match
                                // AuctionLaunched. launchCount is the stored count plus one, and a
                                // missing count becomes -1 (-2 + 1). A null vehicleYear becomes
                                // the text "null" through toString(). The same selectedLaneId
                                // fills two positions, and mlModelType is read from
                                // sendAuctionInfo in both flag branches.
                                val analyticsEvent = AnalyticsEvent.AuctionLaunched(
                                    sessionInfoProvider.userId,
                                    auctionId,
                                    state.auctionId,
                                    launchDetail?.status ?: "",
                                    launchDetail?.vin ?: "",
                                    (vehicleItem?.launchCount ?: -2) + 1,
                                    launchDetail?.odometer ?: -1,
                                    vehicleItem?.vehicleMake ?: "",
                                    vehicleItem?.vehicleModel ?: "",
                                    vehicleItem?.vehicleYear.toString(),
                                    sessionInfoProvider.dealerId.toInt(),
                                    launchDetail?.addressId ?: -1,
                                    launchDetail?.autoSell == true,
                                    state.auctionLanes.firstOrNull { item -> item.isSelected }?.key.orEmpty(),
                                    launchDetail?.greenLight == true,
                                    launchDetail?.blueLight == true,
                                    launchDetail?.floorPrice?.toLong() ?: -1L,
                                    launchDetail?.reservePricing?.reserveDetails?.required == true,
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    state.selectedLaneId,
                                    state.selectedLaneId,
                                    launchAuctionManager.sendAuctionInfo.mlModelType
                                )
                                sendAnalyticsEventsUseCase.trackEvent(analyticsEvent)
                            }
                        } else {
                            // The legacy branch reads currentAuction with safe calls, so a missing
                            // auction sends the same fallback values instead of throwing.
                            val currentAuction = launchAuctionManager.currentAuction
                            _viewState.value?.let { state ->
                                val analyticsEvent = AnalyticsEvent.AuctionLaunched(
                                    sessionInfoProvider.userId,
                                    auctionId,
                                    state.auctionId,
                                    currentAuction?.auction?.status ?: "",
                                    currentAuction?.auction?.vin ?: "",
                                    (currentAuction?.vehicle?.launchCount ?: -2) + 1,
                                    currentAuction?.auction?.odometer ?: -1,
                                    currentAuction?.vehicle?.vehicleMake ?: "",
                                    currentAuction?.vehicle?.vehicleModel ?: "",
                                    currentAuction?.vehicle?.vehicleYear.toString(),
                                    sessionInfoProvider.dealerId.toInt(),
                                    currentAuction?.auction?.addressId ?: -1,
                                    currentAuction?.auction?.autoSell == true,
                                    state.auctionLanes.firstOrNull { item -> item.isSelected }?.key.orEmpty(),
                                    currentAuction?.auction?.isGreenLight == true,
                                    currentAuction?.auction?.isBlueLight == true,
                                    currentAuction?.auction?.floorPrice?.toLong() ?: -1L,
                                    currentAuction?.auction?.reservePricingOptions?.reserveDetails?.required == true,
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    state.selectedLaneId,
                                    state.selectedLaneId,
                                    launchAuctionManager.sendAuctionInfo.mlModelType
                                )
                                sendAnalyticsEventsUseCase.trackEvent(analyticsEvent)
                            }
                        }
                        _viewEvent.value = if (containerActivityUseCase.getSelectedBaseFragment() == FragmentNames.MY_ACV) {
                            // If the base fragment selected in the container is MY_ACV, the screen
                            // returns to saved auctions. Otherwise it opens the newly launched
                            // auction by its id.
                            AuctionLaunchViewEvent.FinishToSavedAuctions
                        } else {
                            AuctionLaunchViewEvent.FinishToAuctionView(auctionId)
                        }
                    }
                )
            }
        }
    }

    /**
     * Sets the user's green-light choice, unless checkVehicleCondition has marked the vehicle as
     * auto red light. In that case the click is ignored and the forced red light stays.
     */
    private fun onVehicleConditionClicked(isGreenLight: Boolean) {
        _viewState.value!!.let { state ->
            val vehicleConditionItemHolder = state.vehicleConditionItemHolder
            // Only the condition item is replaced. Any showError already set on the holder is kept
            // until the next validation.
            if (!vehicleConditionItemHolder.item.isAutoRedLight) {
                _viewState.value = state.copy(
                    vehicleConditionItemHolder = state.vehicleConditionItemHolder.copy(
                        item = vehicleConditionItemHolder.item.copy(
                            isGreenLight = isGreenLight
                        )
                    )
                )
            }
        }
    }

    /**
     * Builds the URL fresh at click time from the manager's data, rather than reading the
     * viewMarketReportUrl stored in state during setup.
     */
    private fun onMarketReportClicked() {
        _viewEvent.value = AuctionLaunchViewEvent.NavigateToMarketReport(marketReportUrl = generateMarketReportURL())
    }

    /**
     * Builds the market report link with OkHttp's HttpUrl builder, which encodes each query value.
     * The source is launchDetail with the flag on, and currentAuction's auction with it off. When
     * that source is missing, the result is "". Both branches add the same parameters in the same
     * order.
     */
    private fun generateMarketReportURL(): String {
        return if (featureFlagProvider.isFeatureEnabled(FeatureFlags.USE_LAUNCH_AUCTION_BFF)) {
            // odometer and the ids go through toString(), so a null odometer is sent as the text
            // "null".
            launchAuctionManager.launchDetail?.let { launchDetail ->
                "https://app.market.example/".toHttpUrlOrNull()!!
                    .newBuilder()
                    .addPathSegment("jwt-embed")
                    .addQueryParameter("name", "MarketReport")
                    .addQueryParameter("platform", "android")
                    .addQueryParameter("user_id", sessionInfoProvider.userId)
                    .addQueryParameter("vin", launchDetail.vin)
                    .addQueryParameter("odometer", launchDetail.odometer.toString())
                    .addQueryParameter("source", "launch")
                    .addQueryParameter("preLaunch", "true")
                    .addQueryParameter("savedAuctionId", launchDetail.id.toString())
                    .addQueryParameter("dealerId", launchDetail.dealerId.toString())
                    .addQueryParameter("trim", launchDetail.trim)
                    .build()
                    .toString()
            } ?: ""
        } else {
            // Same link as the flag-on branch, with every value taken from the legacy auction
            // details.
            launchAuctionManager.currentAuction?.let{ savedAuctionItem ->
                savedAuctionItem.auction.let { auctionDetails->
                    "https://app.market.example/".toHttpUrlOrNull()!!
                        .newBuilder()
                        .addPathSegment("jwt-embed")
                        .addQueryParameter("name", "MarketReport")
                        .addQueryParameter("platform", "android")
                        .addQueryParameter("user_id", sessionInfoProvider.userId)
                        .addQueryParameter("vin", auctionDetails.vin)
                        .addQueryParameter("odometer", auctionDetails.odometer.toString())
                        .addQueryParameter("source", "launch")
                        .addQueryParameter("preLaunch", "true")
                        .addQueryParameter("savedAuctionId", auctionDetails.id.toString())
                        .addQueryParameter("dealerId", auctionDetails.dealerId.toString())
                        .addQueryParameter("trim", auctionDetails.trim)
                        .build()
                        .toString()
                }
            } ?: ""
        }
    }

    /**
     * The lane keys are compared with AuctionLaneOption.key. The two reserve ids tag the two
     * ReservePriceItems, so an edited item can be stored in the right slot.
     */
    companion object {
        /**
         * "private" and "event_sale" are the only lanes that fill a sub-lane list in
         * onAuctionLaneClicked.
         */
        private const val PRIVATE_LANE = "private"
        private const val EVENT_LANE = "event_sale"
        /**
         * This lane is forced to be selected and visible whenever the auction type changes.
         */
        private const val DEFAULT_LANE = "live_auction"
        /**
         * These ids are public so that views creating or echoing ReservePriceItems can use the
         * same values that onAuctionReserveTextChanged matches.
         */
        const val reservePriceId = 0L
        const val confirmReservePriceId = 1L
    }

    // Reported when LaunchAuctionManager has no auction or launch details to show
    class AuctionLaunchDNEException(message: String) : Throwable(message)

}
