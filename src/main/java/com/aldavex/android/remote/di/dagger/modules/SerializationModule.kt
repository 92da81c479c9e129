/*
 * Builds one Json configuration; @Singleton makes Dagger create it once per component and share
 * it.
 */
package com.aldavex.android.remote.di.dagger.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.serialization.json.Json

/**
 * The kotlinx-serialization Json shared by the Json-based Retrofit instances and the session store.
 * Response fields the models don't declare are skipped, and a null for a non-null property with a
 * default takes the default.
 */
@Module
class SerializationModule {

    @Provides
    @Singleton
    fun provideSerialization(): Json = Json {
        ignoreUnknownKeys = true
        // Also replaces an unknown enum value with the property's default.
        coerceInputValues = true
    }
}
