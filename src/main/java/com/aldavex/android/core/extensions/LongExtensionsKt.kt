package com.aldavex.android.core.extensions

import java.text.NumberFormat

fun Long?.withCommas(default: String = ""): String {
    // Grouping follows the default locale, e.g. 9876543210 gives "9,876,543,210" in US English.
    return this?.run { String.format("%,d", this) } ?: default
}

/**
 * Returns this long formatted in the default locale's currency
 * @param fractionalDigits How many fractional digits (digits after the decimal) the output should contain
 * @param default Will return this if any errors throw out of [NumberFormat]
 */
fun Long?.formatCurrency(
    fractionalDigits: Int = 2,
    default: String = ""
): String {
    return this?.let { nonNullValue ->
        val nf = NumberFormat.getCurrencyInstance()
        // A value below the currency's minimum lowers it too, e.g. 0 turns "$1,500.00" into
        // "$1,500".
        nf.maximumFractionDigits = fractionalDigits

        try {
            nf.format(nonNullValue)
        } catch (e: ArithmeticException) {
            default
        } catch (e: NumberFormatException) {
            default
        }
    } ?: default
}
