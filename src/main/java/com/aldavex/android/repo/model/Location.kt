/*
 * Mutable city and region pair; both default to empty strings.
 */
package com.aldavex.android.repo.model

data class Location (
        var city: String = "",
        var region: String = ""
)
