/*
 * Transport choice states; SavedPaymentInfo defaults to NONE, distinct from ACCEPT and DECLINE.
 */
package com.aldavex.android.mobile.usecase.repositories.payments

enum class TransportSelectionStatus {
    NONE, ACCEPT, DECLINE
}
