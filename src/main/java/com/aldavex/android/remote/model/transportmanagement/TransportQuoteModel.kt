/*
 * Models a vehicle transport quote that is decoded from JSON with kotlinx.serialization and passed
 * between Android components as a Parcelable. The nested Vehicle and TransportAddress types hold
 * the vehicle details and the two route endpoints. Every property has a default, so keys missing
 * from the JSON decode to null, false or empty strings instead of failing.
 */
package com.aldavex.android.remote.model.transportmanagement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * quoteDealerId is always null right after JSON decoding, so callers must set it afterwards; as a
 * constructor property it still travels through a Parcel.
 */
@Parcelize
@Serializable
data class TransportQuoteModel (

    @SerialName("price")
    val price: Float? = null,

    @SerialName("vehicle")
    val vehicle: Vehicle = Vehicle(),

    @SerialName("distance")
    val distance: Int? = null,

    @SerialName("delivery_days")
    val deliveryDays: Int? = null,

    @SerialName("eta_date")
    val etaDate: String = "",

    @SerialName("ach_enabled")
    val achEnabled: Boolean = false,

    @SerialName("pickup")
    val pickup: TransportAddress = TransportAddress(),

    @SerialName("delivery")
    val delivery: TransportAddress = TransportAddress(),

    // Kept locally only; not part of the serialized form
    @Transient
    var quoteDealerId: Int? = null
): Parcelable {

    /**
     * "class" is a Kotlin keyword, so that key maps to className. Unannotated properties use their
     * Kotlin names as JSON keys.
     */
    @Parcelize
    @Serializable
    data class Vehicle(
        val vin: String = "",
        val year: Int?  = null,
        val make: String = "",
        val model: String = "",
        @SerialName("class")
        val className: String = "",

        val trim: String = "",
        val weight: Int? = null,

        @SerialName("active_request_associated")
        val activeRequestAssociated: Boolean = false,

        @SerialName("drivetrain")
        val driveTrain: String = "",

        @SerialName("inop")
        val isInoperable: Boolean =  false,

        @SerialName("is_oversize")
        val isOversize: Boolean = false
    ) : Parcelable

    /**
     * These properties are var, so an address can be edited in place. Each default argument builds
     * its own instance, so pickup and delivery never share one.
     */
    @Parcelize
    @Serializable
    data class TransportAddress(
        var street: String = "",
        var city: String = "",
        var state: String = "",
        var region: String = "",

        @SerialName("zip_code")
        var zipCode: String = "",

        var phone: String = "",
        var instructions: String = "",
        var country: String = ""
    ) : Parcelable
}
