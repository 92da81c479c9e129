/*
 * Turns an auction's negotiation bids into chat messages, and sends counter, accept and reject
 * actions for the signed-in user. getNegotiationHistory fetches bids through AuctionDetailUseCase.
 * transformNegotiationBids then converts them into OfferMessage entries, getLastOffers picks each
 * side's latest amount, and getInitialMessages appends system messages after the offers. The
 * session provider is read throughout to decide which bids, dealer ids and labels belong to the
 * current user. Each of the three action methods sends one PerlApi request and maps the HTTP
 * response into an LCR result.
 */
package com.aldavex.android.mobile.negotiation

import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.extensions.formatCurrency
import com.aldavex.android.core.lcr.LCR
import com.aldavex.android.core.lcr.Rejection
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.Auction
import com.aldavex.android.mobile.auction.AuctionDetailUseCase
import com.aldavex.android.mobile.auction.Bid
import com.aldavex.android.mobile.negotiation.models.ChatMessage
import com.aldavex.android.mobile.negotiation.models.NegotiationHistory
import com.aldavex.android.remote.api.PerlApi
import com.aldavex.android.remote.model.auctiondetail.NegotiationBid
import com.aldavex.android.remote.model.auctiondetail.NegotiationCounterOfferRequest
import com.aldavex.android.remote.model.auctiondetail.NegotiationRejectOfferRequest
import com.aldavex.android.remote.model.auctiondetail.NegotiationSellerDeclineRequest

import io.reactivex.Single

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import java.util.concurrent.TimeUnit

