/*
 * Declares two-way conversion between domain models and database models.
 */
package com.aldavex.android.repo.mappers.base

internal interface DatabaseMappable<S, T> {

    fun toDatabaseModel(domainModel: S): T

    fun fromDatabaseModel(databaseModel: T): S

}
