/*
 * Builds a drivetrain subtitle. With the merchandising flag it joins trim, order code, drivetrain
 * and cylinders with bullets; otherwise it uses only drivetrain and trim.
 */
package com.aldavex.android.core.util

class AuctionDetailUtils {

    companion object {
        @JvmStatic
        fun createAuctionMerchandisingSubTitle(
            auctionMerchandisingFlag: Boolean,
            driveTrain: String,
            cylinders: Int?,
            orderCode: String?,
            trim: String?
        ): String {
            var driveline = driveTrain
            if (auctionMerchandisingFlag) {
                cylinders?.let {
                    driveline += " \u2022 ${it}cyl"
                }
                orderCode?.let {
                    driveline = "$it \u2022 $driveline"
                }
                // With the flag set, "AWD", 6, "A1" and "LX" give "LX A1 • AWD • 6cyl". With no
                // order code the result is "LX • AWD • 6cyl".
                if (trim != null && orderCode != null) {
                    driveline = "$trim $driveline"
                } else if (trim != null) {
                    driveline = "$trim \u2022 $driveline"
                }
            } else {
                // A null trim leaves a trailing space, e.g. "AWD ".
                driveline = "$driveTrain ${trim ?: ""}"
            }
            return driveline
        }
    }
}
