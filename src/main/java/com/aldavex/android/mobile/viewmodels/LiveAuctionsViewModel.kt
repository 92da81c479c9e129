/*
 * Keeps a synchronized map of live auction handlers keyed by auction id and, once per second,
 * turns its active entries into list items sorted by time left and posts them to the UI.
 * Subclasses supply the paged request and react to each live update, changing the map through the
 * synchronized add, update and remove helpers. A ten-second poll fetches bid and view counts for
 * active auctions the user isn't part of, and the next tick merges those counts into the items.
 * All three streams start in the constructor and are held in compositeDisposable.
 */
package com.aldavex.android.mobile.viewmodels

import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.util.TimeTextUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.fragments.myacv.activelist.ActiveListItem
import com.aldavex.android.mobile.usecase.AuctionLiveUpdatesUseCase
import com.aldavex.android.mobile.usecase.LiveAuctionUpdate
import com.aldavex.android.mobile.usecase.mappers.auctionlist.auctionhandlers.LiveAuctionHandler
import com.aldavex.android.mobile.usecase.repositories.ServerOffsetProvider
import com.aldavex.android.remote.model.auctionlist.Auction
import com.aldavex.android.remote.model.auctionlist.AuctionStatusDetails
import com.aldavex.android.repo.model.auctionlist.LiveAuction
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.text.NumberFormat
import java.util.Collections
import java.util.concurrent.TimeUnit
import timber.log.Timber

