/*
 * Replaces the application's startup for tests by preparing process-wide state first, then handing
 * over to ACVApplication.onCreate.
 */
package com.aldavex.android.mobile.core.framework

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import standin.keystore.AndroidKeyStoreStandIn
import standin.server.StandInServer

/**
 * Robolectric runs the manifest's application under this name when the test classpath holds it: the
 * host first provides the device's key store (the session and messaging stores encrypt with it), and
 * the stand-in for the program's servers is started with its store seeded anew, before the component
 * builds its HTTP clients. Like a new process, it starts with no Firebase apps.
 */
class TestACVApplication : ACVApplication() {
    override fun onCreate() {
        AndroidKeyStoreStandIn.install()
        StandInServer.start()
        // Cleared here, before super.onCreate(), so nothing an earlier test left in JobHost is
        // there when the app starts.
        JobHost.clear()
        // A process starts with no Firebase apps nor token store; the sandbox would keep the last test's.
        FirebaseApp.clearInstancesForTest()
        // clearStoreForTest is not public, so it is reached by reflection; invoke(null) calls it
        // as a static method, and a renamed method would fail here at runtime with
        // NoSuchMethodException.
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
        // Called last, so the app's own start sees the cleared Firebase state and the running
        // server.
        super.onCreate()
    }
}
