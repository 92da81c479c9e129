/*
 * Image slot with key and name, capture and display order defaulting to -1, and a required flag.
 */
package com.aldavex.android.repo.model.images

class ImageKey(
    var key: String = "",
    var captureOrder: Int = -1,
    var displayOrder: Int = -1,
    var name: String = "",
    var required: Boolean = false
)
