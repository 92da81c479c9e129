package com.aldavex.android.repo.repositories.savedauction

/**
 * Which lanes the saved auction may launch to: the public lane once it passes every check, a
 * private or an event lane once it has a VIN, an odometer and at least one lane of that kind.
 */
data class ValidAuctionsItem(
    val public: Boolean,
    val private: Boolean,
    val event: Boolean,
)