class NegotiationRepository(
    private val auctionDetailUseCase: AuctionDetailUseCase,
    private val perlApi: PerlApi,
    private val sessionManager: SessionInfoProvider,
    private val platformResources: PlatformResources,
) {

    companion object {
        /**
         * Passed to every formatCurrency call in this class, so all displayed amounts use the same
         * precision.
         */
        private const val CURRENCY_DECIMAL_PRECISION = 0
    }

    /**
     * DateTimeFormatter instances are immutable, so these can be shared across emissions; the
     * AM/PM marker from the time pattern is lowercased in getTimeStamp.
     */
    private val dayFormatter = DateTimeFormatter.ofPattern("MMM d")
    private val timeFormatter = DateTimeFormatter.ofPattern("h:mm a")

    /**
     * Emits one NegotiationHistory per fetched bid list; errors from the use case pass through the
     * Single unchanged.
     */
    fun getNegotiationHistory(auction: Auction): Single<NegotiationHistory> {
        val auctionId = auction.auctionId.toInt()
        return auctionDetailUseCase.getNegotiationHistory(auctionId).map { negotiationBids ->
            val resultList = transformNegotiationBids(negotiationBids, auction)
            // Computed before the ready-to-sell removal below, so the removed entry still counts
            // when choosing each side's latest amount. The pair destructures as (other, yours),
            // matching the order getLastOffers returns.
            val (lastOtherOffer, lastYourOffer) = getLastOffers(resultList, auction)

            // With no bids, no system messages are added and both last-offer amounts fall back to
            // auction.bidAmount.
            if (!resultList.isNullOrEmpty()) {
                // The cast holds because transformNegotiationBids produces only OfferMessage
                // entries. last() corresponds to the final element of the fetched bid list, which
                // supplies the id, amount and timestamp for the system messages.
                val initialMessages = getInitialMessages(auction, resultList.last() as ChatMessage.OfferMessage)
                if(auction.isReadyToSell) resultList.removeLast() // when ready to sell, the last entry is replaced by the initial messages
                resultList.addAll(initialMessages)
            }

            NegotiationHistory(resultList, lastOtherOffer, lastYourOffer)
        }
    }

    // Builds the ACV system messages appended after the offer history
    private fun getInitialMessages(auction: Auction, lastMessage: ChatMessage.OfferMessage) : List<ChatMessage> {
        // Starts as the live-appraisal text with the auction's bid. When the auction is ready to
        // sell, the role-specific text overwrites it, so only one of the two texts ends up in the
        // message.
        var firstMessageText = String.format(
            platformResources.getString(R.string.neg_live_appraisal_message),
            auction.bidAmount.formatCurrency(CURRENCY_DECIMAL_PRECISION)
        )

        var secondMessageText: String? = null

        if (auction.isReadyToSell) {
            // The role is decided by comparing the session's dealer id for this seller dealer
            // against the auction, not by the per-bid checks used elsewhere.
            val isSeller = auction.isSeller(sessionManager.getDealerId(auction.sellerDealerId))
            // The seller text carries both the auction bid and the reference offer's amount; the
            // buyer text carries only the auction bid.
            if (isSeller) {
                secondMessageText = String.format(
                    platformResources.getString(R.string.neg_seller_message1),
                    auction.bidAmount.formatCurrency(CURRENCY_DECIMAL_PRECISION),
                    lastMessage.negotiationBid.amount.formatCurrency(CURRENCY_DECIMAL_PRECISION)
                )
                firstMessageText = String.format(
                    platformResources.getString(R.string.neg_seller_message2),
                    lastMessage.negotiationBid.amount.formatCurrency(CURRENCY_DECIMAL_PRECISION)
                )
            } else {
                secondMessageText = String.format(
                    platformResources.getString(R.string.neg_buyer_message1),
                    auction.bidAmount.formatCurrency(CURRENCY_DECIMAL_PRECISION)
                )
                firstMessageText = String.format(
                    platformResources.getString(R.string.neg_buyer_message2),
                    lastMessage.negotiationBid.amount.formatCurrency(CURRENCY_DECIMAL_PRECISION)
                )
            }
        }

        // listOfNotNull drops the second message when it was never set, so outside ready-to-sell
        // only one message is returned. Ids are derived from the reference offer's id; for
        // example, an offer id of 40 yields system ids 41 and 42.
        return listOfNotNull(
            ChatMessage.AcvMessage(
                id = lastMessage.id + 1,
                message = firstMessageText,
                chatName = null,
                primaryImageThumbnail = R.drawable.chat_icon
            ),
            secondMessageText?.let {
                // Only this message carries a sender name, and it reuses the reference offer's
                // timestamp string.
                ChatMessage.AcvMessage(
                    id = lastMessage.id + 2,
                    message = it,
                    chatName = platformResources.getString(R.string.acv_auctions),
                    timeStamp = lastMessage.timeStamp,
                    primaryImageThumbnail = null
                )
            }
        )
    }

    /**
     * Returns (other side's latest amount, your latest amount), each falling back to
     * auction.bidAmount when that side has no offer in the list.
     */
    private fun getLastOffers(resultList: List<ChatMessage>, auction: Auction): Pair<Int, Int> {
        val userId = sessionManager.userId.toInt()
        // The list is newest-first, so firstOrNull picks each side's latest offer. A bid
        // carrying a dealerId is matched by dealership membership on both sides; otherwise it is
        // matched by user id.
        val yours = { bid: NegotiationBid -> if (bid.dealerId != null) sessionManager.belongsToDealership(bid.dealerId.toString()) else bid.userId == userId }
        // The as? casts only narrow the type after the is check, and they pass through null when
        // no match is found.
        val lastYourOffer =
            resultList.firstOrNull { message -> (message is ChatMessage.OfferMessage && yours(message.negotiationBid)) } as? ChatMessage.OfferMessage
        val lastOtherOffer =
            resultList.firstOrNull { message -> (message is ChatMessage.OfferMessage && !yours(message.negotiationBid)) } as? ChatMessage.OfferMessage
        return Pair(
            lastOtherOffer?.negotiationBid?.amount ?: auction.bidAmount,
            lastYourOffer?.negotiationBid?.amount ?: auction.bidAmount
        )
    }

    /**
     * Walks the bids backwards and returns a reversed view of the built list, so the result
     * follows the order of negotiationBids. Because the view is mutable, the caller's removeLast
     * and addAll change the underlying list.
     */
    private fun transformNegotiationBids(
        negotiationBids: List<NegotiationBid>,
        auction: Auction,
    ): MutableList<ChatMessage> {
        val resultList = mutableListOf<ChatMessage>()
        // Starts at 0, so the first processed bid that has a time always gets a timestamp.
        var lastTimeStamp: Long = 0
        negotiationBids.asReversed().forEach { negotiationBid ->
            val lastMessage = resultList.lastOrNull()
            val currentDateTime = negotiationBid.timeToUtcZoneDateTime()
            val userId = sessionManager.userId
            // Ownership here is by user id only, unlike the dealership check in getLastOffers;
            // other users' bids show the auction thumbnail.
            val isCurrentUser = negotiationBid.userId == userId.toInt()
            val imageUrl = if(isCurrentUser) null else auction.primaryImageThumbnail

            // A timestamp is shown only when at least 30 minutes have passed since the last shown
            // one. For example, bids at 10:00, 10:20 and 10:35 get labels at 10:00 and 10:35,
            // because 10:35 is measured from 10:00. Bids without a time get no label and do not
            // move the reference.
            val timeStamp = currentDateTime?.let {
                val currentTimeStamp = currentDateTime.toInstant().toEpochMilli()
                if (currentTimeStamp - lastTimeStamp >= TimeUnit.MINUTES.toMillis(30)) {
                    getTimeStamp(currentDateTime).also { lastTimeStamp = currentTimeStamp }
                } else {
                    null
                }
            }

            val offerMessage = ChatMessage.OfferMessage(
                message = negotiationBid.amount.formatCurrency(CURRENCY_DECIMAL_PRECISION),
                chatName = getChatName(isCurrentUser = isCurrentUser, lastMessage = lastMessage, negotiationBid = negotiationBid, isPrimarySeller = auction.isPrimarySeller(negotiationBid.userId.toString())),
                timeStamp = timeStamp,
                primaryImageThumbnail = imageUrl,
                negotiationBid = negotiationBid,
                isCurrentUserChat = isCurrentUser
            )
            resultList.add(offerMessage)
        }

        return resultList.asReversed()
    }

    /**
     * Names the sender only for another user's bid that follows a bid from a different user, so
     * consecutive bids from one person are labelled once. The first processed bid has no previous
     * message and gets no name. The label reads seller for the primary seller, otherwise buyer.
     */
    private fun getChatName(isCurrentUser: Boolean, lastMessage: ChatMessage?, negotiationBid: NegotiationBid, isPrimarySeller: Boolean) : String? {
        return if (!isCurrentUser && lastMessage is ChatMessage.OfferMessage && lastMessage.negotiationBid.userId != negotiationBid.userId) {
            if(isPrimarySeller) platformResources.getString(R.string.seller)
            else platformResources.getString(R.string.buyer)
        } else null
    }

    /**
     * Renders the instant in the device zone as a day plus a lowercase time, for example "Mar 4,
     * 3:05 pm" in an English locale.
     */
    private fun getTimeStamp(zoneDateTime: ZonedDateTime): String {
        val zonedDateTime = zoneDateTime.withZoneSameInstant(ZoneId.systemDefault())
        val timeStampInMillis = zonedDateTime.toInstant().toEpochMilli()
        // The today label uses a rolling 24-hour window, not the calendar day, so a bid from
        // yesterday evening can still read as today.
        val day = if (Instant.now().toEpochMilli() - timeStampInMillis < TimeUnit.DAYS.toMillis(1)) {
            platformResources.getString(R.string.today)
        } else {
            dayFormatter.format(zonedDateTime)
        }
        return "$day, ${timeFormatter.format(zonedDateTime).lowercase()}"
    }

    /**
     * A successful HTTP response yields Content with the body's own success flag, or false when
     * the body is absent. Any other status yields Rejected with a fixed message. Errors raised by
     * the Single itself are not mapped and pass through as errors.
     */
    fun counterOffer(
        amount: Int,
        auctionId: Int,
        sellerDealerId: String
    ): Single<LCR<Boolean, Rejection.Reason>> {
        return perlApi.postCounterOffer(
            auctionId = auctionId,
            NegotiationCounterOfferRequest(
                amount = amount,
                auctionId = auctionId,
                dealerId = sessionManager.getDealerId(sellerDealerId),
                userId = sessionManager.userId
            )
        ).map {
            if (it.isSuccessful) {
                LCR.Content(content = it.body()?.isSuccessful ?: false)
            } else {
                LCR.Rejected(rejection = Rejection.Reason("Counter offer call failed. Please try again"))
            }
        }
    }

    /**
     * Sends the same request shape as counterOffer to the accept endpoint and maps the response
     * the same way, with a different rejection text.
     */
    fun acceptOffer(
        amount: Int,
        auctionId: Int,
        sellerDealerId: String
    ): Single<LCR<Boolean, Rejection.Reason>> {
        return perlApi.postAcceptOffer(
            auctionId = auctionId,
            NegotiationCounterOfferRequest(
                amount = amount,
                auctionId = auctionId,
                dealerId = sessionManager.getDealerId(sellerDealerId),
                userId = sessionManager.userId
            )
        ).map {
            if (it.isSuccessful) {
                LCR.Content(content = it.body()?.isSuccessful ?: false)
            } else {
                LCR.Rejected(rejection = Rejection.Reason("The request failed. Please try again"))
            }
        }
    }

    fun rejectOffer(
        amount: Int,
        auctionId: Int,
        sellerDealerId: String,
        isAuctionAwaitingAcceptance: Boolean
    ): Single<LCR<Boolean, Rejection.Reason>> {
        // For awaiting-acceptance auctions, the seller-decline call sends only the user id and the
        // decline action. amount and sellerDealerId are used only by the reject-offer branch.
        val responseSingle = if (isAuctionAwaitingAcceptance) { //This is only needed if the auction status is AwaitAcceptance
            perlApi.postSellerDeclineOriginal(
                auctionId = auctionId,
                userId = sessionManager.userId,
                requestBody = NegotiationSellerDeclineRequest(
                    action = Bid.STATUS.counter_original_declined.get()
                )
            )
        } else {
            perlApi.postRejectOffer(
                auctionId = auctionId,
                NegotiationRejectOfferRequest(
                    amount = amount,
                    auctionId = auctionId,
                    dealerId = sessionManager.getDealerId(sellerDealerId),
                    userId = sessionManager.userId
                )
            )
        }
        // Both branches share the same response mapping as the other action methods.
        return responseSingle.map {
            if (it.isSuccessful) {
                LCR.Content(content = it.body()?.isSuccessful ?: false)
            } else {
                LCR.Rejected(rejection = Rejection.Reason("The request failed. Please try again"))
            }
        }
    }
}
