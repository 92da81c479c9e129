/*
 * Holds one chip's name and optional icon, both passed to render.
 */
package com.aldavex.android.mobile.myacv.offers.offersList.view

data class StatusFilterChip(
        val name: String,
        val icon: Int?
)
