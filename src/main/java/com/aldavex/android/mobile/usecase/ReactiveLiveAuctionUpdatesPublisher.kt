/*
 * Turns each live auction message event into network fetches and pushes the results onto two hot
 * streams. When the messaging manager calls back, one path loads live auction details, converts
 * them to a LiveAuction and wraps them in an update type chosen by the event's action string, then
 * emits on the general stream. The other path runs only while the marketplace stream has
 * observers, and it emits a marketplace Auction. Fetch failures on either path are reported and
 * sent as an error update on the general stream. Status lookups for a list of ids go straight to
 * the API.
 */
package com.aldavex.android.mobile.usecase

import com.aldavex.android.core.common.rxjava.SingleUtils
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.marketplace.auctionList.models.Auction
import com.aldavex.android.mobile.marketplace.auctionList.models.toAuction
import com.aldavex.android.mobile.messaging.MessagingManager
import com.aldavex.android.mobile.messaging.event.MessageEvent
import com.aldavex.android.remote.api.MarketplaceApi
import com.aldavex.android.remote.model.auctionlist.AuctionStatusDetails
import com.aldavex.android.remote.model.auctionlist.AuctionStatusRequest
import com.aldavex.android.remote.model.liveauction.LiveAuctionDetails
import com.aldavex.android.repo.model.auctionlist.LiveAuction
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

