/*
 * Splash screen state: whether feature flags loaded and whether loading failed; both start false.
 */
package com.aldavex.android.mobile.viewmodels.splash

internal data class SplashViewState(
    val flagsReady: Boolean = false,
    val error: Boolean = false
)