abstract class LiveAuctionsViewModel(private val threadProvider: ThreadProvider,
                                    private val session: SessionInfoProvider,
                                     private val platformResources: PlatformResources,
                                     private val auctionLiveUpdatesUseCase: AuctionLiveUpdatesUseCase,
                                    private val serverOffsetProvider: ServerOffsetProvider) :
    AuctionListBaseViewModel<ActiveListItem>() {

    /**
     * Uses the default locale's currency with no fraction digits, so in a US locale 12345.6 is
     * shown as $12,346.
     */
    private val currencyFormat:NumberFormat
    /**
     * Set to true when a page request starts and reset when it succeeds or fails; each timer tick
     * copies it into the list state's loading flag.
     */
    private var showListLoading = false

    /**
     * Shared by the io-thread streams, the page request and the subclass helpers. The wrapper
     * locks each single call, but iterating needs an explicit lock on the map, which the timer and
     * the poll both take.
     */
    internal val serverAuctions = Collections.synchronizedMap(mutableMapOf<Int, LiveAuctionHandler>())
    /**
     * Holds the latest poll reply keyed by auction id as a string. While it is empty, counts come
     * from the handlers themselves.
     */
    private var auctionStatusDetails:Map<String, AuctionStatusDetails> = mapOf()

    /**
     * Receives the current page index, which is 0 after a refresh.
     */
    abstract fun getInitialLiveAuctionsRequest(currentPage: Int): Single<List<Auction>>

    /**
     * Runs on the io scheduler for each item from the live-change stream, not on the UI thread.
     */
    abstract fun handleLiveUpdate(liveAuctionUpdate: LiveAuctionUpdate)

    /**
     * The formatter is assigned before the streams start because every item built on a tick
     * formats its price with it.
     */
    init {
        val localeCurrencyFormat = NumberFormat.getCurrencyInstance()
        localeCurrencyFormat.maximumFractionDigits = 0
        currencyFormat = localeCurrencyFormat
        decreaseAuctionTimers()
        startListeningForLiveEvents()
        startListeningForAuctionStatus()
    }

    private fun formatRemainingTime(timeRemainingInSec: Long): String {
       return TimeTextUtils.formatTime(timeRemainingInSec, true)
    }

    /**
     * On refresh, the map is cleared before the new handlers go in, so auctions missing from the
     * reply drop out. Otherwise the page is merged in, replacing handlers with the same id.
     * Nothing is posted here; the next timer tick shows the change.
     */
    override fun requestAuctions(refresh: Boolean) {
        if (refresh) {
            page = 0
        }
        showListLoading = true

        compositeDisposable += getInitialLiveAuctionsRequest(page)
                .map { it.map { LiveAuctionHandler.from(it) } }
                .map { handlers ->
                    if (refresh) {
                        serverAuctions.clear()
                    }
                    // Each handler is stored under its auction id, so a repeated id later in the
                    // same page overwrites the earlier one.
                    handlers.map { serverAuctions[it.auctionId] = it }
                }
                .applyIOtoUISchedulers(threadProvider)
                .subscribeBy(onError = {
                    showListLoading = false
                    it.message?.let { postErrorMessage(it) }
                },
                onSuccess = {
                    showListLoading = false
                })

    }

    private fun startListeningForLiveEvents() {
        // Both subscription and delivery use the io scheduler, and an error ends this stream after
        // it is logged.
        compositeDisposable += auctionLiveUpdatesUseCase.onAuctionLiveChange()
                .subscribeOn(threadProvider.io)
                .observeOn(threadProvider.io)
                .subscribeBy(
                        onError = { Timber.e(it) },
                        onNext = { handleLiveUpdate(it) }
                )
    }

    // Ticks every second to refresh the clocks of active auctions; resubscribes after an error.
    private fun decreaseAuctionTimers() {

        // The first tick fires after one second. The active handlers are copied under the map's
        // lock, sorted soonest-ending first and converted into items. On error, the method calls
        // itself and adds a new subscription. The list state is updated only if it already holds a
        // value, and it is marked empty only when loading is done and no active auction remains.
        compositeDisposable += Observable.interval(1, 1, TimeUnit.SECONDS)
                .map {
                    synchronized(serverAuctions) { serverAuctions.values.filter { it.isActive() } }
                }
                    .map { auctions -> auctions.sortedWith(LiveAuctionsViewModelDecreaseAuctionTimersInvokeInlinedSortedByClosure2x1()) }
                .map { sortedAuctionHandlers ->
                    sortedAuctionHandlers.map {
                        auctionToActiveItem(it)
                    }
                }
                .subscribeOn(threadProvider.io)
                .observeOn(threadProvider.ui)
                .subscribeBy(
                        onError = {
                            Timber.e(it)
                            decreaseAuctionTimers()
                        },
                        onNext = {
                            _auctions.postValue(it)
                            _listState.value?.let { listState ->
                                _listState.value = listState.copy(showListLoading, !showListLoading && it.isEmpty())
                            }
                        }
                )
    }

    // Polls bid and view counts every ten seconds for active auctions the user doesn't take part in.
    private fun startListeningForAuctionStatus() {
        // The first poll runs immediately. Ticks with no eligible auction are filtered out, so no
        // request is sent. A failed fetch is logged and turned into completion, which keeps the
        // interval alive.
        compositeDisposable += Observable.interval(0, 10, TimeUnit.SECONDS)
                .map {
                    synchronized(serverAuctions) {
                        serverAuctions.values.filter { it.isActive() && !it.isParticipant() }
                    }
                }
                .filter {
                    it.isNotEmpty()
                }
                .map { auctions ->
                    auctions.map { auctionToActiveItem(it).id }
                }
                .flatMapMaybe {
                    // flatMapMaybe does not cancel a slow earlier request, so replies can arrive
                    // out of order, and the last reply wins.
                    auctionLiveUpdatesUseCase.fetchLiveAuctionStatus(it)
                            .toMaybe()
                            .doOnError { Timber.e(it) }
                            .onErrorComplete()
                }
                .subscribeOn(threadProvider.io)
                .observeOn(threadProvider.ui)
                .subscribeBy(
                        onError = { Timber.e(it) },
                        onNext = {
                            auctionStatusDetails = it
                        }
                )
    }

    /**
     * A new item is built for each handler on every tick. For mileage 45000 in a US locale, the
     * text is "45,000 " followed by the miles string. Clock, alerts, reserve and counts are filled
     * in only for active handlers.
     */
    private fun auctionToActiveItem(auctionHandler: LiveAuctionHandler): ActiveListItem {
        val active = ActiveListItem(auctionHandler.auctionId)
        active.vehicleTitle = auctionHandler.carName
        active.mileage = NumberFormat.getInstance().format(auctionHandler.carMileage) + " " + platformResources.getString(R.string.auction_list_miles)
        active.price = currencyFormat.format(auctionHandler.carPrice).toString()
        active.carImage = auctionHandler.carImage
        active.isParticipant = auctionHandler.isParticipant()

        if(auctionHandler.isActive()) {
            updateClock(auctionHandler, active)
            updateAlerts(auctionHandler, active)
            updateReserveMet(auctionHandler, active)
            updateBidsAndViewsCount(auctionHandler, active)
        }
        return active
    }

    private fun updateBidsAndViewsCount(auctionHandler: LiveAuctionHandler, active: ActiveListItem) {
        // Once any poll reply exists, the entry matching this id sets the counts and replaces the
        // price with the high bid when one is present. If the reply has no entry for this id,
        // neither source sets the counts.
        if(auctionStatusDetails.isNotEmpty()){
            auctionStatusDetails.filter { it.key == active.id.toString() }.entries.forEach {
                active.bidCount = it.value.bidCount.toString()
                active.viewCount = it.value.viewCount.toString()
                it.value.highBidInfo?.amount?.let {
                    active.price = currencyFormat.format(it).toString()
                }
            }

        }else{
            active.bidCount = auctionHandler.bidCount.toString()
            active.viewCount = auctionHandler.viewCount.toString()
        }
    }

    /**
     * At most one indicator is set, and the no-reserve check is tested first.
     */
    private fun updateReserveMet(auctionHandler: LiveAuctionHandler, active: ActiveListItem) {
        when {
            auctionHandler.shouldDisplayNoReserveMetIndicator() -> {
                active.showNoReserveIndicator = true
            }
            auctionHandler.shouldDisplayReserveMetIndicator() -> {
                active.showReserveMetIndicator = true
            }
        }
    }

    /**
     * The high-bidder check comes before the outbid check, so a user who matches both gets the
     * high-bidder alert.
     */
    private fun updateAlerts(auctionHandler: LiveAuctionHandler, active: ActiveListItem) {
        if(auctionHandler.isUserHighBidder(session.getUserId().toInt())) {
            active.alertIcon = R.drawable.highestbid_alert_icon
            active.isAlertVisible = true
            active.alertSubText = platformResources.getString(R.string.high_bidder)
        } else if(auctionHandler.wasUserOutbid(session.getUserId().toInt())) {
            active.alertIcon = R.drawable.outbid_alert_icon
            active.isAlertVisible = true
            active.alertSubText = platformResources.getString(R.string.outbid_alert)
        } else {
            active.isAlertVisible = false
        }
    }

    /**
     * The server offset is added to the handler's remaining time. For example, 90000 ms left plus
     * an offset of -35000 gives 55000, which is under a minute, so the clock turns red. At zero or
     * below, the clock is hidden and the ended text is set.
     */
    private fun updateClock(auctionHandler: LiveAuctionHandler, active: ActiveListItem) {

        val adjustedTimeRemainingMillis = auctionHandler.getTimeRemainingInMillis() + serverOffsetProvider.getOffsetInMilliseconds()

        if (adjustedTimeRemainingMillis > 0) {
            active.clockVisible = true
            active.clockTime = formatRemainingTime(adjustedTimeRemainingMillis)
            active.clockTextColor = if (adjustedTimeRemainingMillis < 60 * 1000) {
                platformResources.getColor(R.color.errorDialogRed)
            } else {
                platformResources.getColor(R.color.soot)
            }
        } else {
            active.clockVisible = false
            active.clockTextColor = platformResources.getColor(R.color.soot)
            active.clockTime = platformResources.getString(R.string.ended)
        }
    }
    /**
     * The lock here is the view model instance, while each map write is also locked by the
     * synchronized map wrapper.
     */
    @Synchronized
    protected fun updatedAuction(auction: LiveAuction) {
        serverAuctions[auction.id] = LiveAuctionHandler(auction)
    }

    /**
     * Like updatedAuction, this replaces any handler already stored under the same id.
     */
    @Synchronized
    internal fun addAuction(auction: LiveAuction) {
        serverAuctions[auction.id] = LiveAuctionHandler(auction)
    }

    /**
     * Removing an id that isn't in the map changes nothing.
     */
    @Synchronized
    protected fun removeAuction(auction: LiveAuction) {
        serverAuctions.remove(auction.id)
    }

}
