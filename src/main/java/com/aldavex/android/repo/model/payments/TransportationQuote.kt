/*
 * Holds one transportation quote as an immutable value: its provider, price, pickup and
 * destination addresses, and the label and note text shown with it, with a default for every field
 * so a quote can be built from no arguments.
 */
package com.aldavex.android.repo.model.payments

/**
 * Both amounts default to -1 rather than 0. Strings and lists default to empty, flags to false,
 * and the nested provider and addresses to their own no-argument instances. As a data class,
 * equals and copy cover every property, so copy(isLearnMoreExpanded = true) gives a new quote with
 * all other fields unchanged.
 */
data class TransportationQuote(
        val provider: TransportationProvider = TransportationProvider(),
        val amount: Int = -1,
        val nonDiscountedAmount: Int = -1,
        val acceptUrl: String = "",
        val originPostalCode: String = "",
        val destinationAddress: DestinationAddress = DestinationAddress(),
        val pickupAddress: PickupAddress = PickupAddress(),
        val csPhone: String = "",
        val rejectNote: String = "",
        val title: String = "",
        val suffix: String = "",
        val description: String = "",
        val pickupAddressLabel: String = "",
        val deliveryAddressLabel: String = "",
        val distanceLabel: String = "",
        val distanceText: String = "",
        val estimatedDeliveryDateLabel: String = "",
        val estimatedDeliveryDateValue: String = "",
        val noAcvTransportLabel: String = "",
        val noAcvTransportNote: String = "",
        val isOverSized: Boolean = false,
        val overSizedText: String = "",
        val isVehicleInop: Boolean = false,
        val vehicleInopText: String = "",
        val isDiscountAvailable: Boolean = false,
        val transportationAlternatives: List<TransportationAlternatives> = emptyList(),
        val isLearnMoreExpanded: Boolean = false,
        val learnMoreList: List<String> = emptyList(),
        val showMandatedTransport: Boolean = false,
        val popularChoiceText: String = "",
        val popularChoiceHoverText: String = "",
        val rejectQuestion: String = "",
        val rejectList: List<String> = emptyList()
)
