package com.aldavex.android.repo.repositories.payments

/**
 * Transport selection status for active auction
 */
enum class TransportSelectionStatus {
    /**
     * Default before the buyer accepts or declines transport.
     */
    NONE,
    ACCEPT,
    DECLINE
}
