/*
 * Holds one address linked by dealerId; all eight fields are required, mutable and compared by
 * data-class equality.
 */
package com.aldavex.android.repo.model.runsheet

data class InspectionAddress(
    var id: String,
    var dealerId: Int,
    var address: String,
    var city: String,
    var region: String,
    var type: String,
    var zipCode: String,
    var description: String
)
