/*
 * Loads and formats title-transfer information for one auction and publishes it as a
 * TitleManagementViewState. Construction reads the post-auction cache once. A feature flag then
 * decides whether the title id and highlight colour come from the cache's TITLES badge or from its
 * plain title fields. For private-lane auctions without a title, construction also sends a
 * TitleClicked analytics event. A RequestTitleInfo event either publishes a fixed private-lane
 * message, or fetches title data by id and maps it into timeline, history, address and heading
 * fields. Errors, a missing id and a response without status details each end in a state that is
 * no longer loading.
 */
package com.aldavex.android.mobile.postAuctionFinalization.titles.viewModel

import android.graphics.Color
import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.models.auction.mappers.AuctionMappers.Companion.StatusType
import com.aldavex.android.mobile.models.auction.mappers.AuctionMappers.Companion.getBadgeType
import com.aldavex.android.mobile.postAuctionFinalization.TimeLineViewMapper
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.viewModel.HistoryEventsMapper
import com.aldavex.android.mobile.usecase.repositories.postauction.PostAuctionFinalizationCache
import com.aldavex.android.mobile.usecase.repositories.postauction.TitlesManagementUseCase
import com.aldavex.android.remote.model.auctionlist.Badge
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class TitleManagementViewModel(
    private val titleManagementUseCase: TitlesManagementUseCase,
    val errorReporter: ErrorReportingProvider,
    val analytics: SendAnalyticsEventsUseCase,
    val session: SessionInfoProvider,
    val platformResources: PlatformResources,
    val featureFlag: FeatureFlagProvider,
    val threadProvider: ThreadProvider,
    private val timeLineMapper: TimeLineViewMapper,
    val postAuctionFinalizationCache: PostAuctionFinalizationCache,
    private val eventsMapper: HistoryEventsMapper
) : SingleViewStateBaseViewModel<TitleManagementViewState, TitleManagementUIEvent>() {

    /**
     * Category strings matched against the response's statusCategory. The timeline uses the four
     * stage values in the order At Seller, At ACV, Clerked, Shipped, while UNWOUND_TITLE_STATUS
     * only decides whether the management section is shown.
     */
    companion object {
        // Status
        const val SHIPPED_TITLE_STATUS = "Shipped"
        const val AT_SELLER_TITLE_STATUS = "At Seller"
        const val AT_ACV_TITLE_STATUS = "At ACV"
        const val CLERKED_TITLE_STATUS = "Clerked"
        const val UNWOUND_TITLE_STATUS = "Auction Unwound"
    }

    /**
     * Highlight colour handed to both the timeline and history mappers; the WHITE default is
     * replaced in both branches of init.
     */
    private var selectionColor = Color.WHITE
    /**
     * Read once during construction; it is declared above the init block, so it is already set
     * when init runs.
     */
    private val postAuctionData = postAuctionFinalizationCache.getPostAuctionFinalizationState()
    /**
     * Read once in init, so the badge or plain-field source is fixed for this ViewModel's
     * lifetime.
     */
    private val isBadgesUI: Boolean
    /**
     * First cached badge whose type matches TITLES; stays null when the flag is off or no badge
     * matches.
     */
    private var titleInfo: Badge? = null
    /**
     * When this is null, RequestTitleInfo publishes the not-present state without making any
     * request.
     */
    private val titleId: String?
    private val isPrivateLaneAuctionNoTitle: Boolean

    init {
        isBadgesUI = featureFlag.isFeatureEnabled(FeatureFlags.SHOW_MY_ACV_ARBITRATION_IN_WON)
        if (isBadgesUI) {
            // With no matching badge, titleInfo and titleId are null and getBadgeType receives a
            // null variant to pick the colour.
            titleInfo = postAuctionData.badges.firstOrNull { it.type == StatusType.TITLES.type }
            titleId = titleInfo?.id
            selectionColor = getBadgeType(titleInfo?.variant).textColor
        } else {
            titleId = postAuctionData.titleId
            selectionColor = postAuctionData.titleUI.textColor
        }
        isPrivateLaneAuctionNoTitle = postAuctionData.isPrivateLaneAuctionNoTitle
        // Private-lane auctions without a title log the click here, at construction. For them
        // handleUIEvent skips the fetch and never reaches its own analytics call.
        if (isPrivateLaneAuctionNoTitle) {
            if (isBadgesUI) {
                // Badge source: status and date come from the matched badge and fall back to empty
                // strings when none matched; titleStage is null because no details were loaded.
                analytics.trackEvent(
                    AnalyticsEvent.TitleClicked(
                        userId = session.userId,
                        dealerId = session.dealerId,
                        auctionId = postAuctionData.auctionId.toString(),
                        vin = postAuctionData.vin,
                        updates = platformResources.getString(postAuctionData.auctionStatus),
                        highBidDealerId = postAuctionData.highBidDealerId ?: "",
                        titleStatus = titleInfo?.title ?: "",
                        titleDate = titleInfo?.date ?: "",
                        titleStage = null
                        ))
            } else {
                // Same event as above, but status and date come from the cache's plain title
                // fields.
                analytics.trackEvent(
                    AnalyticsEvent.TitleClicked(
                        userId = session.userId,
                        dealerId = session.dealerId,
                        auctionId = postAuctionData.auctionId.toString(),
                        vin = postAuctionData.vin,
                        updates = platformResources.getString(postAuctionData.auctionStatus),
                        highBidDealerId = postAuctionData.highBidDealerId ?: "",
                        titleStatus = postAuctionData.titleStatus,
                        titleDate = postAuctionData.titleDate,
                        titleStage = null
                        ))
            }
        }
    }

    /**
     * RequestTitleInfo is the only event type, so this check covers every event that can arrive.
     */
    override fun handleUIEvent(event: TitleManagementUIEvent) {
        if (event is TitleManagementUIEvent.RequestTitleInfo) {
            if (isPrivateLaneAuctionNoTitle) {
                // Fixed private-lane message with the management section hidden; no request is
                // made.
                _viewState.value = TitleManagementViewState(
                    isLoading = false,
                    titleHeading = platformResources.getString(R.string.private_lane_auction_heading),
                    titleDescription = platformResources.getString(R.string.private_lane_auction_description),
                    showTitleManagement = false
                )
            } else {
                titleId?.let {
                    // The subscription is added to compositeDisposable alongside the ViewModel's
                    // other work, and threads are chosen by applyIOtoUISchedulers with
                    // threadProvider. On error the failure is reported and only isLoading is set,
                    // so every other field takes the state's defaults.
                    compositeDisposable += titleManagementUseCase.getTitlesData(it, true).applyIOtoUISchedulers(threadProvider).subscribeBy(
                        onError = { error ->
                            errorReporter.reportError(error)
                            _viewState.value = TitleManagementViewState(isLoading = false)
                        },
                        onSuccess = {
                            val titleStatusDetails = it.titleStatusDetails
                            if (titleStatusDetails != null) {
                                // Example: statusCategory "Clerked" passes Clerked to the mapper
                                // with the four stages and keeps showTitleManagement true.
                                // "Auction Unwound" is not one of those stages and hides the
                                // section.
                                _viewState.value = TitleManagementViewState(
                                    isLoading = false,
                                    titleHeading = titleStatusDetails.statusMessage,
                                    titleDescription = titleStatusDetails.statusDescription,
                                    titleList = timeLineMapper.mapStatusWithTimeLineView(
                                        listOf(
                                            AT_SELLER_TITLE_STATUS,
                                            AT_ACV_TITLE_STATUS,
                                            CLERKED_TITLE_STATUS,
                                            SHIPPED_TITLE_STATUS
                                        ),
                                        titleStatusDetails.statusCategory,
                                        selectionColor
                                    ),
                                    sendingAddressLine1 = platformResources.getString(
                                        R.string.title_address_line1,
                                        it.sellerAddress?.streetAddress ?: platformResources.getString(R.string.title_address_empty)
                                    ),
                                    sendingAddressLine2 = it.sellerAddress?.let {
                                        // Here it is the seller address, shadowing the response. A
                                        // null address gives the blank string instead of a city,
                                        // state and zip line.
                                        platformResources.getString(R.string.title_address_line2, it.city, it.state, it.zipCode)
                                    } ?: platformResources.getString(R.string.blank),
                                    receivingAddressLine1 = platformResources.getString(
                                        R.string.title_address_line1,
                                        it.buyerTitleAddress?.streetAddress ?: platformResources.getString(R.string.title_address_empty)
                                    ),
                                    receivingAddressLine2 =
                                    it.buyerTitleAddress?.let {
                                        platformResources.getString(R.string.title_address_line2, it.city, it.state, it.zipCode)
                                    } ?: platformResources.getString(R.string.blank),
                                    titleHistoryList = eventsMapper.mapHistoryList(it.history, selectionColor),
                                    showTitleManagement = titleStatusDetails.statusCategory != UNWOUND_TITLE_STATUS
                                )
                                // Sent only after details are loaded, so titleStage carries
                                // the server category; titleStatus and date here always come from
                                // the older cache fields, even when the flag is on.
                                analytics.trackEvent(
                                    AnalyticsEvent.TitleClicked(
                                        userId = session.userId,
                                        dealerId = session.dealerId,
                                        auctionId = postAuctionData.auctionId.toString(),
                                        vin = postAuctionData.vin,
                                        updates = platformResources.getString(postAuctionData.auctionStatus),
                                        highBidDealerId = postAuctionData.highBidDealerId ?: "",
                                        titleStatus = postAuctionData.titleStatus,
                                        titleDate = postAuctionData.titleDate,
                                        titleStage = titleStatusDetails.statusCategory
                                    ))
                            } else {
                                // Response without status details: only a not-present description,
                                // with no timeline, history, addresses or analytics event.
                                _viewState.value = TitleManagementViewState(
                                    isLoading = false,
                                    titleDescription = platformResources.getString(R.string.title_not_present),
                                    showTitleManagement = false

                                )
                            }
                        }
                    )
                } ?: kotlin.run {
                    // No title id: publishes the same state as a response without details, without
                    // making a request.
                    _viewState.value = TitleManagementViewState(
                        isLoading = false,
                        titleDescription = platformResources.getString(R.string.title_not_present),
                        showTitleManagement = false
                    )
                }
            }
        }
    }
}
