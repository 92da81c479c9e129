package com.aldavex.android.remote.model.virtuallift

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Response model holding the Virtual Lift files for a VIN. */
@Serializable
data class VirtualLiftResponse(
    val vin: String,
    val code: String,
    @SerialName("virtual_lift_files")
    val files: List<VirtualLiftFile> = emptyList()
)
