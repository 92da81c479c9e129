/*
 * Pairs a thumbnail URL with a full image URL, and both default to empty.
 */
package com.aldavex.android.repo.model.virtuallift

data class VirtualLiftItem(
        val thumbnailUrl: String = "",
        val imageUrl: String = ""
)
