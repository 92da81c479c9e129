/*
 * Checks that a deeplink is non-blank and contains the offers path string from resources.
 */
package com.aldavex.android.mobile.deeplinks

import android.content.Context

import com.aldavex.android.mobile.R

const val KEY_DEEPLINK = "key_deeplink"

fun Context.isDeeplinkToOffer(deeplink: String?): Boolean {
    return !deeplink.isNullOrBlank() && deeplink.contains(getString(R.string.deeplink_offers))
}
