package com.aldavex.android.core.design

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.aldavex.android.core.R

/**
 * The bubble of the tool tip components: the text in a popup below its anchor, closed by a tap
 * outside it or after [DISMISS_DELAY_MS].
 */
internal class ToolTipPopup {

    private val handler = Handler(Looper.getMainLooper())
    private var popup: PopupWindow? = null
    private val dismissRunnable = Runnable { dismiss() }

    val isShowing: Boolean
        get() = popup?.isShowing == true

    fun show(anchor: View, text: CharSequence?) {
        if (text.isNullOrBlank()) return
        dismiss()
        val context = anchor.context
        val padding = context.resources.displayMetrics.density.times(PADDING_DP).toInt()
        val textView = TextView(context).apply {
            this.text = text
            setTextColor(Color.WHITE)
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            setPadding(padding, padding, padding, padding)
        }
        popup = PopupWindow(
            textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false
        ).apply {
            isOutsideTouchable = true
            showAsDropDown(anchor)
        }
        handler.postDelayed(dismissRunnable, DISMISS_DELAY_MS)
    }

    fun dismiss() {
        handler.removeCallbacks(dismissRunnable)
        popup?.dismiss()
        popup = null
    }

    companion object {
        const val DISMISS_DELAY_MS = 3000L
        private const val PADDING_DP = 8f
    }
}
