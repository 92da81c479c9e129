/*
 * UNITS runs from largest to smallest, and toRelative greedily takes as many whole units of each
 * as fit, then subtracts them. Months count as 30 days and years as 365, so long spans are
 * approximate.
 */
package com.aldavex.android.mobile.util

import java.util.concurrent.TimeUnit

/**
 * Formats a moment as the time that has passed since it, for notification rows
 * ("5 minutes ago", "1 day ago").
 */
object TimeFormatter {

    private val UNITS = listOf(
        "year" to TimeUnit.DAYS.toMillis(365),
        "month" to TimeUnit.DAYS.toMillis(30),
        "week" to TimeUnit.DAYS.toMillis(7),
        "day" to TimeUnit.DAYS.toMillis(1),
        "hour" to TimeUnit.HOURS.toMillis(1),
        "minute" to TimeUnit.MINUTES.toMillis(1)
    )

    /**
     * @param timeMillis the moment, in milliseconds since the epoch
     * @param maxUnits how many units to name, largest first ("1 day, 3 hours ago" with 2)
     * @return "just now" under a minute (or for a moment in the future)
     */
    @JvmStatic
    fun toRelative(timeMillis: Long, maxUnits: Int): String {
        var remaining = System.currentTimeMillis() - timeMillis
        val parts = ArrayList<String>()
        for ((name, length) in UNITS) {
            // A unit with a zero count takes no slot: 1 day, 0 hours and 5 minutes with maxUnits 2
            // gives "1 day, 5 minutes ago".
            if (parts.size == maxUnits) break
            val count = remaining / length
            if (count > 0) {
                parts.add("$count $name${if (count > 1) "s" else ""}")
                remaining -= count * length
            }
        }
        return if (parts.isEmpty()) "just now" else parts.joinToString(", ") + " ago"
    }
}
