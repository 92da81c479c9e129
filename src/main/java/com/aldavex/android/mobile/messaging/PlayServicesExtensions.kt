/*
 * Checks whether Google Play Services is usable for an activity. When it is not but the user can
 * fix it, the check shows Google's resolution dialog.
 */
package com.aldavex.android.mobile.messaging

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import timber.log.Timber

/**
 * Request code under which the dialog's result returns to the activity.
 */
private const val REQUEST_PLAY_SERVICES_RESOLUTION = 9000

fun Activity.isPlayServicesAvailable(): Boolean {
    val googleApiAvailability = GoogleApiAvailability.getInstance()
    val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)

    if (resultCode != ConnectionResult.SUCCESS) {
        // Both failure branches return false, so the caller gets true only when the result is
        // SUCCESS.
        return if (googleApiAvailability.isUserResolvableError(resultCode)) {
            val errorDialog = googleApiAvailability.getErrorDialog(this, resultCode, REQUEST_PLAY_SERVICES_RESOLUTION)
            errorDialog!!.show()
            false
        } else {
            Timber.e("Device not supported")
            false
        }
    }

    return true
}
