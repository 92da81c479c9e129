/*
 * A Robolectric shadow of GoogleApiAvailability: both overloads of isGooglePlayServicesAvailable
 * return the one shared availability value, so a test changes what the app sees by setting it.
 */
package com.aldavex.android.mobile.core.framework

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's Google Play services, as Robolectric lets a test provide them (a shadow named in
 * robolectric.properties): GoogleApiAvailability answers [availability], present unless a test
 * says otherwise, where on a device it would look for the Play services package.
 */
@Implements(GoogleApiAvailability::class)
class PlayServicesHost {

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = availability

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = availability

    companion object {
        /**
         * JvmStatic so the shadow methods and tests read and write one field; nothing in this
         * class resets it, so a value a test sets holds for later calls until set again.
         */
        @JvmStatic
        var availability = ConnectionResult.SUCCESS
    }
}
