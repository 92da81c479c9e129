/*
 * Holds one dealer's numeric id, name and region as an immutable value.
 */
package com.aldavex.android.mobile.usecase.model

data class DealerCompliance(
    val id: Int,
    val name: String,
    val region: String)
