package com.aldavex.android.database

import android.content.Context

/**
 * Interface for an app-specific database
 */
interface ACVDatabase {

    /**
     * Initialize the database for use.  Setup configuration, migration, etc.
     *
     * @param applicationContext Application context for building necessary resources
     * @param schemaVersion Determines if a version has been updated. Will run different migrations
     * based off the data.
     */
    fun initialize(applicationContext: Context, schemaVersion: Long)
}
