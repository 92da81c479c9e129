/*
 * Mutable image record with a key, a URL, several thumbnail fields, a name, a file path and a
 * deleted flag; every string defaults to empty.
 */
package com.aldavex.android.repo.model.image

class Image(
    var imageKey: String = "",
    var url: String = "",
    var thumbnail: String = "",
    var acvThumbnail: String = "",
    var acvMedium: String = "",
    var acvLarge: String = "",
    var name: String = "",
    var filePath: String = "",
    var deleted: Boolean = false
)
