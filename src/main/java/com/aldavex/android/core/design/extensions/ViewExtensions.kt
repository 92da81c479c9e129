/*
 * Small View helpers for visibility and click feedback. Each comes as a Kotlin extension, and two
 * also have a top-level twin with its own JVM name so that Java can call it as a static method.
 * The twin only forwards to the extension.
 */
package com.aldavex.android.core.design.extensions

import android.view.HapticFeedbackConstants
import android.view.View

/**
 * Shows the view, or hides it with GONE so it gives up its layout space.
 */
fun View.show(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * The same as [View.show], for callers that pass the view.
 */
@JvmName("showView")
fun show(view: View, show: Boolean) = view.show(show)

/**
 * Hides the view with INVISIBLE, so it keeps its layout space; false shows it again.
 */
fun View.setInvisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/**
 * The click feedback of the app's buttons.
 */
fun View.performHapticFeedback(): Boolean =
    performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)

/**
 * Returns true when the platform performed the feedback.
 */
@JvmName("performViewHapticFeedback")
fun performHapticFeedback(view: View): Boolean = view.performHapticFeedback()
