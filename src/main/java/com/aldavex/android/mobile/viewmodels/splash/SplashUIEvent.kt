/*
 * Events the splash screen sends to its view model; InitFlags is the only one.
 */
package com.aldavex.android.mobile.viewmodels.splash

sealed class SplashUIEvent {
    object InitFlags : SplashUIEvent()
}
