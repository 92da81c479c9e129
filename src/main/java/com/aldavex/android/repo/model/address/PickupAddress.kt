/*
 * Mutable holder for a pickup address; every field defaults to an empty string except id, which
 * defaults to "-1".
 */
package com.aldavex.android.repo.model.address

data class PickupAddress(
    var dealerId: String = "",
    var address: String = "",
    var city: String = "",
    var region: String = "",
    var type: String = "",
    var zipCode: String = "",
    var id: String = "-1"
)
