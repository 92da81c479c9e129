/*
 * Serializable holder for one seller whose dealer may decode as null.
 */
package com.aldavex.android.remote.model.launchauction

import kotlinx.serialization.Serializable

@Serializable
data class LaunchSeller(
    val dealer: LaunchDealer?
)
