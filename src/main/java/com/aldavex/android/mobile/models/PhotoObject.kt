/*
 * Binds one photo slot in a parent view to either a local image file or a remote URL and shows it
 * as a thumbnail. setUrl and setFile store the source and call refresh, which loads the image with
 * Picasso. For URLs only, refresh shows the progress indicator until the load succeeds.
 * clearThumbnailPreview undoes all of this, deletes the local file from disk and shows the name
 * text instead. toJson serialises only photos that have a URL.
 */
package com.aldavex.android.mobile.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.aldavex.android.core.util.JSONUtils
import com.aldavex.android.mobile.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.io.File
import org.json.JSONObject

class PhotoObject(view: View) {
    internal var imageFile: File? = null
    internal var imageUrl: String? = null
    internal var parentView: View? = view

    internal var key: String = ""
    internal var name: String? = null
    internal var index = -1
    internal var deleted = false

    fun showProgress() {
        parentView?.findViewById<View>(R.id.tv_photo)?.visibility = View.INVISIBLE
        parentView?.findViewById<View>(R.id.progress_indicator)?.visibility = View.VISIBLE
    }

    fun hideProgress() {
        parentView?.findViewById<View>(R.id.progress_indicator)?.visibility = View.GONE
    }

    fun setUrl(url: String) {
        imageUrl = url
        refresh()
    }

    fun setFile(file: File) {
        this.imageFile = file
        refresh()
    }

    fun clearThumbnailPreview() {
        // Both lookups use !!, so a null parentView, or a layout that lacks iv_photo or tv_photo,
        // throws here.
        val imageView = parentView?.findViewById<ImageView>(R.id.iv_photo)!!
        val textView = parentView?.findViewById<TextView>(R.id.tv_photo)!!
        imageView.contentDescription = null


        if (imageFile != null) {
            // This deletes the file from storage, not only the reference, so callers must not
            // clear a photo whose file they still need.
            imageFile?.delete()
            imageFile = null
        }

        this.imageUrl = null
        imageView.setImageDrawable(null)
        textView.text = name
        textView.visibility = View.VISIBLE
    }

    fun refresh() {
        val imageView = parentView?.findViewById<ImageView>(R.id.iv_photo)!!

        // A file takes precedence over a URL when both are set. A height of 0 in resize keeps the
        // aspect ratio at a width of THUMBNAIL_SIZE pixels.
        if (imageFile != null) {
            Picasso.with(parentView?.context).load(imageFile)
                    .resize(THUMBNAIL_SIZE, 0).into(imageView)
        } else if (imageUrl != null) {
            showProgress()
            Picasso.with(parentView?.context).load(imageUrl)
                    .resize(THUMBNAIL_SIZE, 0).into(imageView, object : Callback{
                        override fun onSuccess() {
                            hideProgress()
                        }

                        override fun onError() {

                        }

                    })
        }
    }

    fun toJson(): JSONObject? {
        // Returns null for photos that have only a file, so they are left out of the JSON until a
        // URL is set.
        return if (imageUrl == null) null
        else JSONUtils.Builder()
                    .add("url", imageUrl)
                    .add("image_key", key)
                .buildObject()

    }

    fun hasImageFile(): Boolean {
        return imageFile != null
    }

    fun hasUrl(): Boolean {
        return imageUrl != null
    }

    companion object {
        private const val THUMBNAIL_SIZE = 128
    }
}
