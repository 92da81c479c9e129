/*
 * Closed set of UI events the playground view model handles, with one event.
 */
package com.aldavex.android.mobile.viewmodels.playground

sealed class PlaygroundUIEvent {
    object NewPhoneWhoDisEvent : PlaygroundUIEvent()
}
