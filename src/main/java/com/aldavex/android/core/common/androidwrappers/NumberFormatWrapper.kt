/*
 * Formats amounts as currency in the default locale, with no fractional digits shown.
 */
package com.aldavex.android.core.common.androidwrappers

import java.text.NumberFormat

class NumberFormatWrapper : CurrencyFormatter {
    private val currencyFormat = NumberFormat.getCurrencyInstance().apply {
        maximumFractionDigits = 0 // Disables cents
    }

    override fun format(value: Int): String {
        return currencyFormat.format(value.toLong())
    }

    override fun format(value: Float): String {
        // toLong drops the fraction before formatting, so 12.99f prints as $12 in a US locale
        // rather than rounding up.
        return currencyFormat.format(value.toLong())
    }
}
