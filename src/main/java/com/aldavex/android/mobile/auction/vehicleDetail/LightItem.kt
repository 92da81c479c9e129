/*
 * Pairs a light value with an active flag, defaulting to green and active.
 */
package com.aldavex.android.mobile.auction.vehicleDetail

import com.aldavex.android.core.enums.lights.Lights

data class LightItem(val light: Lights = Lights.GREEN, val active: Boolean = true)
