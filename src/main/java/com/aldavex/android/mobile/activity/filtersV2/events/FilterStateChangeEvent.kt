/*
 * Sends an optional Boolean payload, tagged with a Long request code, as a MessageEvent.
 */
package com.aldavex.android.mobile.activity.filtersV2.events

import com.aldavex.android.mobile.messaging.event.MessageEvent

class FilterStateChangeEvent(requestCode: Long, message: Boolean?) : MessageEvent<Boolean>(requestCode, message)
