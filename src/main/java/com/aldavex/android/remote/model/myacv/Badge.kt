package com.aldavex.android.remote.model.myacv

import kotlinx.serialization.Serializable

/**
 * A status pill shown on an offer; variant names its style.
 */
@Serializable
data class Badge(
    val content: String,
    val variant: String,
)
