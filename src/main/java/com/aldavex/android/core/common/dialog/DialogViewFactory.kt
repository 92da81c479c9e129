/*
 * Builds a two-button confirmation dialog from a layout chosen by the caller. The caller passes
 * the layout and the ids of its title, message and button views, and this fills them with text and
 * click listeners before wrapping the view in a DialogView.
 */
package com.aldavex.android.core.common.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.aldavex.android.core.util.TypeUtils

object DialogViewFactory {
    fun getBottomConfirmationDialogWithTitle(
            inflater: LayoutInflater,
            layoutId: Int,
            styleId: Int,
            titleId: Int,
            title: String?,
            messageId: Int,
            message: String?,
            posButtonId: Int,
            posButtonText: Int,
            posListener: View.OnClickListener,
            negButtonId: Int,
            negButtonText: Int,
            negListener: View.OnClickListener,
            isAlignCenter: Boolean,
            dialogCallback: DialogView.DialogViewInterface): DialogView {
        // Each id must exist in this layout with a matching widget type, or the lookups below fail
        // at runtime.
        val view = inflater.inflate(layoutId, null, false)
        view.findViewById<TextView>(titleId).text = title
        view.findViewById<TextView>(messageId).text = message
        view.findViewById<Button>(posButtonId).apply {
            setText(posButtonText)
            setOnClickListener(posListener)
        }
        view.findViewById<Button>(negButtonId).apply {
            setText(negButtonText)
            setOnClickListener(negListener)
        }
        // This cast requires the layout's root to be a ViewGroup; a layout whose root is a single
        // view throws ClassCastException here.
        TypeUtils.parseViewTree(view as ViewGroup)
        val gravity = if (isAlignCenter) Gravity.CENTER else Gravity.BOTTOM
        return DialogView.Builder()
                .setStyle(styleId)
                .setView(view)
                .setGravity(gravity)
                .setDialogCallback(dialogCallback)
                .build()
    }

}
