package com.aldavex.android.mobile.core.framework

import standin.keystore.AndroidKeyStoreStandIn

/**
 * Robolectric runs the manifest's application under this name when the test classpath holds it: the
 * host first provides the device's key store (the session and messaging stores encrypt with it).
 */
class TestACVApplication : ACVApplication() {
    override fun onCreate() {
        AndroidKeyStoreStandIn.install()
        super.onCreate()
    }
}
