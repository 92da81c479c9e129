/*
 * Plain value holder; building it with no arguments gives empty strings and id -1.
 */
package com.aldavex.android.core.auth.remote.models.dealership

data class Dealer(
    val name: String = "",
    val id: Int = -1,
    val address: String = ""
)
