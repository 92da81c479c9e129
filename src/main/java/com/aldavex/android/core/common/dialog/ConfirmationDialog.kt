/*
 * Builds a dialog anchored to the bottom from a layout resource. The layout is inflated without a
 * parent, its title and message TextViews and two buttons are filled and wired, and the view is
 * passed to DialogView.Builder with the given style. The caller supplies every view id, so a
 * missing id makes findViewById return null and the chained call fails.
 */
package com.aldavex.android.core.common.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.aldavex.android.core.util.TypeUtils

object ConfirmationDialog {
    fun getBottomConfirmationDialogWithTitle(
        inflater: LayoutInflater,
        layoutId: Int,
        dialogStyleId: Int,
        titleId: Int,
        title: String?,
        msgId: Int,
        message: String?,
        posBtnId: Int,
        posBtnText: Int,
        posOnClickListener: View.OnClickListener?,
        negBtnId: Int,
        negBtnText: Int,
        negOnClickListener: View.OnClickListener?

    ): DialogView {

        // A null root with attachToRoot false leaves the view unattached, ready to hand to the
        // builder below.
        val rootView = inflater.inflate(layoutId, null, false).apply {
            findViewById<TextView>(titleId)
                .setText(title)
            findViewById<TextView>(msgId)
                .setText(message)
            // Button texts are string resource ids, while title and message are passed as text; a
            // null listener leaves the button with no click action.
            findViewById<Button>(posBtnId).apply {
                setText(posBtnText)
                setOnClickListener(posOnClickListener)
            }
            findViewById<Button>(negBtnId).apply {
                setText(negBtnText)
                setOnClickListener(negOnClickListener)
            }
            // The cast requires the layout's root to be a ViewGroup; otherwise it throws
            // ClassCastException.
            TypeUtils.parseViewTree(this as ViewGroup)
        }

        return DialogView.Builder()
            .setStyle(dialogStyleId)
            .setView(rootView)
            .setGravity(Gravity.BOTTOM)
            .build()
    }
}
