/*
 * Models one transport order as decoded by kotlinx.serialization from snake_case JSON keys and
 * passed between Android components as a Parcelable. The order nests a pickup location, a delivery
 * location and a vehicle, each its own serializable, parcelable type. Every property has a
 * default, so a payload that omits a key still decodes: strings fall back to "", ids, distance and
 * year to -1, booleans to false, lists to empty, and nested objects to instances built from their
 * own defaults. Equality is structural at every level: the nested types get it from being data
 * classes, and the outer class supplies it by hand.
 */
package com.aldavex.android.remote.model.transportmanagement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A plain class rather than a data class, so there is no generated copy or toString, and equality
 * comes only from the overrides below. A -1 in an Int field marks a value the payload did not
 * carry. The customer price is the only nullable property and is null when absent.
 */
@Parcelize
@Serializable
class TransportOrder(
    @SerialName("status")
    val status: String = "",
    @SerialName("acv_auction_id")
    val acvAuctionId: Int = -1,
    @SerialName("created_date")
    val createdDate: String = "",
    @SerialName("pickup_location")
    val pickupLocation: PickupLocation = PickupLocation(),
    @SerialName("delivery_location")
    val deliveryLocation: DeliveryLocation = DeliveryLocation(),
    @SerialName("pickup_eta")
    val pickupEta: String = "",
    @SerialName("delivery_eta")
    val deliveryEta: String = "",
    @SerialName("distance")
    val distance: Int = -1,
    @SerialName("request_type")
    val requestType: String = "",
    @SerialName("request_id")
    val requestId: Int = -1,
    @SerialName("price_customer_charged")
    val priceCustomerCharged: Float? = null,
    @SerialName("vehicle")
    val vehicle: Vehicle = Vehicle(),
    @SerialName("dealer_name")
    val dealerName: String = "",
    @SerialName("delayed")
    val delayed: Boolean = false,
    @SerialName("pickup_photo_url")
    val pickupPhotoUrl: String = "",
    @SerialName("delivery_photo_url")
    val deliveryPhotoUrl: String = "",
    ) : Parcelable {

    /**
     * Exact, case-sensitive match. "auction", "" and the default order all return false.
     */
    fun isRequestTypeAuction() = requestType == "AUCTION"

    /**
     * Two orders are equal only when all sixteen constructor properties match. The nested
     * locations and vehicle compare field by field because they are data classes. A null argument
     * fails the class check, since other?.javaClass is then null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail because the javaClass check above already proved the runtime types
        // are the same.
        other as TransportOrder

        if (status != other.status) return false
        if (acvAuctionId != other.acvAuctionId) return false
        if (createdDate != other.createdDate) return false
        if (pickupLocation != other.pickupLocation) return false
        if (deliveryLocation != other.deliveryLocation) return false
        if (pickupEta != other.pickupEta) return false
        if (deliveryEta != other.deliveryEta) return false
        if (distance != other.distance) return false
        if (requestType != other.requestType) return false
        if (requestId != other.requestId) return false
        // Two null prices count as equal. A null price never equals a present one.
        if (priceCustomerCharged != other.priceCustomerCharged) return false
        if (vehicle != other.vehicle) return false
        if (dealerName != other.dealerName) return false
        if (delayed != other.delayed) return false
        if (pickupPhotoUrl != other.pickupPhotoUrl) return false
        return deliveryPhotoUrl == other.deliveryPhotoUrl
    }

    /**
     * Folds the same sixteen properties, in the same order as equals, with the usual
     * multiply-by-31 step, so equal orders always hash equally. Int properties are added directly,
     * and overflow wraps silently. For example, with status "" (hash 0) and acvAuctionId -1,
     * result is 31 * 0 + (-1) = -1 after this second step.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + acvAuctionId
        result = 31 * result + createdDate.hashCode()
        result = 31 * result + pickupLocation.hashCode()
        result = 31 * result + deliveryLocation.hashCode()
        result = 31 * result + pickupEta.hashCode()
        result = 31 * result + deliveryEta.hashCode()
        result = 31 * result + distance
        result = 31 * result + requestType.hashCode()
        result = 31 * result + requestId
        // A missing price contributes 0, which mirrors how equals treats null.
        result = 31 * result + (priceCustomerCharged?.hashCode() ?: 0)
        result = 31 * result + vehicle.hashCode()
        result = 31 * result + dealerName.hashCode()
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        result = 31 * result + delayed.hashCode()
        result = 31 * result + pickupPhotoUrl.hashCode()
        result = 31 * result + deliveryPhotoUrl.hashCode()
        return result
    }

    /**
     * A generated data class whose equals, hashCode and copy cover all fifteen properties. It has
     * the same fields and serial names as DeliveryLocation but is a separate type, so a pickup
     * location never equals a delivery location, even when every field matches.
     */
    @Parcelize
    @Serializable
    data class PickupLocation(
        @SerialName("address_line_one")
        val addressLineOne: String = "",
        @SerialName("address_city")
        val addressCity: String = "",
        @SerialName("address_country")
        val addressCountry: String = "",
        @SerialName("created_date")
        val createdDate: String = "",
        @SerialName("address_name")
        val addressName: String = "",
        @SerialName("address_postal_code")
        val addressPostalCode: String = "",
        @SerialName("address_region")
        val addressRegion: String = "",
        @SerialName("notes")
        val notes: String = "",
        @SerialName("contact_name")
        val contactName: String = "",
        @SerialName("contact_phone")
        val contactPhone: String = "",
        @SerialName("contact_email")
        val contactEmail: String = "",
        @SerialName("address_subtype")
        val addressSubtype: String = "",
        @SerialName("after_hours_deliveries_allowed")
        val afterHoursDeliveriesAllowed: Boolean = false,
        @SerialName("dealership_id")
        val dealershipId: Int = -1,
        @SerialName("hours_of_operation")
        val hoursOfOperation: List<String> = emptyList(),
        ) : Parcelable

    /**
     * The destination counterpart of PickupLocation. Keep its keys and defaults aligned with that
     * class, because both decode the same JSON shape.
     */
    @Parcelize
    @Serializable
    data class DeliveryLocation(
        @SerialName("address_line_one")
        val addressLineOne: String = "",
        @SerialName("address_city")
        val addressCity: String = "",
        @SerialName("address_country")
        val addressCountry: String = "",
        @SerialName("created_date")
        val createdDate: String = "",
        @SerialName("address_name")
        val addressName: String = "",
        @SerialName("address_postal_code")
        val addressPostalCode: String = "",
        @SerialName("address_region")
        val addressRegion: String = "",
        @SerialName("notes")
        val notes: String = "",
        @SerialName("contact_name")
        val contactName: String = "",
        @SerialName("contact_phone")
        val contactPhone: String = "",
        @SerialName("contact_email")
        val contactEmail: String = "",
        @SerialName("address_subtype")
        val addressSubtype: String = "",
        @SerialName("after_hours_deliveries_allowed")
        val afterHoursDeliveriesAllowed: Boolean = false,
        @SerialName("dealership_id")
        val dealershipId: Int = -1,
        @SerialName("hours_of_operation")
        val hoursOfOperation: List<String> = emptyList()
    ) : Parcelable

    /**
     * Identifies the vehicle being moved. year defaults to -1 when missing, and the inoperable,
     * oversize and active-request flags read false when absent.
     */
    @Parcelize
    @Serializable
    data class Vehicle(@SerialName("vin")
                       val vin: String = "",
                       @SerialName("year")
                       val year: Int = -1,
                       @SerialName("make")
                       val make: String = "",
                       @SerialName("model")
                       val model: String = "",
                       @SerialName("trim")
                       val trim: String = "",
                       @SerialName("is_inoperable")
                       val isInoperable: Boolean = false,
                       @SerialName("active_request_associated")
                       val activeRequestAssociated: Boolean = false,
                       @SerialName("class_name")
                       val className: String = "",
                       @SerialName("photo_url")
                       val photoUrl: String = "",
                       @SerialName("is_oversize")
                       val isOversize: Boolean = false,
                       @SerialName("drive_train")
                       val driveTrain: String = "",
                       @SerialName("bucket")
                       val bucket: String = ""
    ) : Parcelable

}
