/*
 * Describes a dealership with an optional location. Moshi generates its adapter, and because every
 * field has a default, missing JSON keys still parse.
 */
package com.aldavex.android.repo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Dealership (
        val active: Boolean = false,
        val dealershipType: Int = -1,
        val id: Int = -1,
        val legalName: String = "",
        val location: Location? = null,
        val memberType: String = "",
        val name: String = ""
)
