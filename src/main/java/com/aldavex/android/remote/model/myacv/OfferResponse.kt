/*
 * Maps a JSON object whose offers key holds an array of Offers entries.
 */
package com.aldavex.android.remote.model.myacv

import kotlinx.serialization.Serializable

@Serializable
data class OfferResponse(
    val offers: List<Offers>
)
