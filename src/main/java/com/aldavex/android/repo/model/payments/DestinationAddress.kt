/*
 * Holds a destination address as four strings, each defaulting to empty when omitted.
 */
package com.aldavex.android.repo.model.payments

data class DestinationAddress(
                                val postalCode: String = "",
                                val addressLineOne: String = "",
                                val city: String = "",
                                val region: String = "")
