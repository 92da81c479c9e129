/*
 * Mutable photo entry with empty-string defaults, compared by reference as a plain class.
 */
package com.aldavex.android.repo.model

class PhotoDetails(
    var name: String = "",
    var filePath: String = "",
    var imageKey: String = "",
    var url: String = "",
    var deleted: Boolean = false
)
