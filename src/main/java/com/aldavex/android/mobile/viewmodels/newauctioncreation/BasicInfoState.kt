/*
 * Holds the immutable state of a vehicle's basic-info form: odometer and confirmation values as
 * numbers and raw text, chosen condition, color, trim, drivetrain and transmission, plus the
 * option lists offered for them.
 */
package com.aldavex.android.mobile.viewmodels.newauctioncreation

import com.aldavex.android.core.models.color.BasicColor

/**
 * The codes in conditionMap (Clean 1, Average 2, Rough 4) are not list positions, so "Rough" at
 * index 2 of conditionOptions maps to 4. The default condition of -1 matches none of these codes.
 */
data class BasicInfoState(
    val odometer: Int = -1,
    val confirmOdo: Int = 0,
    val odometerText: String = "",
    val confirmOdoText: String = "",
    val condition: Int = -1,
    val transmission: String = "",
    val color: Int = -1,
    val trim: String = "",
    val drivetrain: String = "",
    val internalId: String = "",
    val oversize: Boolean = false,
    val transmissionOptions: List<String> = listOf("Automatic", "Manual"),
    val conditionOptions: List<String> = listOf("Clean", "Average", "Rough"),
    val conditionMap: Map<String, Int> = mapOf("Clean" to 1, "Average" to 2, "Rough" to 4),
    val colors: List<BasicColor> = emptyList(),
    val driveTrainOptions: List<String> = emptyList(),
    val trimOptions: List<String> = emptyList(),
    val vehicleMake: String = "",
    val vehicleModel: String = "",
    val vehicleYear: String = "",
)
