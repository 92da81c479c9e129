/*
 * Wraps a Long request code and an optional Int payload as a MessageEvent.
 */
package com.aldavex.android.mobile.activity.filtersV2.events

import com.aldavex.android.mobile.messaging.event.MessageEvent

class ActiveFiltersEvent(requestCode: Long, message: Int?) : MessageEvent<Int>(requestCode, message)
