/*
 * One floor plan choice; isSelected is a var, so it can change while the other fields stay fixed.
 */
package com.aldavex.android.mobile.viewmodels.payment

import android.text.SpannableStringBuilder

data class FloorPlanOption(
    val alternateName: SpannableStringBuilder,
    val apiName: String,
    val bosName: String,
    val feeAmount: String,
    val name: String,
    val paymentProviderId: Int,
    var isSelected: Boolean,
    val isNewUI: Boolean,
    val flag: SpannableStringBuilder
)
