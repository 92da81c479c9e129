/*
 * Navigation targets after the arbitration step: go on to the next step, or open a policy link.
 */
package com.aldavex.android.mobile.viewmodels.payment

import android.net.Uri

sealed class ArbitrationNavigation {
    object Continue : ArbitrationNavigation()

    data class PolicyLink(val link: Uri?) : ArbitrationNavigation()
}
