/*
 * Helper for choosing the sample size of a bitmap decode.
 */
package com.aldavex.android.core.util

import android.graphics.BitmapFactory

object ImageUtils {

    /**
     * The largest power of two to divide the image by (BitmapFactory.Options.inSampleSize) that
     * keeps both sides at least [reqWidth] x [reqHeight]; the options hold the bounds of a decode
     * made with inJustDecodeBounds.
     */
    @JvmStatic
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        // An image already within the requested size keeps 1, so it is decoded at full size.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            // Example: a 4000x3000 image with 1000x750 requested has halves of 2000x1500. The
            // sizes 1 and 2 pass the check and 4 fails it, so 4 is returned, giving 1000x750.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
}
