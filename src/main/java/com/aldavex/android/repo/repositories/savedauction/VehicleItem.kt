package com.aldavex.android.repo.repositories.savedauction

import com.aldavex.android.core.models.color.BasicColor

/**
 * The decoded vehicle of a saved auction: what the seller may pick from (drivetrains, colours,
 * trims), its identity, how often it may still be launched, and its Carfax alerts. An all-default
 * item stands for a VIN the service could not decode.
 */
data class VehicleItem(
    val launchCount: Int = 0,
    val remainingLaunches: Int = 0,
    val driveTrainOptions: List<String> = emptyList(),
    val colorOptions: List<BasicColor> = emptyList(),
    val trimOptions: List<String> = emptyList(),
    val vehicleMake: String = "",
    val vehicleModel: String = "",
    val vehicleYear: Int = -1,
    val carfaxAlerts: List<String> = emptyList(),
)
