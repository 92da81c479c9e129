/*
 * Backs the vehicle detail screen of an auction: it loads one auction, keeps a mutable cached copy
 * in mAuction, and turns that copy into several LiveData streams for content, counts, countdown,
 * bidding, offers, negotiation and navigation. Loading starts when the screen sends
 * RequestAuction; after that a ten-second poll, a live-update stream, bid results and
 * AuctionRefreshed events all replace or mutate the same cached auction. A one-second ticker reads
 * that cache to produce the countdown and stops itself once the auction is no longer active. Most
 * UI events also send analytics, and several actions depend on auctionId or mAuction, so they do
 * nothing or use fallback values until a load has succeeded.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.SingleLiveEvent
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.design.SellerDetails
import com.aldavex.android.core.design.auctionmerchandising.vdp.StatusColor
import com.aldavex.android.core.design.auctionmerchandising.vdp.VDPAuctionMerchandisingDetails
import com.aldavex.android.core.design.badges.BadgeDetails
import com.aldavex.android.core.enums.lights.Lights
import com.aldavex.android.core.exceptions.auction.AuctionDataMissingException
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.core.util.AuctionDetailUtils
import com.aldavex.android.core.util.NumberTextUtil
import com.aldavex.android.core.util.TimeTextUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.Auction
import com.aldavex.android.mobile.auction.AuctionDetailUseCase
import com.aldavex.android.mobile.auction.LegacyAuctionMapper
import com.aldavex.android.mobile.auction.PromoMessage
import com.aldavex.android.mobile.auction.bid.BidInfo
import com.aldavex.android.mobile.auction.bid.BidUseCase
import com.aldavex.android.mobile.auction.merchandising.view.MerchandisingDetails
import com.aldavex.android.mobile.auction.proxybid.ProxyBidManager
import com.aldavex.android.mobile.auction.vehicleDetail.LightItem
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.GroupedGalleryManager
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.marketplace.WatchListRepository
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.ArbitrationManagementProvider
import com.aldavex.android.mobile.usecase.AuctionLiveUpdatesUseCase
import com.aldavex.android.mobile.usecase.LiveAuctionUpdate
import com.aldavex.android.mobile.usecase.repositories.MakeOfferProvider
import com.aldavex.android.mobile.usecase.repositories.SellerDetailsUseCase
import com.aldavex.android.mobile.usecase.repositories.ServerOffsetProvider
import com.aldavex.android.mobile.usecase.repositories.carfax.CarfaxUseCase
import com.aldavex.android.mobile.usecase.repositories.reportissue.ReportIssueUseCase
import com.aldavex.android.mobile.util.AppSettingsWrapper
import com.aldavex.android.remote.model.auctiondetail.NegotiationBid
import com.aldavex.android.remote.model.image.Image
import com.aldavex.android.remote.model.saveauction.savedauctionget.ReservePricingOptionsJson
import com.aldavex.android.repo.model.auctionlist.LiveAuction
import com.aldavex.android.repo.model.launchauction.ACVEstimateDetails
import com.aldavex.android.repo.providers.savedauction.SavedAuctionProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import java.io.IOException
import java.text.NumberFormat
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import org.json.JSONException

import timber.log.Timber

/**
 * The _viewState, _message and compositeDisposable used throughout are inherited from
 * SingleViewStateBaseViewModel; every Rx subscription except the countdown ticker is added to
 * compositeDisposable.
 */
