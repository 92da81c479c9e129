/*
 * Holds a key, title and description, each defaulting to an empty string.
 */
package com.aldavex.android.repo.model.runlist

class Options(
    var key: String = "",
    var title: String = "",
    var description: String = "",
)
