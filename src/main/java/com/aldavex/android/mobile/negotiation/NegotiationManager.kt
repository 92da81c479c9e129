/*
 * Caches the auction from fetchAuction and the negotiation history from getNegotiationHistory, and
 * every check and action reads those cached values. The calls must run in that order, because
 * history is only loaded for an auction that is already cached. Counter, accept and end-deal
 * requests go to the repository with the cached auction's ids. When no auction is cached, they
 * return a Rejected result without a repository call. A result whose content is true is logged to
 * analytics, and accept and end deal also log their other outcomes.
 */
package com.aldavex.android.mobile.negotiation

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.lcr.LCR
import com.aldavex.android.core.lcr.Rejection
import com.aldavex.android.mobile.auction.Auction
import com.aldavex.android.mobile.auction.AuctionDetailUseCase
import com.aldavex.android.mobile.auction.Bid
import com.aldavex.android.mobile.auction.LegacyAuctionMapper
import com.aldavex.android.mobile.negotiation.models.NegotiationHistory
import io.reactivex.Single

class NegotiationManager(
    private val negotiationRepository: NegotiationRepository,
    private val auctionDetailUseCase: AuctionDetailUseCase,
    private val sessionManager: SessionInfoProvider,
    private val analytics: SendAnalyticsEventsUseCase,
) {
    /**
     * Null until fetchAuction succeeds, so until then the action methods fall back to their
     * Rejected results.
     */
    private var auction: Auction? = null
    /**
     * Set by getNegotiationHistory, and isOfferValid returns false while it is null.
     */
    private var negotiation: NegotiationHistory? = null

    private val auctionTransformer = LegacyAuctionMapper()

    /**
     * True when a cached auction's isSeller check on the session dealer id fails and the auction
     * is not ready to sell; false when no auction is cached.
     */
    fun isBuyerAndLiveAppraisal(): Boolean =
            auction?.run { isSeller(sessionManager.getDealerId(sellerDealerId)).not() && isReadyToSell.not() } ?: false

    fun fetchAuction(auctionId: Int): Single<Auction> = auctionDetailUseCase.getAuction(auctionId)
            .map { auctionTransformer.toAuction(it) }
            .doOnSuccess { auction = it }

    /**
     * Without a cached auction, this yields an empty history without calling the repository, and
     * still caches that empty history.
     */
    fun getNegotiationHistory(): Single<NegotiationHistory> {
        return (auction?.let {
            negotiationRepository.getNegotiationHistory(it)
        } ?: Single.just(NegotiationHistory(emptyList())))
                .doOnSuccess { negotiation = it }
    }

    // An offer must lie between the two last offers; before any negotiation on a live appraisal it must beat the current bid.
    fun isOfferValid(amount: Int): Boolean {
        val currentNegotiation = negotiation ?: return false

        // Any chat entry counts as a started negotiation, which switches off the bid rule below.
        val startedNegotiation = currentNegotiation.chatHistory.isNotEmpty()

        auction?.run {
            // A missing offer counts as 0, so with only their offer of 500 the allowed range
            // becomes 0 to 500.
            val offerRange = listOf(
                    currentNegotiation.theirLastOffer ?: 0,
                    currentNegotiation.ourLastOffer ?: 0)
            val maxRange = offerRange.max()!!
            val minRange = offerRange.min()!!

            // Example: the auction is not ready to sell, the chat is empty and bidAmount is 1000;
            // then 1000 is refused and 1001 is accepted, whatever the offer range.
            if (!isReadyToSell && !startedNegotiation) {
                return amount > bidAmount
            } else if (minRange > amount || amount > maxRange) {
                return false
            }
        } ?: run {
            val offerRange = listOf(
                    currentNegotiation.theirLastOffer ?: 0,
                    currentNegotiation.ourLastOffer ?: 0)
            val maxRange = offerRange.max()!!
            val minRange = offerRange.min()!!

            if (minRange > amount || amount > maxRange) {
                return false
            }
        }
        return true
    }

    /**
     * The analytics event fires only for Content true; a Rejected result, false content or an
     * error passes through with no event.
     */
    fun submitCounter(amount: Int): Single<LCR<Boolean, Rejection.Reason>> {
        return auction?.let { auc ->
            negotiationRepository.counterOffer(
                    amount,
                    auc.auctionIdAsInt,
                    auc.sellerDealerId
            ).doOnSuccess { lcr ->
                if (lcr is LCR.Content && lcr.content == true) {
                    analytics.trackEvent(
                            AnalyticsEvent.NegotiationEvents.CounterOfferSent(auctionId = auc.auctionIdAsInt, amount = amount)
                    )
                }
            }
        } ?: Single.just<LCR<Boolean, Rejection.Reason>>(LCR.Rejected(Rejection.Reason("Counter offer call failed. Please try again")))
    }

    fun acceptOffer(amount: Int) : Single<LCR<Boolean, Rejection.Reason>> {
        return auction?.let { auc ->
            if (isBuyerAndLiveAppraisal()) {
                negotiationRepository.counterOffer(
                        amount,
                        auc.auctionIdAsInt,
                        auc.sellerDealerId)
            } else {
                negotiationRepository.acceptOffer(
                        amount,
                        auc.auctionIdAsInt,
                        auc.sellerDealerId)
            }.doOnSuccess { lcr ->
                if (lcr is LCR.Content && lcr.content == true) {
                    analytics.trackEvent(
                            AnalyticsEvent.NegotiationEvents.AuditTrail(
                                    auctionId = auc.auctionIdAsInt,
                                    amount = amount,
                                    isAccepted = true
                            )
                    )
                } else {
                    analytics.trackEvent(
                            AnalyticsEvent.NegotiationEvents.AcceptOfferFailed(
                                    auctionId = auc.auctionIdAsInt,
                                    amount = amount
                            )
                    )
                }
            }
        } ?: Single.just<LCR<Boolean, Rejection.Reason>>(LCR.Rejected(Rejection.Reason("Accept offer call failed. Please try again")))
    }

    /**
     * Exact string match against the three statuses listed in the companion object.
     */
    fun isFinishedStatus(status: String): Boolean = finishedAuctionStatuses.contains(status)

    fun endDeal(): Single<LCR<Boolean, Rejection.Reason>> {
        return auction?.let { auction ->
            val offerAmount = negotiation?.theirLastOffer ?: 0
            // Compares the auction status string to the awaiting_acceptance status, which the
            // repository gets as a flag.
            val isAwaitingAcceptance = auction.status == Bid.STATUS.awaiting_acceptance.get()
            negotiationRepository.rejectOffer(
                    offerAmount,
                    auction.auctionIdAsInt,
                    auction.sellerDealerId,
                    isAwaitingAcceptance
            ).doOnSuccess { lcr ->
                if (lcr is LCR.Content && lcr.content == true) {
                    analytics.trackEvent(
                            AnalyticsEvent.NegotiationEvents.AuditTrail(
                                    auctionId = auction.auctionIdAsInt,
                                    amount = offerAmount,
                                    isAccepted = true
                            )
                    )
                } else {
                    // Logged for any successful emission other than Content true.
                    analytics.trackEvent(
                            AnalyticsEvent.NegotiationEvents.DeclineFailed(auctionId = auction.auctionIdAsInt)
                    )
                }
            }
        } ?: Single.just<LCR<Boolean, Rejection.Reason>>(LCR.Rejected(Rejection.Reason("End deal call failed. Please try again")))
    }

    companion object {
        private val finishedAuctionStatuses = listOf(
                Bid.STATUS.counter_accepted.get(),
                Bid.STATUS.counter_original_accepted.get(),
                Bid.STATUS.counter_original_declined.get()
        )
    }
}
