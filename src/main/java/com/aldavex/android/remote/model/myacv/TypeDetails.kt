package com.aldavex.android.remote.model.myacv

import kotlinx.serialization.Serializable

/**
 * One filter menu of the won list; name is the filter type.
 */
@Serializable
data class TypeDetails(
    val name: String,
)
