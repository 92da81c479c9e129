/*
 * Stores the FcmTokenRegistration as a JSON string under one key in an EncryptedSharedPreferences
 * file. Key names are encrypted with AES256-SIV and values with AES256-GCM, using a keystore
 * master key. The master key and the preferences file are opened in the constructor, so creating
 * an instance does keystore and disk work.
 */
package com.aldavex.android.mobile.messaging.fcm

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
import androidx.security.crypto.MasterKeys

import kotlinx.serialization.json.Json

/**
 * Implementation of the FCM registration token datastore using AndroidX Security.
 */
internal class FcmTokenDataStoreDefault(
    context: Context,
) : FcmTokenDataStore {

    private val fcmRegSerializer = FcmTokenRegistration.serializer()
    /**
     * getOrCreate returns the alias of the keystore key and generates the key first if it is
     * absent.
     */
    private var masterKeyAlias: String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
    private var sharedPreferences: SharedPreferences = EncryptedSharedPreferences.create(
        FILE_NAME,
        masterKeyAlias,
        context,
        AES256_SIV,
        AES256_GCM
    )

    override fun getRegistration(): FcmTokenRegistration? {
        val regJsonStr = sharedPreferences.getString(KEY_ACV_REGISTRATION, null)
        return regJsonStr?.let {
            // A stored string that doesn't decode with this serializer makes decodeFromString
            // throw.
            Json.decodeFromString(fcmRegSerializer, it)
        }
    }

    override fun putRegistration(fcmTokenRegistration: FcmTokenRegistration) {
        val regJsonStr = Json.encodeToString(fcmRegSerializer, fcmTokenRegistration)
        // apply updates the in-memory values at once and writes to disk asynchronously.
        sharedPreferences.edit().putString(KEY_ACV_REGISTRATION, regJsonStr).apply()
    }

    override fun deleteRegistration() {
        // clear removes every key in the file, although KEY_ACV_REGISTRATION is the only key
        // written here.
        sharedPreferences.edit().clear().apply()
    }

    companion object {
        const val FILE_NAME = "acv_notification_service_prefs"
        const val KEY_ACV_REGISTRATION = "acv_registration"
    }
}
