package com.aldavex.android.mobile.messaging.fcm

/**
 * A datastore for the FCM registration token [nullable].
 */
interface FcmTokenDataStore {
    /**
     * Gets the FCM [FcmTokenRegistration] or null.
     */
    fun getRegistration(): FcmTokenRegistration?

    /**
     * Sets the FCM [FcmTokenRegistration].
     */
    fun putRegistration(fcmTokenRegistration: FcmTokenRegistration)

    /**
     * Clears all stored values in the storage file
     */
    fun deleteRegistration()
}
