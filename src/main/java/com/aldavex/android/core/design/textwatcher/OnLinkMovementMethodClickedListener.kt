package com.aldavex.android.core.design.textwatcher

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

/**
 * A [LinkMovementMethod] that calls [clickListener] on every ACTION_UP before the usual link handling.
 */
class OnLinkMovementMethodClickedListener(private val clickListener: () -> Unit) : LinkMovementMethod() {

    /**
     * The listener fires before the link handling and cannot consume the event.
     */
    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> clickListener()
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
