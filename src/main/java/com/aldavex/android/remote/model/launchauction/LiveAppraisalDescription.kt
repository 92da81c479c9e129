/*
 * Serializable description text, optionally paired with a single Link, or null.
 */
package com.aldavex.android.remote.model.launchauction

import kotlinx.serialization.Serializable

@Serializable
data class LiveAppraisalDescription(
    val text: String,
    val link: Link?
)
