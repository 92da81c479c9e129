/*
 * Upgrades a stored Realm schema one version at a time: each block that matches oldVersion adds
 * that step's fields or classes and then bumps oldVersion, so the next block matches too.
 */
package com.aldavex.android.mobile.auction.db.migrations;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Constructs the migrations for our realm database.
 */

public class DbMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // A database at version 2, for instance, skips the first block, gains hasOldCr and moves
        // to 3, gains internal_id and moves to 4, and then gets the price classes; each block runs
        // at most once per call.
        RealmSchema schema = realm.getSchema();

        // Migrate from version one to two.
        if (oldVersion == 1) {
            RealmObjectSchema photoDetails = schema.get("PhotoDetails");
            photoDetails.addField("deleted", int.class);
            oldVersion++;
        }

        if (oldVersion == 2) {
            RealmObjectSchema newAuction = schema.get("NewAuction");
            newAuction.addField("hasOldCr", boolean.class);
            oldVersion++;
        }

        if (oldVersion == 3) {
            RealmObjectSchema newAuction = schema.get("NewAuction");
            newAuction.addField("internal_id", String.class);
            oldVersion++;
        }
        if (oldVersion == 4) {
            // Floor and Ceiling must exist before RecommendedPrice is created, since its object
            // fields point at these schemas, and their raw columns are nullable Integer.
            final RealmObjectSchema floor = schema.create("Floor")
                    .addField("formatted", String.class)
                    .addField("raw", Integer.class);

            final RealmObjectSchema ceiling = schema.create("Ceiling")
                    .addField("formatted", String.class)
                    .addField("raw", Integer.class);

            final RealmObjectSchema recommendedPrice = schema.create("RecommendedPrice")
                    .addRealmObjectField("floor", floor)
                    .addRealmObjectField("ceiling", ceiling)
                    .addField("title", String.class)
                    .addField("subTitle", String.class)
                    .addField("sellerNotes", String.class)
                    .addField("recommended", Boolean.class)
                    .addField("required", Boolean.class);

            // The new link and columns on NewAuction come last, once RecommendedPrice exists for
            // the link to point at.
            final RealmObjectSchema newAuctions = schema.get("NewAuction");
            newAuctions.addRealmObjectField("recommendedPrice", recommendedPrice);
            newAuctions.addField("previous_reserve", Integer.class);
            newAuctions.addField("isOversize", boolean.class);
        }
    }
}
