/*
 * One arbitration plan row shown in the list, with its selection flag.
 */
package com.aldavex.android.mobile.viewmodels.payment

data class ArbitrationSelection(
    val id: Int,
    val title: String,
    val description: String,
    val isSelected: Boolean,
)
