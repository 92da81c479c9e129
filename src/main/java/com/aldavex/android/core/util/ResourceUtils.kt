/*
 * Static resource lookups for Java callers. The getters take a nullable context but throw
 * IllegalArgumentException when it is null instead of returning a default. toPx scales by density
 * and then truncates: at density 2.625, 16 dp gives 42 and 15 dp gives 39.375, which becomes 39.
 */
package com.aldavex.android.core.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

object ResourceUtils {

    @JvmStatic
    fun getColor(context: Context?, @ColorRes id: Int): Int =
        ContextCompat.getColor(requireNotNull(context), id)

    @JvmStatic
    fun getDrawable(context: Context?, @DrawableRes id: Int): Drawable? =
        ContextCompat.getDrawable(requireNotNull(context), id)

    @JvmStatic
    fun getString(context: Context?, @StringRes id: Int): String =
        requireNotNull(context).getString(id)

    /**
     * dp to whole pixels on the display of [context].
     */
    @JvmStatic
    fun toPx(dp: Int, context: Context): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
    ).toInt()
}
