/*
 * Upgrades stored Realm schemas, and only a migration that starts at version 5 changes anything.
 */
package com.aldavex.android.database.realm

import io.realm.DynamicRealm
import io.realm.RealmMigration

class RealmDatabaseMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersionInput: Long, newVersionInput: Long) {
        if (oldVersionInput == 5L) {
            // Adds the String title and subtitle columns to RecommendedPrice; the safe calls skip
            // both when that class is absent from the schema.
            realm.schema.get("RecommendedPrice")
                ?.addField("title", String::class.java)
                ?.addField("subtitle", String::class.java)
        }
    }
}
