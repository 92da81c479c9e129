package com.aldavex.android.repo.model.savedauction

/**
 * A category of a saved auction
 *
 * @property order display order
 * @property key the section this category stands for
 * @property title the text to be displayed
 * @property complete whether the section is complete
 * @property readOnly whether the section can't be edited
 */
data class SavedAuctionCategory(
    val order: Int = -1,
    val key: ConditionDetailsSection = ConditionDetailsSection.NONE,
    var title: String = "",
    var complete: Boolean = false,
    var readOnly: Boolean = false
)
