/*
 * Declares two-way conversion between domain models and API models.
 */
package com.aldavex.android.repo.mappers.base

internal interface APIMappable<S, T> {

    fun toAPIModel(domainModel: S): T

    fun fromAPIModel(apiModel: T): S
}
