package com.aldavex.android.core.events

/*
 * Base class for application events.
 */
open class MessageEvent()
