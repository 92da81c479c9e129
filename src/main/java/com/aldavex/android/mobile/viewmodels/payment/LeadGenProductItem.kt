/*
 * Describes one selectable product entry; isSelected and isSingleProductList stay mutable after
 * construction.
 */
package com.aldavex.android.mobile.viewmodels.payment

data class LeadGenProductItem(
    val title: String,
    val description: String?,
    var isSelected: Boolean,
    val productSlug: String,
    var isSingleProductList: Boolean,
)
