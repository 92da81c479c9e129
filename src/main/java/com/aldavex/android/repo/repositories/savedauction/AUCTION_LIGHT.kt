package com.aldavex.android.repo.repositories.savedauction

/**
 * Generic stoplight enum.
 */
enum class AUCTION_LIGHT
{
    // NONE marks the absence of a light, separate from both GREEN and RED.
    GREEN,
    RED,
    NONE
}