class CarViewViewModel(
    private val analytics: SendAnalyticsEventsUseCase,
    private val sessionManager: SessionInfoProvider,
    private val platformResources: PlatformResources,
    private val featureFlag: FeatureFlagProvider,
    private val moshi: Moshi,
    private val bidUseCase: BidUseCase,
    private val threadProvider: ThreadProvider,
    private val carfaxUseCase: CarfaxUseCase,
    private val sellerDetailsUseCase: SellerDetailsUseCase,
    private val auctionDetailUseCase: AuctionDetailUseCase,
    private val errorReporter: ErrorReportingProvider,
    private val serverOffsetProvider: ServerOffsetProvider,
    private val appSettings: AppSettingsWrapper,
    private val legacyAuctionMapper: LegacyAuctionMapper,
    private val liveUpdatesUseCase: AuctionLiveUpdatesUseCase,
    private val makeOfferProvider: MakeOfferProvider,
    private val reportIssue: ReportIssueUseCase,
    private val arbitrationManagementUseCase: ArbitrationManagementProvider,
    private val savedAuctionProvider: SavedAuctionProvider,
    private val proxyBidManager: ProxyBidManager,
    private val watchListRepository: WatchListRepository,
    private val groupedGalleryManager: GroupedGalleryManager
) : SingleViewStateBaseViewModel<CarViewViewState, CarViewUIEvent>() {

    companion object {
        /**
         * Sent as the source value in the make-offer analytics events, so those events can be told
         * apart from offers made on other screens.
         */
        private const val sourceVdp = "VDP"
    }

    /**
     * Wall-clock millis recorded when the gallery opens and subtracted when it closes. For
     * example, opened at 1_000 ms and closed at 46_500 ms reports 45 seconds, because toSeconds
     * truncates. It stays 0 until the gallery first opens.
     */
    private var photoGalleryOpenedTime = 0L

    /**
     * Determines if it is the Buyer making the last offer
     */
    var isBuyersRecentOffer = false

    /**
     * Internal copy of live auction
     */
    private var mAuction: Auction? = null

    /**
     * Disposable for the decrease timer tick every second
     */
    private var timerDisposable: Disposable? = null

    /**
     * Navigation commands go through a SingleLiveEvent, while most of the state streams below are
     * MutableLiveData that hold their last value for new observers.
     */
    private val _navigationState = SingleLiveEvent<CarViewNavigationState>()
    val navigationState: LiveData<CarViewNavigationState> = _navigationState
    /**
     * Carries the outcome of placeBid: HighBidder, OutbidByProxy or BidFail, including the failure
     * sent when no usable auction is cached.
     */
    private val _bidMessage = MutableLiveData<BidMessage>()
    val bidMessage: LiveData<BidMessage> = _bidMessage

    /**
     * Filled only by getSellerDetails, which LoadSellerInfo calls only while the seller-details
     * flag is on.
     */
    private val _sellerDetailsViewState = MutableLiveData<SellerDetailsViewState>()
    val sellerDetailsViewState: LiveData<SellerDetailsViewState> = _sellerDetailsViewState

    /**
     * Starts at HOLD in init; this class writes no other value to it.
     */
    private val _bidStrategy = MutableLiveData<BidStrategy>()
    val bidStrategy: LiveData<BidStrategy> = _bidStrategy

    /**
     * Starts with a default instance. That matters because many writers below use
     * _dynamicViewState.value!! and copy it instead of building a new state.
     */
    private val _dynamicViewState = MutableLiveData(CarViewDynamicViewState())
    val dynamicViewState: LiveData<CarViewDynamicViewState> = _dynamicViewState

    /**
     * Written on every tick of the countdown started by decreaseAuctionTimer.
     */
    private val _timerState = MutableLiveData<AuctionTimerState>()
    val timerState: LiveData<AuctionTimerState> = _timerState

    /**
     * Receives Success from full loads and live updates. Error is only set for a JSONException
     * during a load; other load failures leave it unchanged.
     */
    private val _auctionState = MutableLiveData<AuctionState>()
    val auctionState: LiveData<AuctionState> = _auctionState

    /**
     * Updated by PendingOffersRequested and MakeOffer; it holds the formatted amount and whether
     * an offer is still pending.
     */
    private val _makeOfferState = MutableLiveData<MakeOfferState>()
    val makeOfferState: LiveData<MakeOfferState> = _makeOfferState

    /**
     * Only updated when a loaded auction is private, and set to pop the screen after a successful
     * buy-now or after an offer made in the make-offer phase.
     */
    private val _privateMarketPlaceState = MutableLiveData(PrivateMarketPlaceState())
    val privateMarketPlaceState: LiveData<PrivateMarketPlaceState> = _privateMarketPlaceState

    /**
     * Written as a whole by parseNegotiationBid. OfferMade overwrites it early so the UI shows the
     * sent offer before the history is fetched again.
     */
    private val _bidNegotiationViewState = MutableLiveData(BidNegotiationViewState())
    val bidNegotiationViewState: LiveData<BidNegotiationViewState> = _bidNegotiationViewState

    /**
     * Shown only for requests that ask for a spinner. A successful load always sets it back to
     * false.
     */
    private val _loadingState = MutableLiveData(false)
    val loadingState: LiveData<Boolean> = _loadingState

    /**
     * One-shot snack bar and error messages for watch list, reserve removal and relaunch actions.
     */
    private val _carViewViewEvent = SingleLiveEvent<CarViewViewEvent>()
    val carViewViewEvent: LiveData<CarViewViewEvent> = _carViewViewEvent

    /**
     * Empty until generateMarketReportUrl runs, and rebuilt on each market report click, so it
     * always matches the last clicked vehicle.
     */
    var marketReportUrl: String = ""

    /**
     * Overwritten by getCarfax and sendInitialViewState, and read by the market report analytics.
     */
    var vin: String = ""

    /**
     * -1 means no auction has loaded yet. getCarfax, updateViews and getAuctionActionsCount check
     * for it and do nothing while it is -1. Each successful load overwrites it.
     */
    var auctionId: Int = -1

    /**
     * compareAndSet in sendInitialViewState flips this once, so AuctionViewed is tracked once per
     * view model even though non-polling loads can repeat.
     */
    private val auctionViewed = AtomicBoolean(false)

    /**
     * True between the proxy bid screen reporting its set-up complete and reporting an exit. While
     * it is true, countdown ticks and refreshed bid amounts are pushed to proxyBidManager.
     */
    private val proxyLaunched = AtomicBoolean(false)

    init {
        // Sets the view state first, because later handlers read _viewState.value with !!. The
        // flags are read only once here, so flag changes made while the screen is open are not
        // picked up.
        _viewState.value = CarViewViewState(
            shouldShowUpdatedMarketReport = featureFlag.isFeatureEnabled(FeatureFlags.SHOW_NEW_CAR_VIEW_MARKET_REPORT_BADGE),
            isMobileWatchlistEnabled = featureFlag.isFeatureEnabled(FeatureFlags.SHOW_MOBILE_WATCHLIST),
            isAuctionMerchandisingEnabled = featureFlag.isFeatureEnabled(FeatureFlags.SHOW_AUCTION_MERCHANDISING),
            showAcvEstimateInMakeOffer = featureFlag.isFeatureEnabled(FeatureFlags.SHOW_ESTIMATE_MAKE_OFFER)
        )
        _bidStrategy.value = BidStrategy.HOLD
        // The poll fires its first tick after 10 seconds. Until a load sets mAuction, each tick
        // builds a RequestAuction with a null id, and requestAuction ignores it.
        startGetAuctionDetailsPollTimer()
        // Subscribes at construction so bid, end and kill pushes for the shown auction are applied
        // as soon as mAuction is set.
        listenToLiveUpdates()
    }

    override fun onCleared() {
        // The ticker disposable is kept outside compositeDisposable, so it is released here
        // separately before the base class clears the rest.
        if (timerDisposable?.isDisposed == false) {
            timerDisposable?.dispose()
        }
        super.onCleared()
    }

    /**
     * Turns a bid result into the message the screen shows. A server message is preferred for
     * UnknownReason, while AlreadyHighBidder always uses a fixed string. OutbidByProxy keeps the
     * bid info so the caller can still update the cached auction.
     */
    private fun mapUpdateToMessage(bidUpdate: BidUseCase.BidUpdate): BidMessage {
        return when (bidUpdate) {
            is BidUseCase.BidUpdate.Success -> {
                BidMessage.HighBidder(bidUpdate.info)
            }
            is BidUseCase.BidUpdate.Failed -> {
                when (bidUpdate.cause) {
                    BidUseCase.BidFailCause.AlreadyHighBidder -> {
                        BidMessage.BidFail(
                            platformResources.getString(R.string.error_high_bidder)
                        )
                    }
                    BidUseCase.BidFailCause.UnknownReason -> {
                        BidMessage.BidFail(
                            bidUpdate.message ?: platformResources.getString(R.string.bid_failed)
                        )
                    }
                    BidUseCase.BidFailCause.OutbidByProxyBid -> {
                        BidMessage.OutbidByProxy(bidUpdate.bidInfo)
                    }
                }
            }
        }
    }

    /**
     * Handles screen navigation: it builds the market report URL, opens or closes the photo
     * gallery, and tracks gallery time when the tracking flag is on.
     */
    fun onUIEvent(event: CarViewNavigationUIEvent) {
        when (event) {
            is CarViewNavigationUIEvent.MarketReportClicked -> {
                // Safe to use !! because init always sets the view state. The badge analytics is
                // tracked only when the updated market report badge is enabled.
                if (_viewState.value!!.shouldShowUpdatedMarketReport) {
                    // Missing estimate values, start price or id are sent as empty strings instead
                    // of nulls.
                    val estimateDetails: ACVEstimateDetails? = _viewState.value?.estimateDetails
                    analytics.trackEvent(
                        AnalyticsEvent.ViewMarketReportBadgeClicked(
                            auctionId,
                            sessionManager.dealerId.toInt(),
                            vin,
                            savedAuctionProvider.getSelectedAuction().id.toString(),
                            estimateDetails?.price?.toString() ?: "",
                            estimateDetails?.minPrice?.toString() ?: "",
                            estimateDetails?.maxPrice?.toString() ?: "",
                            mAuction?.startPrice?.toString() ?: "",
                            "vehicle detail page"
                        )
                    )
                }
                // The URL is built before navigation is emitted, so the legacy navigation path can
                // read marketReportUrl when it handles the new state.
                generateMarketReportUrl(
                    event.vin,
                    event.odometer,
                    event.auctionId,
                    event.trim
                )
                _navigationState.value = CarViewNavigationState.LegacyNavigation(
                    marketReportShown = true
                )
            }
            is CarViewNavigationUIEvent.MarketReportClickedFromMakeOffer -> {
                generateMarketReportUrl(
                    event.vin,
                    event.odometer,
                    event.auctionId,
                    event.trim
                )
                // The make-offer flow passes the freshly built URL directly into the navigation
                // state instead of going through the legacy flags.
                _navigationState.value = CarViewNavigationState.OpenMarketReportWebView(marketReportUrl)
            }
            is CarViewNavigationUIEvent.MarketReportClosed -> {
                _navigationState.value = CarViewNavigationState.LegacyNavigation(
                    marketReportShown = false
                )
            }
            is CarViewNavigationUIEvent.PhotoGalleryClosed -> {
                _navigationState.value = CarViewNavigationState.LegacyNavigation(
                    photoGalleryShown = false
                )
                // Elapsed seconds come from photoGalleryOpenedTime, which PhotoGalleryOpened set.
                if (featureFlag.isFeatureEnabled(FeatureFlags.PHOTO_VIEWED_TRACKING)) {
                    analytics.trackEvent(
                        AnalyticsEvent.TimeInPhotoViewer(
                            sessionManager.userId,
                            event.auctionId,
                            (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - photoGalleryOpenedTime))
                        )
                    )
                }
                if (featureFlag.isFeatureEnabled(FeatureFlags.SHOW_GROUPED_GALLERY)) {
                    // Pairs with setImages in PhotoGalleryOpened, so the grouped gallery keeps no
                    // images from a previous viewing.
                    groupedGalleryManager.clearData()
                }
            }
            is CarViewNavigationUIEvent.PhotoGalleryOpened -> {
                // Records the time before choosing a gallery, so the close event can measure time
                // spent in either kind of gallery.
                photoGalleryOpenedTime = System.currentTimeMillis()
                _navigationState.value =
                    if (featureFlag.isFeatureEnabled(FeatureFlags.SHOW_GROUPED_GALLERY)) {
                        // Hands the images parsed in sendInitialViewState to the grouped gallery
                        // before navigating, so the gallery has its data when it opens.
                        groupedGalleryManager.setImages(_viewState.value!!.imagesArray)
                        CarViewNavigationState.NavigateToGroupedGallery()
                    } else {
                        CarViewNavigationState.LegacyNavigation(
                            photoGalleryShown = true
                        )
                    }

                if (featureFlag.isFeatureEnabled(FeatureFlags.PHOTO_VIEWED_TRACKING)) {
                    analytics.trackEvent(AnalyticsEvent.PhotoViewerOpened(event.auctionId, event.auctionStatus))
                }
            }
            is CarViewNavigationUIEvent.CloseAllFragments -> {
                // Passes false for both LegacyNavigation flags, which hides the market report and
                // the legacy gallery together.
                _navigationState.value = CarViewNavigationState.LegacyNavigation(false, false)
            }
        }
    }

    /**
     * Dispatches screen events. Most branches only send analytics, while the rest start Rx work
     * whose results come back into the LiveData streams.
     */
    override fun handleUIEvent(event: CarViewUIEvent) {
        when (event) {
            is CarViewUIEvent.FullConditionReportClicked -> {
                analytics.trackEvent(
                    AnalyticsEvent.FullCrViewed(
                        sessionManager.userId,
                        event.auction.auctionIdAsInt,
                        event.auction.isFinalized,
                        event.auction.status,
                        event.auction.vehicleMake,
                        event.auction.vehicleModel,
                        event.auction.vehicleYear,
                        event.auction.reservePrice
                    )
                )
            }
            is CarViewUIEvent.LaunchedFromNotification -> {
                analytics.trackEvent(
                    AnalyticsEvent.PushNotificationClicked(
                        sessionManager.userId,
                        event.auctionId,
                        event.messageType
                    )
                )
            }
            is CarViewUIEvent.OfferMade -> {
                // Sets the negotiation panel to the sent offer with an empty time value and the
                // negate button showing, without waiting for the server.
                _bidNegotiationViewState.value = _bidNegotiationViewState.value?.copy(
                    negotiateDisplayTitle1 = platformResources.getString(R.string.offer_sent),
                    negotiateDisplayValue1 = event.amount,
                    negotiateDisplayTitle2 = platformResources.getString(R.string.time_remaining_title),
                    negotiateDisplayValue2 = "",
                    negateString = platformResources.getString(R.string.awaiting_review),
                    hasNegotiateButton = false,
                    hasNegateButton = true,
                    auctionActions = AuctionActions.soldAuction
                )
                analytics.trackEvent(
                    AnalyticsEvent.OfferMade(
                        userId = sessionManager.userId,
                        auctionId = event.auction.auctionId,
                        auctionStatus = event.auction.status,
                        floorPrice = event.auction.reservePrice,
                        currentBidAmount = (
                            if (event.auction.highBidderUserId != null) event.auction.bidAmount
                            else 0
                            ),
                        dealerId = sessionManager.dealerId,
                        offerAmount = event.amount,
                        vin = event.auction.vin,
                        source = sourceVdp,
                        acvEstimate = getAcvEstimate()
                    )
                )
            }
            is CarViewUIEvent.MakeOfferOpenClicked -> {
                analytics.trackEvent(
                    AnalyticsEvent.MakeOfferOpenClicked(
                        auctionId = event.auction.auctionId,
                        auctionStatus = event.auction.status,
                        floorPrice = event.auction.reservePrice,
                        source = sourceVdp,
                        acvEstimate = getAcvEstimate()
                    )
                )

                // The dialog gets the estimate and two display flags. Missing view state values
                // default to false.
                _navigationState.value = CarViewNavigationState.OpenMakeOfferDialog(
                    _viewState.value?.estimateDetails,
                    _viewState.value?.hideAcvEstimateVdp ?: false,
                    _viewState.value?.showAcvEstimateInMakeOffer ?: false
                )
            }
            is CarViewUIEvent.MakeOfferModelViewed -> {
                analytics.trackEvent(
                    AnalyticsEvent.MakeOfferModelViewed(
                        auctionId = event.auction.auctionId,
                        auctionStatus = event.auction.status,
                        floorPrice = event.auction.reservePrice,
                        source = sourceVdp,
                        acvEstimate = getAcvEstimate()
                    )
                )
            }
            is CarViewUIEvent.MakeOfferCancelled -> {
                analytics.trackEvent(
                    AnalyticsEvent.OfferWindowClosed(
                        auctionId = event.auction.auctionId,
                        auctionStatus =  event.auction.status,
                        floorPrice = event.auction.reservePrice,
                        amount = event.amount
                    )
                )
            }
            is CarViewUIEvent.MakeOfferConfirmClicked -> {
                analytics.trackEvent(
                    AnalyticsEvent.MakeOfferConfirmClicked(event.auction.auctionId)
                )
            }
            is CarViewUIEvent.MakeOfferConfirmCancelClicked -> {
                analytics.trackEvent(
                    AnalyticsEvent.MakeOfferConfirmCancelClicked(event.auction.auctionId)
                )
            }
            is CarViewUIEvent.ProxyBidClicked -> {
                // Auctions still in the run list are tracked as scheduling a proxy; others go
                // through the shared bid-click event flagged as proxy.
                if (event.auction.isInRunList) {
                    analytics.trackEvent(
                        AnalyticsEvent.ScheduleProxyClicked(
                            auctionId = event.auction.auctionId,
                            auctionStatus = event.auction.status,
                            currentBidAmount = event.auction.bidAmount,
                            floorPrice = event.auction.reservePrice
                        )
                    )
                } else {
                    trackBidClickedEvent(event.auction, isProxyBid = true)
                }

                // The refactor flag decides whether the proxy bid screen opens as a fragment.
                _navigationState.value = CarViewNavigationState.NavigateToProxyBid(
                    shouldLaunchFragment = featureFlag.isFeatureEnabled(FeatureFlags.SHOW_PROXY_BID_SCREEN_REFACTOR)
                )
            }
            is CarViewUIEvent.BidClicked -> {
                trackBidClickedEvent(event.auction, isProxyBid = false)
            }
            is CarViewUIEvent.BidCancelled -> {
                analytics.trackEvent(
                    AnalyticsEvent.BidWindowClosed(
                        auctionId = event.auction.auctionId,
                        auctionStatus = event.auction.status,
                        amount = event.auction.nextBidAmount,
                        currentBidAmount = event.auction.bidAmount,
                        isProxyWindow = false
                    )
                )
            }
            is CarViewUIEvent.VinClicked -> {
                analytics.trackEvent(
                    AnalyticsEvent.VinCopied(
                        event.auction.auctionId, event.auction.status, event.auction.vin
                    )
                )
            }
            is CarViewUIEvent.AuctionLightsClicked -> {
                analytics.trackEvent(
                    AnalyticsEvent.ArbitrationPolicyViewed(
                        event.auction.auctionId,
                        event.auction.status,
                        AnalyticsEvent.ArbitrationPolicyViewed.Companion.Source.CARVIEW
                    )
                )
            }
            is CarViewUIEvent.CountsUpdate -> {
                // Null fields in the event keep the old values. With 12 images, an index of 3
                // gives "3/12"; with a null index and an old index of 5 it gives "5/12". With no
                // images loaded the total is 0.
                _dynamicViewState.value?.let { oldState ->
                    val imageTotal = _viewState.value?.imagesArray?.count() ?: 0
                    val imageNumber = "${event.imageIndex ?: oldState.imageIndex}/${imageTotal}"

                    _dynamicViewState.value =
                        oldState.copy(
                            bidCount = event.bidCount ?: oldState.bidCount,
                            viewCount = event.viewCount ?: oldState.viewCount,
                            imageIndex = event.imageIndex ?: oldState.imageIndex,
                            imageCount = imageNumber
                        )
                }
            }
            is CarViewUIEvent.ReserveLabelUpdate -> {
                // Only the reserve label changes; counts and watch-list state stay as they were.
                _dynamicViewState.value = _dynamicViewState.value!!.copy(
                    reserveLabel = event.label
                )
            }
            is CarViewUIEvent.AuctionRefreshed -> {
                // Replaces the cached auction and starts the countdown if no ticker is running,
                // for example after a refresh made the auction active again.
                mAuction = event.auction
                initializeAuctionTimer()
            }
            is CarViewUIEvent.Bid -> {
                placeBid()
            }
            is CarViewUIEvent.RequestAuction -> {
                requestAuction(event)
            }
            is CarViewUIEvent.PendingOffersRequested -> {
                // The first lambda is onError, so a failure leaves the offer state unchanged. A
                // returned value of -1 also changes nothing. Any other value, such as 1500, shows
                // a pending offer with that amount as currency.
                compositeDisposable += makeOfferProvider.getPendingOffer(auctionId)
                    .applyIOtoUISchedulers(threadProvider)
                    .subscribeBy(
                        {},
                        {
                            if (it != -1) {
                                _makeOfferState.value = MakeOfferState(
                                    hasPendingOffer = true,
                                    offerAmount = NumberTextUtil.formatCurrency(it),
                                    message = ""
                                )
                            }
                        }
                    )
            }
            is CarViewUIEvent.MakeOffer -> {
                analytics.trackEvent(
                    AnalyticsEvent.MakeOfferButtonClicked(
                        auctionId = event.auction.auctionId,
                        auctionStatus = event.auction.status,
                        floorPrice = event.auction.reservePrice,
                        source = sourceVdp,
                        acvEstimate = getAcvEstimate(),
                        amount = event.amount
                    )
                )

                // Sends the offer, then shows the result. On a network error only a generic
                // message and a failure event are produced; the offer state is left as it was.
                compositeDisposable += makeOfferProvider.makeOffer(
                    auctionId, event.amount, sessionManager.dealerId
                ).applyIOtoUISchedulers(threadProvider)
                    .subscribeBy(
                        {
                            Timber.e("Unable to make offer with: %s", it.message)
                            _message.value = Message.Error(
                                platformResources.getString(R.string.error_unknown)
                            )
                            analytics.trackEvent(
                                AnalyticsEvent.MakeOfferFailed(
                                    auctionId.toString(), sessionManager.dealerId,
                                )
                            )
                        },
                        {
                            // offerState values 0 and 4 count as success. Any other value is
                            // tracked as a failure, and the state still updates with
                            // hasPendingOffer false.
                            val isOfferSuccess = it.offerState == 0 || it.offerState == 4
                            if (!isOfferSuccess) {
                                analytics.trackEvent(
                                    AnalyticsEvent.MakeOfferFailed(
                                        auctionId.toString(), sessionManager.dealerId
                                    )
                                )
                            }

                            // The private marketplace screen is popped only when the auction is in
                            // its make-offer phase; otherwise the offer state update alone tells
                            // the UI.
                            if (_privateMarketPlaceState.value?.isMakeOffer == true) {
                                _privateMarketPlaceState.value = _privateMarketPlaceState.value?.copy(
                                    shouldPop = true
                                )
                            }
                            _makeOfferState.value =
                                MakeOfferState(
                                    hasPendingOffer = isOfferSuccess,
                                    offerAmount = NumberTextUtil.formatCurrency(it.amount),
                                    message = it.rejectionReason
                                        ?: platformResources.getString(R.string.higher_pending_offer)
                                )
                        }
                    )
            }
            is CarViewUIEvent.LoadSellerInfo -> {
                // Seller details are fetched only while the flag is on, so the seller section
                // stays empty otherwise.
                if (featureFlag.isFeatureEnabled(FeatureFlags.SHOW_SELLER_DETAILS_IN_VDP)) {
                    getSellerDetails(event.sellerDealerId)
                }
            }
            is CarViewUIEvent.NearReserveShown -> {
                // A floor price of -1 and an empty VIN are sent when no auction is cached; the
                // badge events from this and the next branch share that fallback.
                if (featureFlag.isFeatureEnabled(FeatureFlags.NEAR_RESERVE_BADGE_SEEN_TRACKING)) {
                    analytics.trackEvent(
                        AnalyticsEvent.MarketplaceEvents.NearReserveBadgeSeen(
                            auctionId = auctionId,
                            floorPrice = mAuction?.reservePrice ?: -1,
                            highBid = mAuction?.bidAmount,
                            vin = mAuction?.vin ?: ""
                        )
                    )
                }
            }
            is CarViewUIEvent.ReserveMetShown -> {
                if (featureFlag.isFeatureEnabled(FeatureFlags.RESERVE_MET_BADGE_SEEN_TRACKING)) {
                    analytics.trackEvent(
                        AnalyticsEvent.MarketplaceEvents.ReserveMetBadgeSeen(
                            auctionId = auctionId,
                            floorPrice = mAuction?.reservePrice ?: -1,
                            highBid = mAuction?.bidAmount,
                            vin = mAuction?.vin ?: ""
                        )
                    )
                }
            }
            is CarViewUIEvent.BuyNowClicked -> {
                // Purchases at the given floor price. On success buy-now is disabled and the
                // screen is popped; on failure only an error message is shown.
                compositeDisposable += auctionDetailUseCase.purchasePMAuction(
                    auctionId, event.floorPrice, sessionManager.userId, sessionManager.dealerId
                )
                    .applyIOtoUISchedulers(threadProvider)
                    .subscribeBy(
                        {
                            errorReporter.reportError(it)
                            _message.value = Message.Error(
                                platformResources.getString(R.string.error_unknown)
                            )
                        },
                        {
                            _privateMarketPlaceState.value = _privateMarketPlaceState.value?.copy(
                                canBuyNow = false,
                                shouldPop = true
                            )
                        }
                    )
            }
            is CarViewUIEvent.ArbClaimSubmitted -> {
                // Runs in viewModelScope, so the suspending call is cancelled when the view model
                // is cleared.
                viewModelScope.launch {
                    arbitrationManagementUseCase.arbitrationClaimSubmitted()
                }
            }
            is CarViewUIEvent.GetNegotiationHistory -> {
                // Fetches the history by the stored auctionId but builds the panel from the
                // auction carried in the event.
                compositeDisposable += auctionDetailUseCase.getNegotiationHistory(auctionId)
                    .applyIOtoUISchedulers(threadProvider)
                    .subscribeBy(
                        { errorReporter.reportError(it) },
                        { parseNegotiationBid(event.auction, it) }
                    )
            }
            // Opens two subscriptions on the proxy manager. Set-up completion marks the proxy as
            // launched and pushes the current bid. An exit emission of true while launched reloads
            // the auction with a spinner and a view count update. Every exit emission clears the
            // launched flag.
            CarViewUIEvent.ProxyBidLaunched -> {
                compositeDisposable += proxyBidManager.observeSetUpComplete()
                    .applyIOtoUISchedulers(threadProvider)
                    .subscribeBy(
                        onError = {},
                        onNext = {
                            proxyLaunched.set(true)
                            mAuction?.let {
                                proxyBidManager.setCurrentBidPrice(it.bidAmount)
                            }
                        }
                    )
                compositeDisposable += proxyBidManager.observeProxyExited()
                    .applyIOtoUISchedulers(threadProvider)
                    .subscribeBy(
                        onError = {},
                        onNext = {
                            if (it) {
                                if (proxyLaunched.get()) {
                                    requestAuction(
                                        CarViewUIEvent.RequestAuction(
                                            auctionId = mAuction?.auctionId,
                                            shouldShowLoadingSpinner = true,
                                            polling = false,
                                            updateViewCount = true
                                        )
                                    )
                                }
                            }
                            proxyLaunched.set(false)
                        }
                    )
            }
            // Toggles the watch-list flag before the request and puts back the previous value on
            // error, so the icon reacts at once.
            CarViewUIEvent.AddToWatchListClicked -> {
                val wasOnWatchList = _dynamicViewState.value!!.isOnWatchList
                _dynamicViewState.value = _dynamicViewState.value!!.copy(
                    isOnWatchList = !wasOnWatchList
                )
                // This local auctionId shadows the field; it holds the saved auction id of the
                // cached auction, or 0 when none is cached.
                val auctionId = mAuction?.savedAuctionId ?: 0
                val completable = if (_dynamicViewState.value!!.isOnWatchList) {
                    watchListRepository.addToWatchList(auctionId)
                } else {
                    watchListRepository.removeFromWatchList(auctionId)
                }
                compositeDisposable += completable
                    .applyIOtoUISchedulers(threadProvider).subscribeBy(
                        onError = {
                            errorReporter.reportError(it)
                            _dynamicViewState.value = _dynamicViewState.value!!.copy(
                                isOnWatchList = wasOnWatchList
                            )
                            _carViewViewEvent.value = CarViewViewEvent.ShowErrorMessage(
                                platformResources.getString(R.string.generic_error)
                            )
                        },
                        onComplete = {
                            val message = if (_dynamicViewState.value!!.isOnWatchList) {
                                platformResources.getString(R.string.added_to_watch_list)
                            } else {
                                platformResources.getString(R.string.removed_from_watch_list)
                            }
                            _carViewViewEvent.value = CarViewViewEvent.ShowSnackBar(message)
                        }
                    )
            }

            CarViewUIEvent.RemoveReserveClicked -> {
                // Sends -1 when no auction is cached. On success it reloads quietly using the
                // auctionId field, so the reserve badges and labels refresh.
                compositeDisposable += auctionDetailUseCase
                    .removeReserve(mAuction?.auctionIdAsInt ?: -1)
                    .applyIOtoUISchedulers(threadProvider).subscribeBy(
                        onError = {
                            errorReporter.reportError(it)
                            _carViewViewEvent.value = CarViewViewEvent.ShowErrorMessage(
                                platformResources.getString(R.string.generic_error)
                            )
                        },
                        onComplete = {
                            _carViewViewEvent.value = CarViewViewEvent.ShowSnackBar(
                                platformResources.getString(R.string.remove_reserve_successful)
                            )
                            handleUIEvent(
                                CarViewUIEvent.RequestAuction(
                                    auctionId.toString(),
                                    shouldShowLoadingSpinner = false,
                                    polling = false,
                                    updateViewCount = false
                                )
                            )
                        }
                    )
            }
            is CarViewUIEvent.RelaunchAuction -> {
               // Relaunch needs the cached auction. Without one only an IllegalStateException is
               // reported and nothing is shown to the user.
               mAuction?.let(::onRelaunchAuction) ?: run {
                   errorReporter.reportError(
                       IllegalStateException("auction is null in vdp. Cannot relaunch")
                   )
               }
            }
            is CarViewUIEvent.ViewMerchandisingPackagesClicked -> {
                // Reports the viewed merchandising packages. Missing values become 0 or an empty
                // status.
                val estimateDetails: ACVEstimateDetails? = _viewState.value?.estimateDetails
                val merchandisingPackageDetails: MerchandisingDetails? = _viewState.value?.merchandisingPackageDetails
                analytics.trackEvent(
                    AnalyticsEvent.PremiumPackagesViewed(
                        userId = sessionManager.userId,
                        dealerId = sessionManager.dealerId.toInt(),
                        auctionId = auctionId,
                        auctionStatus = this.mAuction?.status ?: "",
                        currentHighBid = this.mAuction?.bidAmount ?: 0,
                        acvEstimate = estimateDetails?.price ?: 0,
                        packages = if (merchandisingPackageDetails?.packageList != null) {
                            // Each package becomes the toString of an ordered map. For example a
                            // package named A with code B and msrp 500 becomes "{name=A, code=B,
                            // msrp=500}".
                            merchandisingPackageDetails.packageList.map {
                                mapOf<String,  String?>(
                                    "name" to it.name,
                                    "code" to it.code,
                                    "msrp" to it.msrp.toString()
                                ).toString()
                            }
                        } else {
                            listOf()
                        },
                        packageCount = merchandisingPackageDetails?.packageCount ?: 0,
                        totalMsrp = merchandisingPackageDetails?.totalMsrp ?: 0
                    )
                )
            }
        }
    }

    private fun getAcvEstimate(): Int? {
        // The estimate goes into offer analytics only when showAcvEstimateInMakeOffer is on;
        // otherwise null. It is also null when no estimate has loaded.
        return if (_viewState.value?.showAcvEstimateInMakeOffer == true) {
            if (_viewState.value != null) {
                _viewState.value?.estimateDetails?.price
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Builds the negotiation panel from the auction status and the history. negotiationBids[0] is
     * treated as the latest offer. Each status branch sets titles, values, the action and whether
     * the main button shows; everything is written at the end in one copy.
     */
    private fun parseNegotiationBid(
        auction: Auction,
        negotiationBids: List<NegotiationBid>
    ) {
        var displayTitle1 = ""
        var displayValue1 = ""
        var negateString = ""
        var displayTitle2 = ""
        var displayValue2 = ""
        var hasNegotiateButton = false
        var canRespondToOffer = false
        var hasPendingOffer = false
        var auctionActions = AuctionActions.soldAuction

        // True when the current user's dealership sold this auction; every branch below reads the
        // panel from the seller's or the buyer's side based on this.
        val isMyDealerAuction = sessionManager.belongsToDealership(auction.sellerDealerId)

        // Latest amounts offered by each side of the negotiation
        var buyerLastOffer = 0
        var sellerLastOffer = 0

        // With an empty history both last offers stay 0 and isBuyersRecentOffer keeps whatever
        // value it had before.
        if (negotiationBids.isNotEmpty()) {
            val recentOffer = negotiationBids[0]

            // For a seller, an offer from their own side is the seller's, so the flag is inverted.
            // For example, a seller viewing a latest bid of their own gets false.
            isBuyersRecentOffer = if (isMyDealerAuction) !isOurs(recentOffer) else isOurs(recentOffer)
            // Example: a buyer viewing bids [buyer 9000, seller 10000, buyer 8500] gets
            // buyerLastOffer 9000 and sellerLastOffer 10000, the first bid from the other side.
            if (isBuyersRecentOffer) {
                buyerLastOffer = recentOffer.amount
                sellerLastOffer = getOtherOfferAmount(negotiationBids)
            } else {
                sellerLastOffer = recentOffer.amount
                buyerLastOffer = getOtherOfferAmount(negotiationBids)
            }
        }

        when (auction.status) {
            AuctionStatus.AWAITING_ACCEPTANCE.status -> {
                // The buyer sees their offer next to the reserve and an awaiting-review label,
                // with no main button. The seller sees both offers and may negotiate only if they
                // are the listing's seller user.
                if (!isMyDealerAuction) {
                    displayValue1 = NumberTextUtil.formatCurrency(buyerLastOffer)
                    displayValue2 = NumberTextUtil.formatCurrency(auction.reservePrice)

                    negateString = platformResources.getString(R.string.awaiting_review)
                    displayTitle1 = platformResources.getString(R.string.offer_sent)
                    displayTitle2 = platformResources.getString(R.string.reserve_price)
                } else {
                    hasNegotiateButton =
                        auction.sellerUserId == sessionManager.userId
                    negateString = platformResources.getString(R.string.negotiate)

                    auctionActions = AuctionActions.continue_negotiating
                    displayTitle1 = platformResources.getString(R.string.your_offer)
                    displayTitle2 = platformResources.getString(R.string.their_offer)
                    displayValue1 = NumberTextUtil.formatCurrency(sellerLastOffer)
                    displayValue2 = NumberTextUtil.formatCurrency(buyerLastOffer)
                }
            }
            AuctionStatus.COUNTER_SENT.status -> {
                if (!isMyDealerAuction) {
                    // Only the high bidder can take part in a counter. They may respond only when
                    // the latest offer came from the seller.
                    if (auction.highBidderUserId == sessionManager.userId) {
                        negateString = platformResources.getString(R.string.negotiate)
                        displayValue1 = NumberTextUtil.formatCurrency(buyerLastOffer)
                        canRespondToOffer = !isBuyersRecentOffer
                        auctionActions = AuctionActions.continue_negotiating
                        displayTitle1 = platformResources.getString(R.string.your_offer)
                        // A positive negotiationEndTime means a negotiation countdown is running,
                        // so the second slot shows the negotiation title and no offer amount.
                        if (auction.negotiationEndTime != null &&
                            auction.negotiationEndTime!! > 0
                        ) {
                            displayTitle2 = platformResources.getString(R.string.negotiation)
                            hasNegotiateButton = true
                        } else {
                            displayTitle2 = platformResources.getString(R.string.their_offer)
                            displayValue2 = NumberTextUtil.formatCurrency(sellerLastOffer)
                            hasNegotiateButton = true
                        }
                    } else {
                        // Other buyers see the highest bid and a pending label; the negotiation
                        // title is shown only while a negotiation countdown runs.
                        negateString = platformResources.getString(R.string.pending_auction)
                        displayTitle1 = platformResources.getString(R.string.highest_bid)
                        displayValue1 = NumberTextUtil.formatCurrency(auction.bidAmount)
                        if (auction.negotiationEndTime != null &&
                            auction.negotiationEndTime!! > 0
                        ) {
                            displayTitle2 = platformResources.getString(R.string.negotiation)
                        }
                    }
                } else {
                    // From the seller's side a response is allowed only when the buyer made the
                    // latest offer.
                    hasNegotiateButton = auction.sellerUserId == sessionManager.userId
                    negateString = platformResources.getString(R.string.negotiate)
                    canRespondToOffer = isBuyersRecentOffer
                    auctionActions = AuctionActions.continue_negotiating
                    if (auction.negotiationEndTime != null &&
                        auction.negotiationEndTime!! > 0
                    ) {
                        displayTitle2 = platformResources.getString(R.string.negotiation)
                        displayValue1 = NumberTextUtil.formatCurrency(buyerLastOffer)
                        displayTitle1 = platformResources.getString(R.string.their_offer)
                    } else {
                        displayTitle2 = platformResources.getString(R.string.their_offer)
                        displayTitle1 = platformResources.getString(R.string.your_offer)
                        displayValue2 = NumberTextUtil.formatCurrency(buyerLastOffer)
                        displayValue1 = NumberTextUtil.formatCurrency(sellerLastOffer)
                    }
                }
            }
            // After a decline the buyer can keep negotiating, make a new offer, or only see the
            // reserve, checked in that order.
            AuctionStatus.ENDED_DECLINED.status,
            AuctionStatus.COUNTER_DECLINED.status,
            AuctionStatus.COUNTER_ORIGINAL_DECLINED.status -> {
                if (!isMyDealerAuction) {
                    if (auction.canNegotiate) {
                        displayValue1 =
                            NumberTextUtil.formatCurrency(buyerLastOffer)
                        displayValue2 =
                            NumberTextUtil.formatCurrency(sellerLastOffer)
                        negateString = platformResources.getString(R.string.negotiate)
                        displayTitle1 = platformResources.getString(R.string.your_offer)
                        displayTitle2 = platformResources.getString(R.string.their_offer)
                        hasNegotiateButton = true
                        auctionActions = AuctionActions.continue_negotiating
                    } else if (auction.canMakeOffer) {
                        displayValue1 = NumberTextUtil.formatCurrency(auction.reservePrice)
                        negateString = platformResources.getString(R.string.make_offer)
                        displayTitle1 = platformResources.getString(R.string.reserve_price)
                        auctionActions = AuctionActions.make_offer
                        hasNegotiateButton = true
                    } else {
                        displayValue1 = NumberTextUtil.formatCurrency(auction.reservePrice)
                        negateString = platformResources.getString(R.string.no_action)

                        displayTitle1 = platformResources.getString(R.string.reserve_price)
                    }
                } else {
                    // For a seller, relaunch takes priority. If negotiation is closed the panel
                    // shows the high bid against the reserve; otherwise it shows both offers.
                    if (auction.isRelaunchable) {
                        negateString = platformResources.getString(R.string.relaunch_auction_action)
                        displayValue1 = NumberTextUtil.formatCurrency(auction.reservePrice)
                        displayTitle1 = platformResources.getString(R.string.reserve_price)
                        auctionActions = AuctionActions.relaunch
                        hasNegotiateButton = true
                    } else if (!auction.canNegotiate) {
                        negateString = platformResources.getString(R.string.pending_sale)
                        auctionActions = AuctionActions.soldAuction
                        displayTitle1 = platformResources.getString(R.string.highest_bid)
                        displayTitle2 = platformResources.getString(R.string.reserve_price)
                        displayValue1 = NumberTextUtil.formatCurrency(auction.bidAmount)
                        displayValue2 = NumberTextUtil.formatCurrency(auction.reservePrice)
                    } else {
                        negateString = platformResources.getString(R.string.negotiate)
                        displayTitle1 = platformResources.getString(R.string.your_offer)
                        displayTitle2 = platformResources.getString(R.string.their_offer)

                        hasNegotiateButton = true
                        auctionActions = AuctionActions.continue_negotiating

                        displayValue2 = NumberTextUtil.formatCurrency(buyerLastOffer)
                        displayValue1 = NumberTextUtil.formatCurrency(sellerLastOffer)
                    }
                }
            }
            AuctionStatus.ENDED_ACCEPTED.status,
            AuctionStatus.COUNTER_ACCEPTED.status,
            AuctionStatus.COUNTER_ORIGINAL_ACCEPTED.status -> {
                // The button flag takes the value of whichever branch runs. Bill-of-sale download
                // wins over every other case, even for sellers.
                hasNegotiateButton = if (auction.canDownloadBillOfSale) {
                    negateString = platformResources.getString(R.string.bill_of_sale)
                    auctionActions = AuctionActions.download_bos
                    displayValue1 = NumberTextUtil.formatCurrency(auction.bidAmount)
                    displayTitle1 = platformResources.getString(R.string.sold_for)
                    true
                } else if (isMyDealerAuction) {
                    negateString = platformResources.getString(R.string.sold_auction)
                    auctionActions = AuctionActions.soldAuction
                    displayValue1 = NumberTextUtil.formatCurrency(auction.bidAmount)
                    displayTitle1 = platformResources.getString(R.string.sold_for)
                    false
                } else if (auction.highBidderUserId == sessionManager.userId) {
                    auctionActions =
                        if (auction.isFinalized) AuctionActions.soldAuction
                        else AuctionActions.ready_transit
                    negateString =
                        if (auction.isFinalized) platformResources.getString(R.string.sold_auction)
                        else platformResources.getString(R.string.finalize_auction_action)
                    displayValue1 = NumberTextUtil.formatCurrency(auction.bidAmount)
                    displayTitle1 =
                        if (auction.isFinalized) platformResources.getString(R.string.sold_for)
                        else platformResources.getString(R.string.purchase_price)
                    !auction.isFinalized
                } else {
                    auctionActions = AuctionActions.soldAuction
                    negateString = platformResources.getString(R.string.sold_auction)
                    displayValue1 = NumberTextUtil.formatCurrency(auction.bidAmount)
                    displayTitle1 = platformResources.getString(R.string.sold_for)
                    false
                }
            }
            AuctionStatus.ENDED_NOBID.status,
            AuctionStatus.ENDED_KILLED.status,
            AuctionStatus.ENDED_UNWOUND.status -> {
                // For a seller of an auction with no sale, only relaunchable auctions get a
                // button.
                hasNegotiateButton = if (isMyDealerAuction) {
                    if (auction.isRelaunchable) {
                        negateString = platformResources.getString(R.string.relaunch_auction_action)
                        auctionActions = AuctionActions.relaunch
                        displayTitle1 = platformResources.getString(R.string.reserve_price)
                        displayValue1 = NumberTextUtil.formatCurrency(auction.reservePrice)
                        true
                    } else {
                        auctionActions = AuctionActions.soldAuction
                        displayTitle1 = platformResources.getString(R.string.reserve_price)
                        displayValue1 = NumberTextUtil.formatCurrency(auction.reservePrice)
                        false
                    }
                } else if (auction.hasPendingOffer()) {
                    negateString = platformResources.getString(R.string.awaiting_review)
                    displayValue1 = NumberTextUtil.formatCurrency(auction.pendingOfferAmount)
                    displayTitle1 = platformResources.getString(R.string.offer_sent)
                    displayValue2 = NumberTextUtil.formatCurrency(auction.reservePrice)
                    displayTitle2 = platformResources.getString(R.string.reserve_price)
                    hasPendingOffer = true
                    false
                } else if (auction.canMakeOffer) {
                    negateString = platformResources.getString(R.string.make_offer_action)
                    displayValue1 = NumberTextUtil.formatCurrency(auction.reservePrice)
                    displayTitle1 = platformResources.getString(R.string.reserve_price)
                    auctionActions = AuctionActions.make_offer
                    // The time-remaining title shows only when the countdown currently has text,
                    // so a finished make-offer window shows no empty label.
                    displayTitle2 = if (_timerState.value?.timeRemaining.isNullOrEmpty()) {
                        ""
                    } else {
                        platformResources.getString(R.string.time_remaining_title)
                    }
                    true
                } else {
                    auctionActions = AuctionActions.soldAuction
                    displayValue1 = NumberTextUtil.formatCurrency(auction.reservePrice)
                    displayTitle1 = platformResources.getString(R.string.reserve_price)
                    false
                }
            }
            else -> {
                // Statuses not listed leave every text blank. That also hides the negate button,
                // because hasNegateButton depends on a non-blank negateString.
                auctionActions = AuctionActions.soldAuction
            }
        }

        // The panel is written in a single copy, so observers never see half of the values
        // updated.
        _bidNegotiationViewState.value = _bidNegotiationViewState.value?.copy(
            negotiateDisplayTitle1 = displayTitle1,
            negotiateDisplayValue1 = displayValue1,
            negotiateDisplayTitle2 = displayTitle2,
            negotiateDisplayValue2 = displayValue2,
            negateString = negateString,
            hasNegotiateButton = hasNegotiateButton,
            hasNegateButton = negateString.isNotBlank(),
            auctionActions = auctionActions,
            canRespondToOffer = canRespondToOffer,
            hasPendingOffer = hasPendingOffer
        )
    }

    /**
     * Returns the amount of the first bid from the other side than the latest bid's, told by
     * dealership when the bid names one and by user otherwise. With no such bid it falls back to
     * the cached bid amount, or -1 when no auction is cached.
     */
    private fun getOtherOfferAmount(negotiationBids: List<NegotiationBid>): Int {
        // Example: bids [ours 9000, theirs 10000, ours 8500] returns 10000. The first element
        // always matches itself, so it is skipped.
        negotiationBids.forEach {
            if (isOurs(it) != isOurs(negotiationBids[0])) return it.amount
        }
        return mAuction?.bidAmount ?: -1
    }

    /** Whether the bid came from the user's side: by dealership when it names one, else by user. */
    private fun isOurs(bid: NegotiationBid): Boolean =
        bid.dealerId?.let { sessionManager.belongsToDealership(it.toString()) } ?: (sessionManager.userId == bid.userId.toString())

    /**
     * Shared by the direct bid and proxy bid clicks; only isProxyButton tells them apart.
     */
    private fun trackBidClickedEvent(auction: Auction, isProxyBid: Boolean) {
        analytics.trackEvent(
            AnalyticsEvent.BidClicked(
                auctionId = auction.auctionId,
                auctionStatus = auction.status,
                currentBidAmount = auction.bidAmount,
                isProxyButton = isProxyBid
            )
        )
    }

    /**
     * Rebuilds marketReportUrl from the session user and dealer plus the vehicle data.
     * addQueryParameter percent-encodes each value, so a trim with spaces or symbols is escaped.
     */
    internal fun generateMarketReportUrl(
        vin: String,
        odometer: Int,
        auctionId: Int,
        trim: String
    ) {
        // The base address is a constant, so the !! only runs against a string that parses.
        val baseUrl = "https://app.vehicle-market.example/".toHttpUrlOrNull()!!

        marketReportUrl = baseUrl.newBuilder()
            .addPathSegment("jwt-embed")
            .addQueryParameter("name", "MarketReport")
            .addQueryParameter("platform", "android")
            .addQueryParameter("user_id", sessionManager.userId)
            .addQueryParameter("vin", vin)
            .addQueryParameter("odometer", odometer.toString())
            .addQueryParameter("source", "carview")
            .addQueryParameter("preLaunch", "false")
            .addQueryParameter("auctionId", auctionId.toString())
            .addQueryParameter("dealerId", sessionManager.dealerId)
            .addQueryParameter("trim", trim)
            .build().toString()
    }

    fun getAuctionIdFromUrl(link: String): String {
        // Drops a prefix whose length is the auction_path string length plus 28 and returns the
        // rest of the link. A link shorter than that makes substring throw.
        val auctionPathLength = platformResources.getString(R.string.auction_path).length + 28
        return link.substring(auctionPathLength)
    }

    /**
     * Blank input returns an empty list without parsing. Images with no imageKey are skipped, and
     * Moshi failures reach the caller.
     */
    @Throws(IOException::class)
    fun getImageNamesFromJSONArray(images: String): List<String> {
        return if (images.isBlank()) {
            emptyList()
        } else {
            val output = mutableListOf<String>()
            val type = Types.newParameterizedType(List::class.java, Image::class.java)
            moshi.adapter<List<Image>>(type).fromJson(images)?.let { list ->
                list.forEach { image ->
                    image.imageKey?.let(output::add)
                }
            }
            output
        }
    }

    /**
     * Same parsing as above but keeps whole Image objects. A JSON null yields an empty list.
     */
    private fun getImagesFromJSONArray(images: String): List<Image> {
        return if (images.isBlank()) {
            emptyList()
        } else {
            val type = Types.newParameterizedType(List::class.java, Image::class.java)
            moshi.adapter<List<Image>>(type).fromJson(images) ?: emptyList()
        }
    }

    /**
     * Returns the inverse of hasReserve, so the no-reserve badge shows only for auctions without a
     * reserve.
     */
    fun shouldShowNoReserve(auction: Auction): Boolean = !auction.hasReserve()

    /**
     * Badges are added in a fixed order: inspected, certified, then promo, each only when asked
     * for. With all three absent the list is empty.
     */
    fun getBadgeDetails(
        displayACVInspected: Boolean,
        displayACVCertified: Boolean,
        promoMessage: PromoMessage?
    ): ArrayList<BadgeDetails> {
        val badges = ArrayList<BadgeDetails>()
        if (displayACVInspected) {
            val title =
                platformResources.getString(R.string.carview_acv_inspected)
            val details = platformResources.getString(R.string.carview_acv_inspected_details)
            badges.add(
                BadgeDetails(
                    title = title,
                    description = details,
                    url = null,
                    icon = R.drawable.icon_shield
                )
            )
        }
        if (displayACVCertified) {
            val title = platformResources.getString(R.string.certified_independent)
            val details = platformResources.getString(R.string.certified_description)
            badges.add(
                BadgeDetails(
                    title = title,
                    description = details,
                    url = null,
                    icon = R.drawable.icon_award
                )
            )
        }

        promoMessage?.let {
            badges.add(
                BadgeDetails(
                    title = it.title,
                    description = it.message,
                    url = it.urlDisplay,
                    icon = R.drawable.icon_sale_tag
                )
            )
        }

        return badges
    }

    private fun getCarfax(vin: String) {
        // Skips auctions that have not loaded an id yet and blank VINs, so the call only goes out
        // with both values present.
        if (vin.isNotBlank() && auctionId > -1) {
            this.vin = vin
            compositeDisposable += carfaxUseCase.getCarfaxAlerts(this.vin, sessionManager.dealerId.toInt(), auctionId)
                .applyIOtoUISchedulers(threadProvider)
                .subscribeBy(
                    onError = {
                        errorReporter.reportError(it)
                    },
                    onSuccess = {
                        _viewState.value = _viewState.value!!.copy(
                            carfaxNotices = it
                        )
                    }
                )
        }
    }

    /**
     * With increment the server counts this view and returns the new total; otherwise the current
     * total is only read. Both paths put the count into the dynamic state.
     */
    fun updateViews(increment: Boolean) {
        if (auctionId > -1) {
            if (increment) {
                compositeDisposable += auctionDetailUseCase.updateViewCount(auctionId)
                    .applyIOtoUISchedulers(threadProvider)
                    .subscribeBy(
                        { errorReporter.reportError(it) },
                        {
                            _dynamicViewState.value = _dynamicViewState.value!!.copy(
                                viewCount = it
                            )
                        }
                    )
            } else {
                compositeDisposable += auctionDetailUseCase.getViewCount(auctionId)
                    .applyIOtoUISchedulers(threadProvider)
                    .subscribeBy(
                        { errorReporter.reportError(it) },
                        {
                            _dynamicViewState.value = _dynamicViewState.value!!.copy(
                                viewCount = it
                            )
                        }
                    )
            }
        }
    }

    /**
     * Stores the dealer's auction settings, including the polling interval, in app settings. The
     * ten-second poll here uses a fixed interval.
     */
    fun getSettings() {
        compositeDisposable += auctionDetailUseCase.getSettings(sessionManager.dealerId.toInt())
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                { errorReporter.reportError(it) },
                {
                    appSettings.updateAuctionSettings(
                        it.reserveNotMet,
                        it.pollingInterval,
                        it.contactNumber,
                        it.address
                    )
                }
            )
    }

    private fun decreaseAuctionTimer() {
        // Starts at delay 0, so the first countdown state appears at once and then every second.
        // On error the ticker restarts itself by assigning a new disposable.
        timerDisposable =
            Observable.interval(
                0,
                1,
                TimeUnit.SECONDS
            )
                .map { getLiveAuctionTimerState() }
                .applyIOtoUISchedulers(threadProvider).subscribeBy(
                    onError = {
                        Timber.e(it)
                        decreaseAuctionTimer()
                    },
                    onNext = {
                        _timerState.value = it
                        if (proxyLaunched.get()) {
                            // The proxy bid screen gets the same remaining-time text as the detail
                            // screen while it is open.
                            proxyBidManager.setCurrentTimeRemaining(it.timeRemaining)
                        }

                        if (!it.isAuctionActive) {
                            // Disposing here leaves isDisposed true, which is what lets
                            // initializeAuctionTimer start a new ticker later.
                            timerDisposable?.dispose()
                        }
                    }
                )
    }

    /**
     * Picks one source for the remaining time, in priority order: the private make-offer or
     * pending-offer window, then the negotiation end time, then the normal auction time. The
     * server offset is added in each case.
     */
    private fun getLiveAuctionTimerState(): AuctionTimerState {
        var showInSeconds = false
        mAuction?.let { auction ->
            var auctionActive: Boolean = auction.isActive
            // Null when the auction has no running countdown
            val timeRemainingMillis: Long? = if (auction.isActive || auction.canMakeOfferPM ||
                (auction.negotiationEndTime ?: 0L) > 0L ||
                auction.isPrivateAuction && auction.hasPendingOffer()
            ) {
                val time: Long
                // Example: makeOfferTimeRemainingMillisPM of 45_000 with an offset of 0 gives 45
                // seconds, active, shown in seconds because it is under 60.
                if (auction.canMakeOfferPM || auction.hasPendingOffer()) {
                    time = auction.makeOfferTimeRemainingMillisPM +
                            serverOffsetProvider.getOffsetInMilliseconds()
                    // Integer division means a time of -999 ms still gives 0 and stays active,
                    // while -1000 ms gives -1 and ends the countdown.
                    auctionActive = time / 1000L >= 0L
                    showInSeconds = (time / 1000L) < 60
                } else {
                    if ((auction.negotiationEndTime ?: 0L) > 0L) {
                        // negotiationEndTime is multiplied by 1000 and compared to
                        // currentTimeMillis, so it is handled as epoch seconds.
                        time = auction.negotiationEndTime!!.times(1000L) -
                                System.currentTimeMillis() +
                                serverOffsetProvider.getOffsetInMilliseconds()
                        auctionActive = time / 1000L >= 0L
                        showInSeconds = (time / 1000L) < 60
                    } else {
                        time = (
                                auction.timeRemainingMillis + serverOffsetProvider
                                    .getOffsetInMilliseconds()
                                )
                        auctionActive = time / 1000 >= 0L
                        showInSeconds = time / 1000 < 60
                    }
                }
                time
            } else {
                null
            }
            return AuctionTimerState(
                shouldShowTimeRemainingInSeconds = showInSeconds,
                timeRemaining = if (timeRemainingMillis == null) {
                    ""
                } else if (timeRemainingMillis < 0) {
                    // Negative remaining time shows the start-time string instead of a formatted
                    // countdown.
                    platformResources.getString(R.string.start_time)
                } else {
                    // The second argument is true for auctions not in the run list, so the
                    // formatting can differ by list membership.
                    TimeTextUtils.formatTime(
                        timeRemainingMillis,
                        !auction.isInRunList
                    )
                },
                isAuctionActive = auctionActive
            )
        }
        // With no cached auction the state is inactive and blank, so the ticker stops on its next
        // tick.
        return AuctionTimerState(
            shouldShowTimeRemainingInSeconds = showInSeconds,
            timeRemaining = "",
            isAuctionActive = false
        )
    }

    /**
     * Bids the cached next amount. The auction must be cached with a numeric id; otherwise the
     * method falls through to notifyBidFailed.
     */
    private fun placeBid() {
        mAuction?.let { auction ->
            val nextBidAmount = auction.nextBidAmount
            val highBidderUserId = auction.highBidderUserId
            auction.auctionId.toIntOrNull()?.let { auctionId ->
                compositeDisposable += bidUseCase.placeBid(
                    nextBidAmount, auctionId, false, highBidderUserId
                )
                    .map {
                        // Analytics and cache updates run inside map, before the message reaches
                        // the UI. trackBidPlaced runs before updateBidDataOnAuction, so the
                        // event's current bid is the amount before this bid.
                        mapUpdateToMessage(it).apply {
                            when (this) {
                                is BidMessage.BidFail -> {
                                    analytics.trackEvent(
                                        AnalyticsEvent.BidFailed(message)
                                    )
                                }
                                is BidMessage.HighBidder -> {
                                    trackBidPlaced(nextBidAmount)
                                    updateBidDataOnAuction(mAuction, bidInfo)
                                }
                                is BidMessage.OutbidByProxy -> {
                                    // Being outbid by a proxy still means this bid was placed, so
                                    // it is tracked and its bid info is cached the same way as a
                                    // win.
                                    trackBidPlaced(nextBidAmount)
                                    updateBidDataOnAuction(mAuction, bidInfo)
                                }
                            }
                        }
                    }
                    .applyIOtoUISchedulers(threadProvider).subscribeBy(
                        onError = {
                            analytics.trackEvent(
                                AnalyticsEvent.BidFailed(it.message)
                            )
                            _bidMessage.value = BidMessage.BidFail(
                                it.message ?: platformResources.getString(R.string.bid_failed)
                            )
                        },
                        onSuccess = {
                            _bidMessage.value = it
                        }
                    )
                // Returns so that a bid that started does not also post the failure message below.
                return
            }
        }
        notifyBidFailed()
    }

    private fun notifyBidFailed() {
        // Posts a generic failure so the UI always gets an answer to a bid tap, even with no
        // usable auction.
        Timber.e("Unable to place bid, Auction is null")
        _bidMessage.value =
            BidMessage.BidFail(
                platformResources.getString(R.string.bid_failed)
            )
    }

    /**
     * Reads the cached auction at call time. A non-numeric auction id is caught, and no event is
     * sent.
     */
    private fun trackBidPlaced(amount: Int) {
        mAuction?.let { auction ->
            try {
                analytics.trackEvent(
                    AnalyticsEvent.BidPlaced(
                        auction.auctionId.toInt(),
                        auction.status,
                        auction.reservePrice,
                        sessionManager.dealerId,
                        amount,
                        false,
                        false,
                        auction.bidAmount,
                        auction.vin
                    )
                )
            } catch (e: NumberFormatException) {
                Timber.e("Unable to send Bid Placed Event, AuctionId is null $e")
            }
        }
    }

    // Caches the latest bid data on the local auction copy.
    fun updateBidDataOnAuction(auction: Auction?, info: BidInfo?) {
        // Does nothing if either argument is null. The numeric ids and end time are stored as
        // strings on the cached auction.
        if (auction != null && info != null) {
            with(auction) {
                bidCount = info.bidCount
                bidAmount = info.bidAmount
                highBidderUserId = info.highBidUserId.toString()
                highBidderDealerId = info.highBidDealerId.toString()
                endTime = info.endTime.toString()
                isParticipant = info.participant
            }
        }
    }

    /**
     * Loads the auction by id. A null or non-numeric id makes the method do nothing, with no
     * spinner and no error.
     */
    private fun requestAuction(event: CarViewUIEvent.RequestAuction) {
        val auctionId = event.auctionId
        auctionId?.toIntOrNull()?.let { aid ->

            if (event.shouldShowLoadingSpinner) {
                _loadingState.value = true
            }

            // Maps the remote model with legacyAuctionMapper and keeps the request's polling flag,
            // so downstream code can tell a poll from a full load.
            compositeDisposable += auctionDetailUseCase.getAuction(aid).map { auction ->
                AuctionState.Success(legacyAuctionMapper.toAuction(auction), event.polling)
            }.doOnSuccess {
                // The cache and the auctionId field are updated here, before onSuccess, so the
                // rest of this block and the later UI code see the new auction.
                mAuction = it.auction

                this.auctionId = it.auction.auctionIdAsInt

                // Polling refreshes skip Carfax, view counts, settings and the initial view state,
                // so only full loads repeat that work.
                if (!it.polling) {
                    getCarfax(it.auction.vin)

                    // Views and settings are skipped when the viewer's dealership sold the
                    // auction, so sellers never add to their own view count.
                    if (!sessionManager.belongsToDealership(it.auction.sellerDealerId)) {
                        updateViews(event.updateViewCount)
                        getSettings()
                    }
                }
                // Keeps the proxy bid screen's current price in step with each refresh while it is
                // open.
                if (proxyLaunched.get()) {
                    proxyBidManager.setCurrentBidPrice(it.auction.bidAmount)
                }
                // Restarts the countdown if a refresh made the auction countable again and no
                // ticker is running.
                initializeAuctionTimer()
                if (featureFlag.isFeatureEnabled(FeatureFlags.SHOW_MOBILE_WATCHLIST)) {
                    requestIsOnWatchList()
                }
            }.applyIOtoUISchedulers(threadProvider).subscribeBy(
                onError = {
                    if (it is JSONException) {
                        val detailedGeneralExceptionMessage = platformResources.getString(
                            R.string.error_auction_id,
                            aid.toString()
                        )
                        errorReporter.reportError(AuctionDataMissingException(detailedGeneralExceptionMessage))
                        sendAuctionStateError()
                    } else {
                        errorReporter.reportError(it)
                    }
                    if (event.shouldShowLoadingSpinner) {
                        _loadingState.value = false
                    }
                },
                onSuccess = {
                    _auctionState.value = it

                    _viewState.value = _viewState.value!!.copy(
                        canShowContent = true,
                        auctionLoadCount = (_viewState.value?.auctionLoadCount ?: 0) + 1,
                        shouldShowNearReserve = it.auction.isStatusPillNearReserve,
                        shouldShowReserveMet = it.auction.isStatusPillReserveMet,
                        shouldShowMandatedTransport = it.auction.showMandatedTransport,
                        isAuctionActive = it.auction.isActive
                    )
                    _loadingState.value = false

                    if (it.auction.isPrivateAuction) {
                        _privateMarketPlaceState.value?.let { _ ->
                            _privateMarketPlaceState.value = _privateMarketPlaceState.value?.copy(
                                canBid = it.auction.canBid,
                                canProxyBid = it.auction.canProxyBid,
                                canBuyNow = it.auction.canBuyNow,
                                canMakeOffer = it.auction.canMakeOfferPM,
                                isMakeOffer = it.auction.isMakeOfferLanePhase,
                                isBuyNow = it.auction.isBuyNowLanePhase,
                                isClosed = it.auction.isMakeOfferActiveLanePhase,
                                isEnded = it.auction.isEndedLanePhase,
                                canKill = if (featureFlag
                                        .isFeatureEnabled(FeatureFlags.ALLOW_SELLER_TO_KILL_AUCTION)
                                ) {
                                    it.auction.canKill
                                } else {
                                    false
                                }
                            )
                        }
                    }

                    if (!it.polling) {
                        // Full loads rebuild the static content; polls only update the auction
                        // state and the counters above.
                        sendInitialViewState(it.auction)
                    }
                }
            )
        }
    }

    private fun sendAuctionStateError() {
        // The true argument marks the error for the UI, together with the generic auction issue
        // text.
        _auctionState.value = AuctionState.Error(
            true, platformResources.getString(R.string.error_auction_issue)
        )
    }

    private fun sendInitialViewState(auction: Auction) {

        // compareAndSet lets the AuctionViewed event fire once per view model, however many full
        // loads follow.
        if (auctionViewed.compareAndSet(false, true)) {
            analytics.trackEvent(
                AnalyticsEvent.AuctionViewed(
                    sessionManager.userId,
                    sessionManager.dealerId,
                    auction.auctionId,
                    auction.status,
                    auction.bidAmount,
                    auction.reservePrice,
                    auction.vehicleMake,
                    auction.vehicleModel,
                    auction.vehicleYear,
                    _dynamicViewState.value?.reserveLabel ?: "",
                    auction.viewCount,
                    auction.bidCount,
                    auction.firstPromoMessage?.id,
                    auction.vin,
                    auction.isPrivateAuction,
                    auction.merchandisingPackageDetails.packageCount > 0
                )
            )
        }

        // The estimate is requested only when the updated market report badge is enabled, since
        // that badge is where it is shown.
        if (_viewState.value!!.shouldShowUpdatedMarketReport) {
            requestAcvEstimateDetails(auction.vin, auction.reservePricing)
        }

        auctionId = auction.auctionId.toInt()

        // Green, yellow and blue come from the auction. The red light and the merchandising red
        // color are both set as the opposite of green.
        val shouldShowGreenLight = auction.getBoolean("green_light")
        val shouldShowYellowLight = auction.isYellowLight
        val shouldShowBlueLight = auction.isBlueLight
        this.vin = auction.vin

        // The notes are split into sentences. The lights section is visible only when there is at
        // least one note.
        val carViewProTraitNotes = Auction.extractSentencesAsAnArray(
            auction.get("notes")
        ).toList()
        val imagesJSONArray = auction.getJSONArray("images")
        val shouldShowAcvInspected = auction.getBoolean("listed_by_vci")

        val shouldShowCertified: Boolean = auction.isSellerCertifiedIndependent

        val badges = getBadgeDetails(
            shouldShowAcvInspected,
            shouldShowCertified,
            auction.firstPromoMessage
        )

        // A high bidder dealer name is shown only for finalized auctions with a known high bidder
        // dealer; otherwise the field is an empty string.
        val shouldShowHighBidder = auction.isFinalized && auction.highBidderDealerId != null

        @Suppress("ComplexCondition")
        val merchandisingDetails =
            if (featureFlag.isFeatureEnabled(FeatureFlags.SHOW_AUCTION_MERCHANDISING)) {
                // The merchandising color list always starts with GREEN or RED, then adds YELLOW
                // and BLUE when set. For example, green false and yellow true gives [RED, YELLOW].
                val statusColors = ArrayList<StatusColor>()

                if (shouldShowGreenLight) {
                    statusColors.add(StatusColor.GREEN)
                } else {
                    statusColors.add(StatusColor.RED)
                }

                if (shouldShowYellowLight) {
                    statusColors.add(StatusColor.YELLOW)
                }
                if (shouldShowBlueLight) {
                    statusColors.add(StatusColor.BLUE)
                }

                val subTitle =
                    AuctionDetailUtils.createAuctionMerchandisingSubTitle(
                        true,
                        auction.driveTrain,
                        auction.cylinders,
                        auction.orderCode,
                        auction.trim
                    )

                // Formats the odometer with the default locale's grouping. For example, 45210
                // becomes "45,210" in a US locale, followed by the miles string.
                val numberFormat = NumberFormat.getIntegerInstance()
                VDPAuctionMerchandisingDetails(
                    title = auction.title,
                    subTitle = subTitle,
                    vinNumber = auction.vin,
                    distance = "${numberFormat.format(auction.odometer)} ${platformResources.getString(R.string.miles)}",
                    statusColors = statusColors
                )
            } else {
                null
            }

        _viewState.value?.let {
            // Copies the existing state, so flags set in init and the estimate and Carfax data
            // fetched elsewhere are kept.
            _viewState.value = it.copy(
                lightsVisible = carViewProTraitNotes.isNotEmpty(),
                lights = listOf(
                    LightItem(Lights.GREEN, shouldShowGreenLight),
                    LightItem(Lights.YELLOW, shouldShowYellowLight),
                    LightItem(Lights.BLUE, shouldShowBlueLight),
                    LightItem(Lights.RED, !shouldShowGreenLight)
                ),
                imagesArray = getImagesFromJSONArray(
                    imagesJSONArray?.toString() ?: ""
                ),
                notes = carViewProTraitNotes,
                title = auction.title,
                sellerDealerName =
                if (shouldShowHighBidder) sessionManager.getDealerNameForId(auction.highBidderDealerId) ?: ""
                else "",
                badgeArray = badges,
                auctionMerchandisingDetails = merchandisingDetails,
                hideAcvEstimateVdp = auction.hideAcvEstimateVdp(),
                merchandisingPackageDetails = auction.merchandisingPackageDetails,
                shouldShowMerchandisingPackages = auction.merchandisingPackageDetails.packageCount > 0
            )
        }
        // Bids and views are hidden according to the auction's own setting.
        _dynamicViewState.value = _dynamicViewState.value!!.copy(
            hideBidsAndView = auction.hideBidsViewsVdp()
        )
        // Starts the countdown after the content is in place; if a ticker is already running this
        // does nothing.
        initializeAuctionTimer()
    }

    /**
     * Starts a ticker only for auctions with something to count down, using the same conditions as
     * getLiveAuctionTimerState, and only when no ticker exists or the last one was disposed. That
     * keeps at most one ticker running.
     */
    private fun initializeAuctionTimer() {
        if (mAuction?.isActive == true ||
            mAuction?.canMakeOfferPM == true ||
            (mAuction?.negotiationEndTime ?: -1L) > 0L ||
            mAuction?.isPrivateAuction == true && mAuction?.hasPendingOffer() == true
        ) {
            timerDisposable?.let {
                if (it.isDisposed) {
                    decreaseAuctionTimer()
                }
            } ?: run {
                decreaseAuctionTimer()
            }
        }
    }

    /**
     * Maps each seller info entry to a title/value pair in the order the server returned them.
     * Failures are only reported.
     */
    private fun getSellerDetails(sellerDealerId: Int) {
        compositeDisposable += sellerDetailsUseCase.getSellerDetails(sellerDealerId)
            .applyIOtoUISchedulers(threadProvider).subscribeBy(
                onError = {
                    errorReporter.reportError(it)
                },
                onSuccess = {
                    val sellerDetailList = mutableListOf<SellerDetails>()
                    it.forEach { info ->
                        sellerDetailList.add(SellerDetails(info.title, info.value))
                    }
                    _sellerDetailsViewState.value = SellerDetailsViewState(sellerDetailList)
                }
            )
    }

    /**
     * Polls every 10 seconds, with the first poll after 10 seconds. If the interval fails it
     * starts over. Each tick is a quiet RequestAuction for the cached id.
     */
    private fun startGetAuctionDetailsPollTimer() {
        compositeDisposable +=
            Observable.interval(10, 10, TimeUnit.SECONDS).applyIOtoUISchedulers(threadProvider).subscribeBy(
                onError = {
                    Timber.e(it)
                    startGetAuctionDetailsPollTimer()
                },
                onNext = {
                    handleUIEvent(
                        CarViewUIEvent.RequestAuction(
                            auctionId = mAuction?.auctionId,
                            shouldShowLoadingSpinner = false,
                            polling = true,
                            updateViewCount = false
                        )
                    )
                }
            )
    }

    private fun listenToLiveUpdates() {
        // updateAuction sets LiveData values, so the updates are observed on the main thread.
        compositeDisposable += liveUpdatesUseCase.onAuctionLiveChange()
            .applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = { },
                onNext = {
                    if (it.auctionId.toString() == mAuction?.auctionId) {
                        // Updates for other auctions are dropped by comparing the pushed id as a
                        // string with the cached id. Only bid, end and kill pushes change the
                        // screen.
                        when (it) {
                            is LiveAuctionUpdate.LiveUpdate.Bid -> {
                                updateAuction(it.auction)
                            }
                            is LiveAuctionUpdate.LiveUpdate.Ended -> {
                                updateAuction(it.auction)
                            }
                            is LiveAuctionUpdate.LiveUpdate.Killed -> {
                                updateAuction(it.auction)
                            }
                            else -> {}
                        }
                    }
                }
            )
    }

    /**
     * Checks by the auctionId field, which is the auction id set by the last load.
     */
    private fun requestIsOnWatchList() {
        compositeDisposable += watchListRepository.isAuctionOnWatchList(auctionId)
            .applyIOtoUISchedulers(threadProvider).subscribeBy(
                onError = {
                    errorReporter.reportError(it)
                },
                onSuccess = {
                    _dynamicViewState.value = _dynamicViewState.value!!.copy(
                        isOnWatchList = it
                    )
                }
            )
    }

    /**
     * Patches the cached auction in place and republishes it as a non-polling Success. The
     * countdown is not restarted here.
     */
    private fun updateAuction(liveAuction: LiveAuction) {
        mAuction?.let {
            it.highBidderUserId = liveAuction.highBidderId.toString()
            it.bidCount = liveAuction.bidCount
            it.bidAmount = liveAuction.highBidAmount
            // The pushed end time is in milliseconds and is stored in seconds. For example, 90_500
            // becomes "90".
            it.endTime = (liveAuction.endTime / 1000).toString()
            it.isParticipant = liveAuction.participant
            _auctionState.value = AuctionState.Success(it, false)
        }
    }

    fun getAuctionActionsCount(dealerId: String) {
        // Runs only after an auction has loaded. A count of 0 maps to NONE, 1 to ONE, and any
        // other value to MULTIPLE.
        if (auctionId > -1) {
            compositeDisposable += reportIssue.getAuctionIssues(auctionId.toString(), dealerId)
                .applyIOtoUISchedulers(threadProvider).subscribeBy(
                    onError = { errorReporter.reportError(it) },
                    onSuccess = {
                        _viewState.value = _viewState.value!!.copy(
                            auctionIssueCount =
                                when (it) {
                                    0 -> {
                                        AuctionIssues.NONE
                                    }
                                    1 -> {
                                        AuctionIssues.ONE
                                    }
                                    else -> {
                                        AuctionIssues.MULTIPLE
                                    }
                                }
                        )
                    }
                )
        }
    }

    /**
     * Does nothing for a null VIN. Sellers read the estimate from their saved auction; everyone
     * else parses the auction's reserve pricing JSON with unknown keys ignored.
     */
    private fun requestAcvEstimateDetails(vin: String?, reservePricingString: String) {
        vin?.let { vehicleVin ->
            val source = if (mAuction?.isSeller(sessionManager.dealerId) == true) {
                savedAuctionProvider.fetchSavedAuctionByVin(vehicleVin, sessionManager.dealerId.toInt())
                    .map(CarViewViewModelRequestAcvEstimateDetailsRequestClosure1x1)
            } else {
                Single.fromCallable {
                    val json = Json { ignoreUnknownKeys = true }
                    // Parsing inside fromCallable turns a malformed string into an Rx error, which
                    // is logged and then reported by onError below.
                    json.decodeFromString<ReservePricingOptionsJson>(reservePricingString)
                }
                    .doOnError { Timber.e(it) }
                    .map(CarViewViewModelRequestAcvEstimateDetailsRequestClosure1x4)
            }

            source
                .applyIOtoUISchedulers(threadProvider).subscribeBy(
                    onError = { errorReporter.reportError(it) },
                    onSuccess = {
                        _viewState.value = _viewState.value!!.copy(
                            estimateDetails = it
                        )
                    }
                )
        }
    }

    /**
     * Shows the spinner and looks up the saved auction by VIN for the seller's dealer. On success
     * it opens new-auction creation with that saved auction's VIN and id.
     */
    private fun onRelaunchAuction(auction: Auction) {
        _loadingState.value = true
        compositeDisposable += savedAuctionProvider.fetchSavedAuctionByVin(
            auction.vin,
            sessionManager.getDealerId(auction.sellerDealerId).toInt()
        ).applyIOtoUISchedulers(threadProvider)
            .subscribeBy(
                onError = {
                    _loadingState.value = false
                    errorReporter.reportError(it)
                    _carViewViewEvent.value =
                        CarViewViewEvent.ShowSnackBar("Something went wrong. Try again.")
                },
                onSuccess = { savedAuction ->
                    _navigationState.value =
                        CarViewNavigationState.GoToNewAuctionCreation(savedAuction.vin, savedAuction.id)
                }
            )
    }
}
