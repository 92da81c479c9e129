/*
 * A mutable holder for one vehicle's descriptive attributes and the option lists offered for
 * editing them. Every property has a default, so an instance can be built with no arguments and
 * filled in afterwards.
 */
package com.aldavex.android.repo.model.vehicle

import com.aldavex.android.core.models.color.BasicColor

/**
 * Strings default to empty and lists to empty lists. id and year default to -1, while
 * remainingLaunches and launchCount default to 0.
 */
class Vehicle(
    var driveTrainOptions: List<String> = listOf<String>(),
    var driveTrainEditOptions: List<String> = listOf<String>(),
    var style: String = "",
    var category: String = "",
    var basicColor: List<BasicColor> = listOf<BasicColor>(),
    var transmission: String = "",
    var fuelType: String = "",
    var engineDescription: String = "",
    var model: String = "",
    var className: String = "",
    var id: Int = -1,
    var driveTrain: String = "",
    var make: String = "",
    var trimOptions: List<String> = listOf<String>(),
    var year: Int = -1,
    var trim: String = "",
    var remainingLaunches: Int = 0,
    var launchCount: Int = 0,
    var carfaxAlerts: List<String> = listOf<String>(),
)
