/*
 * Builds Material Snackbars that show an ACVSnackbar view in place of their own text. The error
 * variant differs only by calling setError. Both go through setupSnackbar, and the returned
 * Snackbar is not shown yet, so callers must call show().
 */
package com.aldavex.android.core.util

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.aldavex.android.core.R
import com.aldavex.android.core.design.snackbar.ACVSnackbar
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.JvmStatic

object SnackbarUtil {
    @JvmStatic
    fun getSuccessSnackbar(
        text: String,
        view: View,
        enterDirection: SnackbarDirection = SnackbarDirection.BOTTOM
    ): Snackbar {
        val acvSnack = ACVSnackbar(view.context).apply {
            setText(text)
        }

        return setupSnackbar(view, acvSnack)
    }

    @JvmStatic
    fun getErrorSnackbar(text: String, view: View): Snackbar {
        val acvSnack = ACVSnackbar(view.context).apply {
            setText(text)
            setError()
        }

        return setupSnackbar(view, acvSnack)
    }

    /**
     * The Snackbar's own text is empty and its background transparent, so only the added
     * ACVSnackbar is seen. The cast assumes the root view is a FrameLayout. Anchoring to the same
     * view places the snackbar above that view.
     */
    private fun setupSnackbar(view: View, acvSnack: ACVSnackbar): Snackbar {
        val result = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        result.view.setBackgroundColor(Color.TRANSPARENT)

        val snackbarLayout = result.view as FrameLayout
        snackbarLayout.setPadding(
            view.context.resources.getDimensionPixelOffset(R.dimen.margin_small),
            0,
            view.context.resources.getDimensionPixelOffset(R.dimen.margin_small),
            0
        )
        snackbarLayout.addView(acvSnack)

        result.anchorView = view
        result.animationMode = Snackbar.ANIMATION_MODE_FADE

        return result
    }
}
