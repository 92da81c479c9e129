/*
 * Closed set of destinations for the arbitration flow's screens and exits.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

enum class ArbitrationNavigation {
    ODOMETER,
    ISSUE_LIST,
    ISSUE_DETAILS,
    COMPLETED_ISSUE_LIST,
    CLAIM_CONFIRMATION,
    FINISH_WITH_SUCCESS,
    FINISH_WITH_CANCEL
}
