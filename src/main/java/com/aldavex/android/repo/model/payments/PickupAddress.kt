/*
 * Holds a pickup address in the same four string fields as DestinationAddress, each empty by
 * default.
 */
package com.aldavex.android.repo.model.payments

data class PickupAddress(
                                val postalCode: String = "",
                                val addressLineOne: String = "",
                                val city: String = "",
                                val region: String = "")
