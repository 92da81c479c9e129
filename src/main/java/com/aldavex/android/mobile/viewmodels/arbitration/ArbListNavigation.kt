/*
 * Names the two places the arbitration list flow can navigate to.
 */
package com.aldavex.android.mobile.viewmodels.arbitration

enum class ArbListNavigation {
    FINISH,
    ARB_DETAILS
}