class ReactiveLiveAuctionUpdatesPublisher(
    messageManager: MessagingManager,
    private val threadProvider: ThreadProvider,
    private val marketplaceApi: MarketplaceApi,
    private val errorReportingProvider: ErrorReportingProvider
) : AuctionLiveUpdatesUseCase, MessagingManager.LiveAuctionEventListener {

    /**
     * Serialized so that onNext calls from concurrent io-thread subscriptions don't interleave. As
     * PublishSubjects, these streams give subscribers only the updates emitted after they
     * subscribe, with no replay.
     */
    private val auctionLiveUpdates = PublishSubject.create<LiveAuctionUpdate>().toSerialized()
    private val auctionMP2LiveUpdates = PublishSubject.create<LiveAuctionUpdate.MarketplaceAuctionLiveUpdate>().toSerialized()

    /**
     * SimpleDateFormat is not thread-safe, so every parse goes through a synchronized block. Init
     * pins it to UTC, so end times are read as UTC strings.
     */
    private val mTimeFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    init {
        // From here on the manager delivers events to onNewLiveAuctionEvent.
        messageManager.liveAuctionEventListener = this
        mTimeFormatter.timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun onAuctionLiveChange(): Observable<LiveAuctionUpdate> {
        return auctionLiveUpdates
    }

    override fun onMarketplaceLiveUpdate(): Observable<LiveAuctionUpdate.MarketplaceAuctionLiveUpdate> {
        return auctionMP2LiveUpdates
    }

	/**
	 * Unlike the event paths, this Single is returned unsubscribed, with no retry or scheduler, so
	 * the caller decides where it runs.
	 */
	override fun fetchLiveAuctionStatus(auctionIds: List<Int>): Single<Map<String, AuctionStatusDetails>> {
		return marketplaceApi
			.getAuctionStatuses(AuctionStatusRequest(auctionIds))
			.map { it.data?.auctions }
    }

    /**
     * Both requests start independently, so the two streams may emit for the same event in either
     * order.
     */
    override fun onNewLiveAuctionEvent(event: MessageEvent<Any>) {
	    requestAuction(event)
	    requestMP2Auctions(event)
    }

    private fun requestAuction(event: MessageEvent<Any>) {
        SingleUtils.executeWithBasicRetry {
            marketplaceApi.getAuctionDetailsLiveUpdates(event.auctionId.toInt(), false)
        }
            .map { detailsToLiveAuction(it.data!!) }
            .map { auction: LiveAuction ->
                val auctionId = try { event.auctionId.toInt() } catch (e: Exception) { Timber.e(e); -1; }
                // Both "com.aldavex.ended_update" and "com.aldavex.end" map to Ended. Any unlisted
                // action becomes Unknown rather than being dropped.
                when (event.action) {
                    "com.aldavex.new_auction" -> LiveAuctionUpdate.LiveUpdate.NewAuction(auctionId, auction)
                    "com.aldavex.bid" -> LiveAuctionUpdate.LiveUpdate.Bid(auctionId, auction)
                    "com.aldavex.killed" -> LiveAuctionUpdate.LiveUpdate.Killed(auctionId, auction)
                    "com.aldavex.ended_update", "com.aldavex.end" -> LiveAuctionUpdate.LiveUpdate.Ended(auctionId, auction)
                    else -> LiveAuctionUpdate.LiveUpdate.Unknown(auctionId, auction)
                }
            }
            .subscribeOn(threadProvider.io)
            .observeOn(threadProvider.io)
            .subscribeBy(
                onError = { throwable -> notifyUnableToGetAuctionUpdate("LiveUpdates error", throwable, event) },
                onSuccess = { update -> update?.let { auctionLiveUpdates.onNext(it) } }
            )
    }

	private fun requestMP2Auctions(event: MessageEvent<Any>) {
		// Only fetch marketplace data while someone is listening for it
		if (!auctionMP2LiveUpdates.hasObservers()) { return }

		// Unlike requestAuction, a non-numeric id ends this path with only a log line, and no
		// error update is emitted.
		val auctionId = try {
			event.auctionId.toInt()
		} catch (e: Exception) {
			Timber.e("Unable to cast auction to int: ${event.auctionId}")
			return
		}

		SingleUtils.executeWithBasicRetry {
			marketplaceApi.getAuctionsById(listOf(auctionId))
		}
			.map { response -> response.data!!.results.first().toAuction() }
			.map { auction: Auction ->
				when (event.action) {
					"com.aldavex.new_auction" -> LiveAuctionUpdate.MarketplaceAuctionLiveUpdate.New(auctionId, auction)
					"com.aldavex.bid" -> LiveAuctionUpdate.MarketplaceAuctionLiveUpdate.Bid(auctionId, auction)
					"com.aldavex.killed" -> LiveAuctionUpdate.MarketplaceAuctionLiveUpdate.Killed(auctionId, auction)
					"com.aldavex.ended_update", "com.aldavex.end" -> LiveAuctionUpdate.MarketplaceAuctionLiveUpdate.Ended(auctionId, auction)
					else -> LiveAuctionUpdate.MarketplaceAuctionLiveUpdate.Unknown(auctionId, auction)
				}
			}
			.subscribeOn(threadProvider.io)
			.observeOn(threadProvider.io)
			.subscribeBy(
				onError = { throwable -> notifyUnableToGetAuctionUpdate("MarketplaceAuctionLiveUpdate error", throwable, event) },
				onSuccess = { update -> update?.let { auctionMP2LiveUpdates.onNext(it) } }
			)
	}

    /**
     * Failures from both paths are emitted on the general stream, so marketplace observers never
     * receive them. A non-numeric id is reported as -1.
     */
    private fun notifyUnableToGetAuctionUpdate(customMessage: String, throwable: Throwable, event: MessageEvent<Any>) {
        errorReportingProvider.reportError(throwable)
        auctionLiveUpdates.onNext(LiveAuctionUpdate.LiveError.UnableToGetAuctionData(event.auctionId.toIntOrNull() ?: -1, throwable))
    }

    private fun getEpochMillisFromDateString(aDate: String): Long =
        synchronized(mTimeFormatter) { mTimeFormatter.parse(aDate)?.time ?: 0L }

    private fun detailsToLiveAuction(aucDetails: LiveAuctionDetails): LiveAuction {
        return  LiveAuction(
            id = aucDetails.id,
            vehicleName = aucDetails.vehicleName,
            odometer = aucDetails.odometer.replace(",","").toInt(),
            imageUrl = aucDetails.primaryImage?.acvThumbnail,
            highBidAmount = aucDetails.bid_amount ?: 0,
            highBidderId = aucDetails.high_bidder ?: -1,
            floorPrice = aucDetails.floorPrice,
            startPrice = aucDetails.startPrice,
            autosell = aucDetails.autosell,
            startTime = aucDetails.startTime,
            endTime = getEpochMillisFromDateString(aucDetails.endTime),
            status = aucDetails.status,
            participant = aucDetails.participant,
            bidCount = aucDetails.bid_count,
            viewCount = aucDetails.view_count
        )
    }
}
