/*
 * Holds a light value and an active flag, which default to GREEN and active.
 */
package com.aldavex.android.repo.model.vehicledetail

import com.aldavex.android.core.enums.lights.Lights

data class LightItem(
        val light: Lights = Lights.GREEN,
        val active: Boolean = true
)
