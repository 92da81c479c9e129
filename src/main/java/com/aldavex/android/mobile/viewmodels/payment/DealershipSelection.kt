/*
 * Wraps the list of dealership rows that are offered for selection.
 */
package com.aldavex.android.mobile.viewmodels.payment

data class DealershipSelection(
    val dealershipItemList: List<DealershipItem>
)
