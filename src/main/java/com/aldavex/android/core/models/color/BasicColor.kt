/*
 * Plain value pairing a color id with a name; id defaults to -1.
 */
package com.aldavex.android.core.models.color

data class BasicColor (
    val id: Int = -1,
    val name: String = ""
)
