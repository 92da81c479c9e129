/*
 * Holds a light color with on and off durations in milliseconds, built from a three-element int
 * array.
 */
package com.aldavex.android.mobile.messaging

data class LightSettings(
    val color: Int,
    val durationOnMillis: Int,
    val durationOffMillis: Int
) {
    companion object {
        fun toLightSettings(lightSettings: IntArray?): LightSettings? {
            // Elements are read as color, on and off, and a null array or one of any other length,
            // such as two elements, gives null.
            return if (lightSettings != null && lightSettings.size == 3) LightSettings(
                lightSettings[0],
                lightSettings[1],
                lightSettings[2]
            ) else null
        }
    }
}
