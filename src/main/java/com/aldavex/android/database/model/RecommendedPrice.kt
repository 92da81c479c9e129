/*
 * Realm-stored price guidance: linked Ceiling and Floor objects, seller notes, nullable
 * recommended and required flags, and a title and subtitle that RealmDatabaseMigration adds when
 * upgrading from schema version 5.
 */
package com.aldavex.android.database.model

import io.realm.RealmObject
import io.realm.annotations.RealmField

open class RecommendedPrice(
    @RealmField(name = "ceiling")
    var ceiling: Ceiling? = null,

    @RealmField(name = "floor")
    var floor: Floor? = null,

    @RealmField(name = "seller_notes")
    var sellerNotes: String? = null,

    @RealmField(name = "recommended")
    var recommended: Boolean? = null,

    @RealmField(name = "required")
    var required: Boolean? = null,

    @RealmField(name = "title")
    var title: String? = null,

    @RealmField(name = "subtitle")
    var subTitle: String? = null,
) : RealmObject()
