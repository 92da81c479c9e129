package com.aldavex.android.core.auth.usecase

/**
 * The message names the key whose value could not be read.
 */
class UserPreferencesError(key: String)
    : Error("Unable to fetch user information for $key")
