/*
 * Pairs a hint string with a list of Options, both defaulting to empty.
 */
package com.aldavex.android.repo.model.runlist

class LaneOptions(
    var hint: String = "",
    var options: List<Options> = emptyList(),
)
