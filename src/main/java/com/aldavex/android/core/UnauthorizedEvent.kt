/*
 * An empty marker class whose type alone signals the event, with no payload.
 */
package com.aldavex.android.core

class UnauthorizedEvent
