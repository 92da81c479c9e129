/*
 * Mutable photo record whose fields all default to empty or false.
 */
package com.aldavex.android.repo.model.photos

class Photo(
    var name: String = "",
    var thumbnailUrl: String = "",
    var url: String = "",
    var imageKey: String = "",
    var filePath: String = "",
    var deleted: Boolean = false,
)
