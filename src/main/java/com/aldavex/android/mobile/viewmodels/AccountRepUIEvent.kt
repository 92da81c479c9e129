/*
 * Sealed event type that AccountRepViewModel accepts in handleUIEvent.
 */
package com.aldavex.android.mobile.viewmodels

sealed class AccountRepUIEvent
