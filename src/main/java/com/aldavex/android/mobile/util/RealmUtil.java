/*
 * Initializes Realm and installs a default configuration at schema version 5 using DbMigration, so
 * later default Realm instances open with it.
 */
package com.aldavex.android.mobile.util;

import android.content.Context;

import com.aldavex.android.mobile.auction.db.migrations.DbMigration;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Utility class for setting up Realm
 */

public class RealmUtil {

  public static void setup(Context context) {
    // Realm must be initialized before the configuration is built and set.
    Realm.init(context);
    RealmConfiguration config = new RealmConfiguration.Builder()
        .schemaVersion(5)
        .migration(new DbMigration())
        .build();

    Realm.setDefaultConfiguration(config);
  }
}
