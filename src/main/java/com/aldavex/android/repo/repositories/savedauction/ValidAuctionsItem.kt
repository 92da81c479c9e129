package com.aldavex.android.repo.repositories.savedauction

/**
 * Whether the saved auction passes every check, and whether it may go to a private lane or to an
 * event (public) lane.
 */
data class ValidAuctionsItem(
    val valid: Boolean,
    val private: Boolean,
    val public: Boolean,
)
