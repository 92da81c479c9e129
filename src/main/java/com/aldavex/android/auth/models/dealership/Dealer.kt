/*
 * An immutable dealer record whose defaults, empty strings and id -1, allow construction with no
 * arguments.
 */
package com.aldavex.android.auth.models.dealership

data class Dealer (
        val name: String = "",
        val id: Int = -1,
        val address: String = ""
)
