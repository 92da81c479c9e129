package com.aldavex.android.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Parses in UTC by default; input not matching the pattern throws ParseException instead of
 * returning null. The fraction of a second, of any length, is read to the millisecond.
 */
fun String.toDate(
    dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSSSS'Z'",
    timeZone: TimeZone = TimeZone.getTimeZone("UTC")
): Date? {
    val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
    simpleDateFormat.timeZone = timeZone
    return simpleDateFormat.parse(replace(Regex("(?<=:\\d\\d\\.)\\d+")) { (it.value + "00").take(3) })
}

/**
 * Formats in the device's time zone unless one is given.
 */
fun Date.formatTo(dateFormat: String, timeZone: TimeZone = TimeZone.getDefault()): String {
    val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
    formatter.timeZone = timeZone
    return formatter.format(this)
}
