/*
 * Realm-stored photo record: name, file path, image key and URL, plus a deleted flag defaulting to
 * false; @RealmField fixes each stored column name.
 */
package com.aldavex.android.database.model

import io.realm.RealmObject
import io.realm.annotations.RealmField

open class PhotoDetails(
    @RealmField(name = "name")
    var name: String? = null,

    @RealmField(name = "file_path")
    var filePath: String? = null,

    @RealmField(name = "image_key")
    var imageKey: String? = null,

    @RealmField(name = "url")
    var url: String? = null,

    @RealmField(name = "deleted")
    var deleted: Boolean = false
) : RealmObject()
