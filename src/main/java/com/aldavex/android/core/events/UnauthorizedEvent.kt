package com.aldavex.android.core.events

/*
 * Signals that a request was not authorized.
 */
class UnauthorizedEvent(): MessageEvent()
