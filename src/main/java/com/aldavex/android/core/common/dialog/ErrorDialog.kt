/*
 * Builds a top-anchored error banner that shows the given message, with no dimming behind it,
 * touches outside its bounds allowed, and swipe-to-dismiss enabled.
 */
package com.aldavex.android.core.common.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.ErrorDialogTopBinding

object ErrorDialog {
    @JvmStatic
    fun getErrorDialog(inflater: LayoutInflater, message: String?): DialogView {
        val topErrorView = ErrorDialogTopBinding.inflate(inflater)
        // A null message leaves the text view blank, since TextView shows null text as empty.
        topErrorView.tvErrorMessage.text = message
        return DialogView.Builder()
                .setStyle(R.style.ErrorDialog1)
                .setView(topErrorView.root)
                .setGravity(Gravity.TOP)
                .clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                .allowTouchOutsideHitRect(true)
                .setSwipeToDismiss(true)
                .build()
    }
}
