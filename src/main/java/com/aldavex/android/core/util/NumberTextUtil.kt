/*
 * Converts between typed currency text and numbers: convertToHumanCurrency regroups digits while
 * keeping a typed decimal separator and its trailing zeros, convertCurrencyToInt cuts such text
 * back to whole units, and the rest format numbers through DecimalFormat or the default-locale
 * currency NumberFormat. Every call builds its own formatter, so no state is shared between calls.
 */
package com.aldavex.android.core.util

import java.text.DecimalFormat
import java.text.NumberFormat

class NumberTextUtil {
    companion object {
        // Expects parameter to be a currency (has a possibility of previous value with a '$')
        // by default this format does not include cents
        fun convertToHumanCurrency(value: String, format: String = "#,###"): String {
            val dec = DecimalFormat(format)

            val decIndex =
                value.indexOf(dec.decimalFormatSymbols.decimalSeparator)

            val trailingZeroes = trailingZeroes(value, decIndex)

            val strippedVal = value.replace(
                dec.decimalFormatSymbols.groupingSeparator.toString(),
                ""
            ).replace("$", "")

            var valueWithFormatting = ""

            if (strippedVal.isNotEmpty())
                // The parse is skipped for empty text, so "$" alone returns "$". Text that does
                // not start with a number makes parse throw ParseException. Separators come from
                // the default locale. Example: "$1234." has no trailing zeros and gives "$1,234.".
                valueWithFormatting =
                    dec.format(dec.parse(strippedVal))

            // The default pattern drops the decimal part, so the zeros typed after the separator
            // are appended again after the separator, e.g. "1,000.00" gives "$1,000.00".
            if (decIndex > -1)
                valueWithFormatting += StringBuilder().apply { append(dec.decimalFormatSymbols.decimalSeparator); repeat(trailingZeroes) { append("0") } }

            return "$$valueWithFormatting"
        }

        /**
         * Counts the run of '0' characters at the very end of value from decIndex on, and resets
         * on any other character: "1.050" gives 1 and "1.500" gives 2.
         */
        private fun trailingZeroes(value: String, decIndex: Int): Int {
            var zeros = 0

            if (decIndex > -1) {
                for (i in decIndex until value.length) {
                    if (value[i] == '0')
                        zeros++
                    else
                        zeros = 0
                }
            }

            return zeros
        }

        /**
         * Cuts everything from the first '.' and then drops '$' and ',', so "$1,234.56" gives
         * 1234. These separators are fixed characters, not locale symbols, and any other leftover
         * character makes toLong throw.
         */
        fun convertCurrencyToInt(value: String): Long {
            if (value.isEmpty() || value == "$")
                return 0

            var newValue = value

            val decIndex = value.indexOf(".")
            if (decIndex > -1) {
                newValue = value.removeRange(decIndex, value.length)
            }

            newValue = newValue.trim('.')
                .replace("$", "")
                .replace(",", "")

            return newValue.toLong()
        }

        fun formatCurrency(value: Int): String {
            val currencyFormatter = NumberFormat.getCurrencyInstance()
            currencyFormatter.maximumFractionDigits = 0
            return currencyFormatter.format(value)
        }

        fun formatCurrency(value: Float): String {
            val currencyFormatter = NumberFormat.getCurrencyInstance()
            currencyFormatter.maximumFractionDigits = 2
            return currencyFormatter.format(value)
        }

        fun formatFloatToTwoDecimalPoints(value: Float): String {
            val decimalFormat = DecimalFormat("#.##")
            return decimalFormat.format(value)
        }

        fun formatNumberToThousands(value: String): String {
            if (value.isEmpty())
                return ""

            return DecimalFormat("#,###").format(value.replace(",", "").toDouble())
        }
    }
}
