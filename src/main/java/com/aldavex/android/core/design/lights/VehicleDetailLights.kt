/*
 * A LinearLayout that inflates a four-light layout into itself and lets callers grey out one
 * light. The lightIds map ties each Lights value to its TextView id, and disableLight looks that
 * id up, then recolors, re-borders and disables the view.
 */
package com.aldavex.android.core.design.lights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.aldavex.android.core.R
import com.aldavex.android.core.enums.lights.Lights

class VehicleDetailLights
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    val lightIds = mapOf(
        Lights.GREEN to R.id.green_light,
        Lights.YELLOW to R.id.yellow_light,
        Lights.BLUE to R.id.blue_light,
        Lights.RED to R.id.red_light
    )

    init {
        LayoutInflater.from(context).inflate(R.layout.component_vehicle_detail_lights, this, true)
    }

    fun disableLight(light: Lights) {
        val id = lightIds[light]
        // Throws if the given light has no entry in lightIds.
        val view = findViewById<TextView>(id!!)
        view.setTextColor(ContextCompat.getColor(context, R.color.cloudyDay))
        view.setBackgroundResource(R.drawable.rect_grey_border)
        view.isEnabled = false
    }
}
