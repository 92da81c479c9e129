/*
 * Checks and normalizes VIN strings. isValidVin recomputes a check digit over all 17 characters
 * via transliterate and getCheckDigit and compares it with the ninth character, while processVin
 * separately trims raw input.
 */
package com.aldavex.android.core.util

object AppUtils {

    private const val VIN_MAP = "0123456789X"
    private const val VIN_WEIGHTS = "8765432X098765432"
    private const val VIN_TRANSLITERATION = "0123456789.ABCDEFGH..JKLMN.P.R..STUVWXYZ"

    private fun transliterate(c: Char): Int {
        // The value is the table index modulo 10, and unlisted characters give -1.
        return VIN_TRANSLITERATION.indexOf(c).rem(10)
    }

    // Weighted sum of the transliterated characters, modulo 11
    private fun getCheckDigit(vin: String): Char {
        val sum = (0..16).sumBy { i ->
            transliterate(vin[i]) * VIN_MAP.indexOf(VIN_WEIGHTS[i])
        }
        return VIN_MAP[sum.rem(11)]
    }

    @JvmStatic
    fun isValidVin(vin: String): Boolean {
        if (vin.length != 17) return false
        try {
            // A negative sum indexes VIN_MAP below zero, and the exception becomes false.
            return getCheckDigit(vin) == vin[8]
        } catch (ex: StringIndexOutOfBoundsException) {
            return false
        }
    }

    @JvmStatic
    fun processVin(code: String): String {
        var processedStr = code
        if (processedStr.contains(",")) {
            processedStr = processedStr.split(",")[0]
        }

        if (processedStr.length > 30) {
            processedStr = processedStr.substring(0, 25)
        } else if (processedStr.length == 18 && (processedStr[0] == 'I' || processedStr[0] == 'i')) {
            processedStr = processedStr.substring(1)
        }

        return processedStr
    }
}
