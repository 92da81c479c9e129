package com.aldavex.android.mobile.activity.filters.model.events

import com.aldavex.android.mobile.messaging.event.MessageEvent

/**
 * Asks the tab shell to show its filter panel; the payload, when given, says whether to show it.
 */
class FilterVisibilityEvent(requestCode: Long, message: Boolean?) : MessageEvent<Boolean>(requestCode, message)
