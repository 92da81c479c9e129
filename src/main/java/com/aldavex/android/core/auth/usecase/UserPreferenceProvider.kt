package com.aldavex.android.core.auth.usecase

import com.aldavex.android.core.auth.remote.models.dealership.Dealership
import com.aldavex.android.core.models.business.user.User

/**
 * Store for a user's session; the keys below are setting names within one preferences file.
 */
interface UserPreferenceProvider {
    public companion object {
        const val USER_PREFERENCES_FILE = "user_session"

        /**
         * Stored when a string is missing; an empty token makes isLoggedIn false.
         */
        const val DEFAULT_USER_PREFS_STRING = ""
        /**
         * Stored when an int is missing; an id of -1 makes isLoggedIn false.
         */
        const val DEFAULT_USER_PREFS_INT = -1

        const val PREFS_SESSION_TOKEN = "session_token"
        const val PREFS_USER_ID = "user_id"
        const val PREFS_JWT = "jwt_token"
        /**
         * Older spelling of the JWT key; reading may need to check it alongside PREFS_JWT.
         */
        const val PREFS_LEGACY_JWT = "jwtToken"
        const val PREFS_REFRESH = "refresh_token"
        /**
         * Older spelling of the refresh key, kept next to PREFS_REFRESH.
         */
        const val PREFS_LEGACY_REFRESH = "refreshToken"
        /**
         * Holds the dealership list as JSON, written and read with the two conversion methods
         * below.
         */
        const val PREFS_DEALERSHIPS = "dealerships"
        const val PREFS_EMAIL = "email"
        const val PREFS_DEALER_ID = "dealer_id"
        const val PREFS_DEALER_TYPE = "dealer_type"
        const val PREFS_ROLE = "role"
    }

    /**
     * Get the stored user info
     */
    fun getUserInfo(): User

    /**
     * Clear all user preferences
     */
    fun clearLoginInfo()

    /**
     * Convert a list of dealers into string that we can store
     */
    fun convertDealersToJson(dealers: List<Dealership>): String

    /**
     * Take the json and return the processed list of dealers
     */
    fun processDealerJson(json: String): List<Dealership>

    /**
     * Take the jwt tokens and store them appropriately
     * @param jwt string: user's jwt token
     * @param refresh string: user's refresh token
     */
    fun storeJwtInfo(jwt: String?, refresh: String?)

    /**
     * Store the user info
     */
    fun storeUserInfo(user: User)
}
