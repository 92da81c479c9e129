package com.aldavex.android.mobile.core.framework

import standin.keystore.AndroidKeyStoreStandIn
import standin.server.StandInServer

/**
 * Robolectric runs the manifest's application under this name when the test classpath holds it: the
 * host first provides the device's key store (the session and messaging stores encrypt with it), and
 * the stand-in for the program's servers is started with its store seeded anew, before the component
 * builds its HTTP clients.
 */
class TestACVApplication : ACVApplication() {
    override fun onCreate() {
        AndroidKeyStoreStandIn.install()
        StandInServer.start()
        JobHost.clear()
        super.onCreate()
    }
}
