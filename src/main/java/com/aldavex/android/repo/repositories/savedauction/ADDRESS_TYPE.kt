package com.aldavex.android.repo.repositories.savedauction

/**
 * Address type: the dealership's address or the pickup address.
 */
enum class ADDRESS_TYPE
{
    // Constant order sets each ordinal, so reordering changes any stored or compared ordinal
    // values.
    DEALERSHIP,
    PICKUP
}
