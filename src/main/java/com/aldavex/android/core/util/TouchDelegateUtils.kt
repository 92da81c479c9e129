/*
 * Enlarges a view's tap area by installing a TouchDelegate on its direct parent. Both public
 * overloads only work out the extra size in pixels and pass it to the private one.
 */
package com.aldavex.android.core.util

import android.content.Context
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import androidx.annotation.DimenRes

object TouchDelegateUtils {

    /** Added on each side of a small control so that it is easy to tap. */
    private const val EXTRA_TOUCH_DP = 16

    /**
     * Widens the touch area of [view] by [EXTRA_TOUCH_DP] on each side, through a TouchDelegate
     * on its parent, once the view has been laid out.
     */
    @JvmStatic
    fun setup(context: Context, view: View) {
        setup(view, ResourceUtils.toPx(EXTRA_TOUCH_DP, context))
    }

    /**
     * Same, with the extra touch size on each side read from the dimension resource [extraRes].
     */
    @JvmStatic
    fun setup(context: Context, view: View, @DimenRes extraRes: Int) {
        setup(view, context.resources.getDimensionPixelSize(extraRes))
    }

    private fun setup(view: View, extra: Int) {
        // A view without a View parent is left unchanged.
        val parent = view.parent as? View ?: return
        // Posting defers the work to a later pass of the message queue, so that getHitRect reads
        // laid-out bounds instead of zeros.
        parent.post {
            val bounds = Rect()
            view.getHitRect(bounds)
            // A negative inset grows the rect: with an extra of 42, a 48x48 hit rect becomes
            // 132x132.
            bounds.inset(-extra, -extra)
            // A parent holds only one delegate, so calling setup for a sibling replaces the
            // earlier one.
            parent.touchDelegate = TouchDelegate(bounds, view)
        }
    }
}
