/*
 * Serializable wrapper whose options list uses the property name as its key.
 */
package com.aldavex.android.remote.model.myacv

import kotlinx.serialization.Serializable

@Serializable
data class FilterOptions(
    val options: List<OptionsList>
)
