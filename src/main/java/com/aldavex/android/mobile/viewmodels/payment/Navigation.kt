/*
 * A sealed navigation signal whose only case is Continue, so when checks stay exhaustive.
 */
package com.aldavex.android.mobile.viewmodels.payment

sealed class Navigation {
    object Continue : Navigation()
}
