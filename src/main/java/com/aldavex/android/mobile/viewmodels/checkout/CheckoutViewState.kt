/*
 * Holds one immutable snapshot of what the checkout screen displays. Its defaults describe an
 * empty screen before any data arrives: blank text, hidden sections, empty lists and "--" for
 * distance.
 */
package com.aldavex.android.mobile.viewmodels.checkout

import com.aldavex.android.mobile.R
import com.aldavex.android.repo.model.checkout.AddressDetails
import com.aldavex.android.repo.model.dealership.DealerItem

/**
 * arbitrationTitle, arbitrationStatus and arbitrationAvailableColor hold Android resource ids, not
 * text or color values. Every field is a val, so a change needs a new instance, such as one made
 * by copy().
 */
data class CheckoutViewState(
    val transportSubtext: String = "",
    val transportStatusVisible: Boolean = false,
    val acvTransportSelected: Boolean = false,
    val arbitrationTitle: Int = R.string.blank,
    val arbitrationSubtext: String = "",
    val arbitrationStatus: Int = R.string.blank,
    val arbitrationAvailable: Boolean = false,
    val dealerships: List<DealerItem> = listOf(),
    val dealerName: String = "",
    val arbitrationAvailableColor: Int = R.color.colorAccent,
    val dealerSelectionVisible: Boolean = false,
    val distance: String = "--",
    val isOverSized: Boolean = false,
    val deliveryAddressList: List<AddressDetails> = listOf(),
    val contentDescription: String = "",
    val showDealerName: Boolean = false,
    val showDealerAddressList: Boolean = false,
    val showMandatedTransport: Boolean = false
)
