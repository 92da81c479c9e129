/*
 * Formats an address as the street with every period stripped, then "city, region zipcode" after
 * either a comma or a newline.
 */
package com.aldavex.android.core.util

object AddressUtils {

    fun formatAddress(
        address: String, zipcode: String,
        region: String, city: String, isSingleLine: Boolean
    ): String {
        return address.replace("\\.".toRegex(), "") +
                (if (isSingleLine) ", " else " \n") + "$city, $region $zipcode"
    }
}
