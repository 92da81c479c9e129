/*
 * Renders a millisecond duration as whole days, "N Day" or "N Days", or else as a zero-padded
 * clock string, optionally without the hours part.
 */
package com.aldavex.android.core.util

import java.util.concurrent.TimeUnit

class TimeTextUtils {
    companion object {
        // Time constants
        private const val SECONDS_PER_MINUTE = 60
        private const val MINUTES_PER_HOUR = 60
        private const val HOURS_PER_DAY = 24

        //TimeUnit conversions
        private val SECONDS_PER_HOUR = SECONDS_PER_MINUTE * MINUTES_PER_HOUR
        private val SECONDS_PER_DAY = SECONDS_PER_HOUR * HOURS_PER_DAY

        private const val DAY = " Day"
        private const val DAYS = " Days"

        fun formatTime(durationMillis: Long, stripHours: Boolean): String {
            val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis)
            // Days take priority over the clock: 86,400,000 ms gives "1 Day", while 86,399,999 ms
            // truncates to 86,399 s and gives "23:59:59".
            val days = (totalSeconds / SECONDS_PER_DAY).toInt()

            if (days > 1) {
                return days.toString() + DAYS
            } else if (days == 1){
                return days.toString() + DAY
            }

            val hours = (totalSeconds / SECONDS_PER_HOUR).toInt()
            val minutes = ((totalSeconds - (hours * SECONDS_PER_HOUR)) / SECONDS_PER_MINUTE).toInt()
            val seconds = totalSeconds - ((minutes * SECONDS_PER_MINUTE) + (hours * SECONDS_PER_HOUR))

            val out = StringBuilder(18)
            // Hours are dropped only when stripHours is set and hours are zero: 125,000 ms gives
            // "02:05", or "00:02:05" otherwise. 3,725,000 ms always gives "01:02:05".
            if (hours > 0 || !stripHours) {
                out.append(if (hours < 10) "0" else "")
                    .append(hours)
                    .append(":")
            }

            out.append(if (minutes >= 10) "" else "0").append(minutes)
                .append(if (seconds < 10) ":0" else ":").append(seconds)

            return out.toString()
        }
    }
}
