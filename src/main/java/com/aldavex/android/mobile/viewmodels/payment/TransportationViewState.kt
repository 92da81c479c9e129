/*
 * Holds the display state of a transport-selection screen as one immutable value: the chosen quote
 * and its alternatives, pickup and delivery addresses, labels, oversize and inoperable flags,
 * discount text and delivery-address choice. New states are made with the data class's copy(),
 * which changes only the named fields.
 */
package com.aldavex.android.mobile.viewmodels.payment

import android.text.SpannableStringBuilder
import android.text.Spanned
import com.aldavex.android.mobile.usecase.repositories.payments.TransportSelectionStatus
import com.aldavex.android.repo.model.payments.TransportationAlternatives
import com.aldavex.android.repo.model.payments.TransportationQuote

/**
 * Every field but rejectQuestion and rejectList has a default, so those two must always be passed.
 * By default text is empty, flags are false, isInitialLoad is true and selectedDeliveryAddressId
 * is -1. copy() is shallow, so copies share the same formattedNote builder.
 */
data class TransportationViewState(
    val transportIsSelected : Boolean = false,
    val transportVehicleSwitch: TransportSelectionStatus = TransportSelectionStatus.NONE,
    val dealerName : String = "",
    val transportQuote : TransportationQuote = TransportationQuote(),
    val transportationAlternatives : List<TransportationAlternatives> = listOf(),
    val isInitialLoad : Boolean = true,
    val totalPriceFormatted : String = "",
    val title  : String = "",
    val suffix : String = "",
    val formattedDescription: Spanned? = null,
    val pickupAddressLabel : String = "",
    val pickupAddress : String = "",
    val deliveryAddressLabel : String = "",
    val deliveryAddress : String = "",
    val distanceLabel : String = "",
    val distanceText : String = "",
    val estimatedDeliveryDateLabel : String = "",
    val estimatedDeliveryDateValue : String = "",
    val isVehicleOverSized : Boolean = false,
    val vehicleOverSizedText : String = "",
    val isVehicleOverSizedSelected : Boolean = false,
    val isVehicleInop : Boolean = false,
    val vehicleInopText : String = "",
    val nonDiscountedAmountFormatted : String = "",
    val isDiscountAvailable : Boolean = false,
    val noAcvTransportText : String = "",
    val noAcvTransportNote : String = "",
    val showErrorText : Boolean = false,
    val formattedNote : SpannableStringBuilder = SpannableStringBuilder(""),


    val isDeliveryAddressListEmpty : Boolean = false,
    val isSingleDeliveryAddress : Boolean = false,
    val selectedDeliveryAddressId : Int = -1,
    val deliveryAddressSelected : Boolean = false,
    val learnMoreList : List<String> = listOf(),
    val previousAddress : String = "",
    val showMandatedTransport : Boolean = false,

    val popularChoiceText : String = "",
    val popularChoiceHoverText : String = "",
    val rejectQuestion : String,
    val rejectList : List<String>,
)
