/*
 * Implements PlatformResources by forwarding each call to the Android Context it holds. Resource
 * lookups go to its Resources, colors to ContextCompat, file creation to FileUtils, and type or
 * size queries to the content resolver. It keeps no state beyond the Context and its Resources, so
 * results depend only on that Context and the system configuration.
 */
package com.aldavex.android.core.common.androidwrappers

import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.OpenableColumns
import android.text.format.DateFormat
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import com.aldavex.android.core.util.FileUtils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat

class AndroidResources internal constructor(private val context: Context) : PlatformResources {

    private val resources = context.resources

    @Throws(IOException::class)
    override fun createDocument(uri: Uri, mimeType: String): File? {
        return FileUtils.createDocumentFileFromUri(context, uri, mimeType)
    }

    override fun createImage(uri: Uri): File? {
        return FileUtils.createImageFileFromUri(context, uri)
    }

    override fun getFileType(uri: Uri): String? {
        // Null when the provider reports no type for the uri.
        return context.contentResolver?.getType(uri)
    }

    override fun getFileTypeFromExtension(extension: String): String? {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    override fun getFileSize(uri: Uri): String? {
        // Returns the SIZE column of the first row as text. No cursor, no rows or a null size all
        // give null, and use closes the cursor even on the early return.
        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null, null)
        return cursor?.use {
            if (it.moveToFirst()) {
                val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                if (!it.isNull(sizeIndex)) {
                    return it.getString(sizeIndex)
                }
            }
            null
        }
    }

    override val appContext: Context
        get() = context

    override fun getInt(id: Int): Int {
        return resources.getInteger(id)
    }

    override fun getString(resId: Int, vararg params: Any?): String {
        return resources.getString(resId, *params)
    }

    override fun getString(resId: Int): String {
        return resources.getString(resId)
    }

    override fun getColor(color: Int): Int {
        return ContextCompat.getColor(context, color)
    }

    override fun getQuantityString(resId: Int, count: Int, vararg params: Any?): String {
        return resources.getQuantityString(resId, count, *params)
    }

    override fun getDrawable(id: Int, theme: Resources.Theme): Drawable {
        return resources.getDrawable(id, theme)
    }

    override fun getDrawable(id: Int): Drawable {
        return resources.getDrawable(id)
    }

    override fun getDimension(id: Int): Float {
        return resources.getDimension(id)
    }

    override fun getStringArray(id: Int): Array<String> {
        return resources.getStringArray(id)
    }

    override fun getBestSimpleDateFormatter(skeleton: String): SimpleDateFormat {
        // Uses the system locale rather than the context's, both to pick the pattern for the
        // skeleton and to format with it, so "MMMd" yields a month-day pattern ordered for that
        // locale.
        return SimpleDateFormat(
            DateFormat.getBestDateTimePattern(Resources.getSystem().configuration.locale, skeleton),
            Resources.getSystem().configuration.locale
        )
    }
}
