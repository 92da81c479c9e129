/*
 * Declares an abstraction over Android resources, file access and content metadata, so callers can
 * fetch strings, colors, dimensions and MIME information without looking up resources through a
 * Context themselves, though appContext still exposes one.
 */
package com.aldavex.android.core.common.androidwrappers

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat

interface PlatformResources {

    fun getInt(@IntegerRes id: Int): Int

    fun getString(@StringRes resId: Int, vararg params: Any?): String

    fun getString(@StringRes resId: Int): String

    fun getColor(@ColorRes color: Int): Int

    /**
     * Picks the plural form of the resource that matches count, then formats it with params.
     */
    fun getQuantityString(resId: Int, count: Int, vararg params: Any?): String

    fun getDrawable(@DrawableRes id: Int, theme: Resources.Theme): Drawable

    fun getDrawable(@DrawableRes id: Int): Drawable

    fun getDimension(@DimenRes id: Int): Float

    fun getStringArray(@ArrayRes id: Int): Array<String>

    fun getBestSimpleDateFormatter(skeleton: String): SimpleDateFormat

    @Throws(IOException::class)
    fun createDocument(uri: Uri, mimeType: String): File?

    fun createImage(uri: Uri): File?

    fun getFileType(uri: Uri): String?

    fun getFileTypeFromExtension(extension: String): String?

    fun getFileSize(uri: Uri): String?

    val appContext: Context

    /**
     * MIME type strings shared by callers that compare or pass file types.
     */
    companion object {
        const val PDF_TYPE = "application/pdf"
        const val MP4_TYPE = "video/mp4"
        const val WEBM_TYPE = "video/webm"
    }
}
