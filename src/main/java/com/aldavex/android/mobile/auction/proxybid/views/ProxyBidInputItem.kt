package com.aldavex.android.mobile.auction.proxybid.views

/**
 * [ProxyBidItem] for where the user inputs their proxy bid
 *
 * @param hint is the text inside the [com.google.android.material.textfield.TextInputEditText]
 * @param value this is the value that populates the [com.google.android.material.textfield.TextInputEditText]
 * @param bottomHelperText this bottom helper text is used for showing info regarding the bid min and bid max
 * @param errorText this error text is used to display the error message when something goes wrong
 * @param existingProxyBid the user's existing proxy bid
 */
data class ProxyBidInputItem(
    val id: String,
    val hint: String,
    val value: Int?,
    val bottomHelperText: String?,
    val errorText: String?,
    val existingProxyBid: Int
) : ProxyBidItem()
