/*
 * Stores a Realm record pairing formatted text with its nullable raw integer.
 */
package com.aldavex.android.database.model

import io.realm.RealmObject
import io.realm.annotations.RealmField

open class Floor(
    @RealmField("formatted") var formatted: String? = null,
    @RealmField("raw") var raw: Int? = null
) : RealmObject()
