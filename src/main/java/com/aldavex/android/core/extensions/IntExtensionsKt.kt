package com.aldavex.android.core.extensions

import java.text.NumberFormat

fun Int?.withCommas(default: String = ""): String {
    // Grouping follows the default locale, e.g. 1234567 gives "1,234,567" in US English.
    return this?.run { String.format("%,d", this) } ?: default
}

/**
 * Returns this int formatted in the default locale's currency
 * @param fractionalDigits How many fractional digits (digits after the decimal) the output should contain
 * @param default Will return this if any errors throw out of [NumberFormat]
 */
fun Int?.formatCurrency(
    fractionalDigits: Int = 2,
    default: String = ""
): String {
    return this?.let { nonNullValue ->
        val nf = NumberFormat.getCurrencyInstance()
        // A value below the currency's minimum lowers it too, e.g. 0 gives "$1,234" rather than
        // "$1,234.00".
        nf.maximumFractionDigits = fractionalDigits

        try {
            nf.format(nonNullValue.toLong())
        } catch (e: ArithmeticException) {
            default
        } catch (e: NumberFormatException) {
            default
        }
    } ?: default
}
