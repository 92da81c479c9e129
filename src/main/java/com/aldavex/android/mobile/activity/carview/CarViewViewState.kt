/*
 * Holds the car view screen's state as one immutable value whose every field has a default, so an
 * empty constructor gives no images, notes, badges or names and all flags false.
 */
package com.aldavex.android.mobile.activity.carview

import com.aldavex.android.core.design.badges.BadgeDetails
import com.aldavex.android.core.enums.lights.Lights
import com.aldavex.android.remote.model.image.Image
import com.aldavex.android.repo.model.vehicledetail.LightItem

/**
 * Lights default to four green, yellow, blue and red entries, each built with true.
 */
data class CarViewViewState(
    val marketReportActive: Boolean = false,
    val showSellerNotes: Boolean = false,
    val showVirtualLift: Boolean = false,
    val lights: List<LightItem> = listOf(
        LightItem(Lights.GREEN, true),
        LightItem(Lights.YELLOW, true),
        LightItem(Lights.BLUE, true),
        LightItem(Lights.RED, true)
    ),
    val carfaxAlerts: List<String> = emptyList(),
    val imagesArray: List<Image> = emptyList(),
    val sellerNotes: List<String> = emptyList(),
    val badgeList: List<BadgeDetails> = emptyList(),
    val vehicleName: String = "",
    val dealerName: String = ""

)
