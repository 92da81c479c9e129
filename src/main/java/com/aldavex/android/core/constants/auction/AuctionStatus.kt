/*
 * Maps each auction state to the text its status field carries, and groups states into make-offer,
 * negotiation and sold sets. Each check lowercases both the given text and the set's values with
 * Locale.ROOT, so matching ignores case.
 */
package com.aldavex.android.core.constants.auction

import java.util.Locale

enum class AuctionStatus(val status: String) {
    ACTIVE("active"),
    STAGING("staging"),
    AWAITING_ACCEPTANCE("awaiting_acceptance"),
    COUNTER_SENT("counter_sent"),
    ENDED_ACCEPTED("ended_accepted"),
    ENDED_DECLINED("ended_declined"),
    ENDED_NOBID("ended_nobid"),
    ENDED_KILLED("ended_killed"),
    ENDED_UNWOUND("ended_unwound"),
    COUNTER_ACCEPTED("counter_accepted"),
    COUNTER_DECLINED("counter_declined"),
    COUNTER_ORIGINAL_ACCEPTED("counter_original_accepted"),
    COUNTER_ORIGINAL_DECLINED("counter_original_declined"),
    OFFER_PENDING("offer_pending"),
    RUN_LIST("run_list"),
    PREVIEW("preview"),
    BLANK("");

    companion object {

        /**
         * True for counter_original_declined, ended_nobid and ended_declined. For example,
         * "ENDED_NOBID" lowercases to "ended_nobid" and matches. The list is rebuilt on every
         * call.
         */
        fun isMakeOffer(status: String) =
            listOf(
                COUNTER_ORIGINAL_DECLINED,
                ENDED_NOBID,
                ENDED_DECLINED
            )
                .map { it.status.lowercase(Locale.ROOT) }
                .contains(status.lowercase(Locale.ROOT))

        /**
         * counter_original_declined is in this set and also in isMakeOffer, so one status can pass
         * both checks.
         */
        fun isInNegotiation(status: String) =
            listOf(
                COUNTER_SENT,
                COUNTER_ORIGINAL_DECLINED,
                COUNTER_DECLINED,
                OFFER_PENDING
            )
                .map { it.status.lowercase(Locale.ROOT) }
                .contains(status.lowercase(Locale.ROOT))

        /**
         * Any other text, including unknown statuses, returns false.
         */
        fun isSold(status: String) =
            listOf(
                ENDED_ACCEPTED,
                COUNTER_ACCEPTED,
                COUNTER_ORIGINAL_ACCEPTED
            )
                .map { it.status.lowercase(Locale.ROOT) }
                .contains(status.lowercase(Locale.ROOT))
    }
}
