/*
 * Holds the data for one badge row; a null url means the row shows no link.
 */
package com.aldavex.android.core.design.badges

import androidx.annotation.DrawableRes

data class BadgeDetails(
    val title: String,
    val description: String,
    val url: String?,
    @DrawableRes
    val icon: Int
)
