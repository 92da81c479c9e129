/*
 * Pairs a link's URL with its text; either may be null.
 */
package com.aldavex.android.mobile.auctionLaunch.models

data class LaunchLink(
    val url: String?,
    val text: String?
)
