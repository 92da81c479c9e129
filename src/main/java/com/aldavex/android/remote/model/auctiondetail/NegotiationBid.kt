/*
 * Describes one negotiation offer decoded with kotlinx.serialization and turns its text time into
 * a UTC ZonedDateTime through one shared formatter.
 */
package com.aldavex.android.remote.model.auctiondetail

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One offer of a negotiation; the list comes newest first. time is the UTC "yyyy-MM-dd HH:mm:ss"
 * moment of the offer, and dealer_id may be absent for offers made without a dealership.
 */
@Serializable
data class NegotiationBid(
    val id: Int,
    val amount: Int,
    @SerialName("user_id") val userId: Int,
    @SerialName("dealer_id") val dealerId: Int? = null,
    val time: String? = null,
) {
    /**
     * The offer's time in UTC, or null when it is missing or not in the server's format.
     */
    fun timeToUtcZoneDateTime(): ZonedDateTime? = time?.let {
        // The text carries no zone, so it is parsed as a LocalDateTime and pinned to UTC. A value
        // with a 'T' separator, fractional seconds or an offset does not match the pattern and
        // yields null instead of throwing.
        try {
            LocalDateTime.parse(it, TIME_FORMAT).atZone(ZoneOffset.UTC)
        } catch (e: DateTimeParseException) {
            null
        }
    }

    private companion object {
        val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}
