/*
 * Contract for turning whole or fractional amounts into currency text.
 */
package com.aldavex.android.core.common.androidwrappers

interface CurrencyFormatter {
    fun format(value: Int): String
    fun format(value: Float): String
}
