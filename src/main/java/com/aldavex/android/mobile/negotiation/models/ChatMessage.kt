/*
 * Models negotiation chat entries as a sealed hierarchy: offer entries wrap a bid and take their
 * side from a flag, while the other kind always shows as from the other side.
 */
package com.aldavex.android.mobile.negotiation.models

import com.aldavex.android.remote.model.auctiondetail.NegotiationBid

sealed class ChatMessage {
    abstract val id: Int
    abstract val message: String
    abstract val chatType : ChatType
    abstract val chatName: String?
    abstract val timeStamp: String?

    data class OfferMessage(
        override val message: String,
        override val chatName:String?= null,
        override val timeStamp:String? = null,
        val primaryImageThumbnail: String?,
        val negotiationBid: NegotiationBid,
        private val isCurrentUserChat: Boolean
    ) : ChatMessage() {

        // Taken from the wrapped bid, so two offers for the same bid share an id.
        override val id: Int
            get() = negotiationBid.id
        override val chatType: ChatType
            get() = if (isCurrentUserChat) ChatType.OURS else ChatType.THEIRS

    }

    data class AcvMessage(
        override val id: Int,
        override val message: String,
        override val chatName:String?= null,
        override val timeStamp:String? = null,
        val primaryImageThumbnail: Int?,
    ) : ChatMessage() {
        override val chatType: ChatType =  ChatType.THEIRS
    }

    enum class ChatType {
        THEIRS, OURS;
        /**
         * This is the ordinal, so THEIRS is 0 and OURS is 1, and reordering the entries changes
         * these ids.
         */
        val id: Int
            get() = this.ordinal
    }
}
