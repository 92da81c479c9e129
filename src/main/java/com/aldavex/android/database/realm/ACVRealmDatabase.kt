/*
 * Sets up Realm for the app: initialize binds Realm to the application context, then makes the
 * injected "legacy" configuration the default that Realm.getDefaultInstance() uses.
 */
package com.aldavex.android.database.realm

import android.content.Context

import com.aldavex.android.database.ACVDatabase

import io.realm.Realm
import io.realm.RealmConfiguration

import javax.inject.Inject
import javax.inject.Named

class ACVRealmDatabase @Inject constructor(
    @Named("legacy") private val realmConfiguration: RealmConfiguration
) : ACVDatabase {

    override fun initialize(applicationContext: Context, schemaVersion: Long) {
        Realm.init(applicationContext)
        Realm.setDefaultConfiguration(realmConfiguration)
    }
    
}
