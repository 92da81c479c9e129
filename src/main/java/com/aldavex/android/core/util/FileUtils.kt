/*
 * Copies content behind a Uri into new temp files. createImageFileFromUri decodes it to a Bitmap
 * and re-encodes it as PNG or JPEG based on the content type, while createDocumentFileFromUri
 * streams the raw bytes unchanged. Both take the file suffix from getFileExtensionType, whose
 * ExtensionNotFound escapes to the caller.
 */
package com.aldavex.android.core.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import timber.log.Timber

class FileUtils {

    companion object {

        const val PNG = "image/png"

        /**
         * Returns null when the context is null or decoding fails. Quality matters only for lossy
         * JPEG, since PNG ignores it.
         */
        fun createImageFileFromUri(
            context: Context?,
            data: Uri,
            quality: Int = 90
        ): File? {
            var bitmap: Bitmap? = null
            // A null context skips decoding and leaves bitmap null, so the early return below runs
            // before the context!! dereference.
            context?.contentResolver?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    try {
                        bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(it, data))
                    } catch (imageDecoderException: IOException) {
                        Timber.e(imageDecoderException)
                        return null
                    }
                } else {
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(it, data)
                        if (bitmap == null) {
                            return null
                        }
                    } catch (notFoundException: FileNotFoundException) {
                        Timber.e(notFoundException)
                        return null
                    } catch (ioException: IOException) {
                        Timber.e(ioException)
                        return null
                    }
                }
            }
            if (bitmap == null) {
                return null
            }
            // The content type picks both the file suffix and, through getCompressionType, the
            // encoding. An unknown type falls back to empty.
            val imageType = context!!.contentResolver.getType(data) ?: ""
            val createTempFile =
                File.createTempFile("temp", getFileExtensionType(imageType))

            val output = ByteArrayOutputStream()
            bitmap!!.compress(getCompressionType(imageType), quality, output)
            val result = output.toByteArray()

            val stream = FileOutputStream(createTempFile)
            stream.write(result)
            stream.flush()
            stream.close()

            return createTempFile
        }

        /**
         * Copies bytes unchanged in 1 KB chunks, and a null context gives a null stream and so an
         * empty temp file. File creation errors propagate as IOException, while read errors return
         * null.
         */
        @Throws(IOException::class)
        fun createDocumentFileFromUri(
            context: Context?,
            data: Uri,
            mimeType: String
        ): File? {
            val createTempFile =
                File.createTempFile("temp", getFileExtensionType(mimeType))

            val inputStream: InputStream? = context?.contentResolver?.openInputStream(data)

            val stream = FileOutputStream(createTempFile)
            val buf = ByteArray(1024)
            var len: Int? = 0
            try {
                // Copy until the stream is exhausted or missing
                while (inputStream?.read(buf).also { len = it }?.compareTo(0)?.compareTo(0) ?: 0 > 0) {
                    stream.write(buf, 0, len!!)
                }
            } catch (ioException: IOException) {
                Timber.e(ioException)
                return null
            }
            stream.close()
            inputStream?.close()

            return createTempFile
        }

        /**
         * For example "image/jpeg" maps to "jpg" and yields ".jpg", while a type with no mapping
         * throws instead.
         */
        private fun getFileExtensionType(type: String): String {
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
                ?: throw ExtensionNotFound("Extension not found for $type")
            return ".$extension"
        }

        /**
         * Only an exact match with PNG picks PNG; any other value, empty included, encodes as
         * JPEG.
         */
        private fun getCompressionType(type: String): Bitmap.CompressFormat {
            return if (type == PNG) {
                Bitmap.CompressFormat.PNG
            } else {
                Bitmap.CompressFormat.JPEG
            }
        }
    }

}
