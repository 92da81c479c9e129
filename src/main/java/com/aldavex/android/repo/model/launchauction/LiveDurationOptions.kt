/*
 * Holds one live-duration choice: display text, length in seconds, and whether it is preselected.
 */
package com.aldavex.android.repo.model.launchauction

data class LiveDurationOptions(val title: String,
                               val description: String,
                               val durationInSeconds: Long,
                               val selectedByDefault: Boolean)
