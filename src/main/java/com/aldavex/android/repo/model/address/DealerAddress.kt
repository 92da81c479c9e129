/*
 * Mutable dealer address whose fields, including dealerId and type, are all strings defaulting to
 * empty.
 */
package com.aldavex.android.repo.model.address

data class DealerAddress(
    var address: String = "",
    var zipCode: String = "",
    var country: String = "",
    var region: String = "",
    var type: String = "",
    var city: String = "",
    var dealerId: String = ""
)
