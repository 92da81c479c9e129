/*
 * Persists the signed-in user's session in SharedPreferences and rebuilds it on read, migrating an
 * older layout when it finds one. Writes are staged on one shared editor by storeLoginInfo and
 * storeDealerships and reach disk only when a public method commits. getUserInfo checks for stored
 * keys, and getSessionInfo reads either the current layout or the legacy one, then rewrites legacy
 * data in the current layout. Missing or malformed values throw, and getSessionInfo turns any
 * failure into a cleared store and an empty User.
 */
package com.aldavex.android.core.auth.usecase

import android.content.SharedPreferences
import com.aldavex.android.core.auth.remote.models.dealership.Dealership
import com.aldavex.android.core.models.business.user.User
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.squareup.moshi.Types
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class UserPreferencesUseCase(
    private val preferences: SharedPreferences,
    private val errorReporting: ErrorReportingProvider,
    private val serializer: Json
) : UserPreferenceProvider {

    /**
     * One editor is created with the instance and reused by every write, so staged puts and clears
     * pile up on it until a commit, which writes synchronously.
     */
    private var edit: SharedPreferences.Editor? = preferences.edit()
    private val types = Types.newParameterizedType(MutableList::class.java, Dealership::class.java)
    override fun storeUserInfo(user: User) {
        storeLoginInfo(user)
        edit?.commit()
    }

    override fun getUserInfo(): User {
        // Either key counts as a stored session, since the current layout writes user_id and the
        // legacy layout keeps everything inside the dealerships value; with neither, the store is
        // wiped and a default User returned.
        return if (preferences.contains(USER_ID) || preferences.contains(DEALERSHIPS)) {
            getSessionInfo()
        } else {
            clearLoginInfo()
            User()
        }
    }

    internal fun getSessionInfo(): User {
        val user = try {
            // The role key marks the current layout, because storeLoginInfo writes it; without it
            // the data is read as legacy and rewritten, so the next read takes this branch.
            if (preferences.contains(ROLE)) {
                val userId = getInt(USER_ID)
                val sessionToken = getString(SESSION_TOKEN)
                val jwtToken = getString(JWT_TOKEN)
                val refreshToken = getString(REFRESH_TOKEN)
                val dealers = getString(DEALERSHIPS)
                val dealerships = processDealerJson(dealers)
                val email = getString(EMAIL)
                val dealerId = getInt(DEALER_ID)
                val dealerType = getString(DEALER_TYPE)
                val role = getString(ROLE)
                User(sessionToken, userId, jwtToken, refreshToken, dealerships, email, dealerId, dealerType, role)
            } else {
                val legacyUser = handleLegacySessionInfo()
                // Rewrites the legacy values under the current keys and commits them; the
                // camelCase token keys are left in place.
                storeUserInfo(legacyUser)
                legacyUser
            }
        } catch (e: Throwable) {
            errorReporting.reportError(e)
            clearLoginInfo()
            User()
        }
        return user
    }

    override fun clearLoginInfo() {
        // Clear removes every key in the file, including keys this class never wrote, and on
        // commit it is applied before any puts still staged on the same editor.
        edit?.clear()
        edit?.commit()
    }

    override fun processDealerJson(json: String): List<Dealership> {
        // A stored JSON null decodes to an empty list; malformed text throws from the serializer.
        return serializer.decodeFromString<List<Dealership>?>(json) ?: emptyList()
    }

    override fun convertDealersToJson(dealers: List<Dealership>): String {
        return serializer.encodeToString(dealers)
    }

    override fun storeJwtInfo(jwt: String?, refresh: String?) {
        // Passing a null token to putString removes that key, so a later getString on it throws.
        edit?.putString(JWT_TOKEN, jwt)
        edit?.putString(REFRESH_TOKEN, refresh)
        edit?.commit()
    }

    /*
    Reads session info that was stored in the legacy format.
     */
    internal fun handleLegacySessionInfo(): User {
        // In this layout the dealerships key holds a JSON object whose fields carry the ids,
        // session data and dealer array, while the tokens sit under their own keys.
        val dealersJsonString = getString(DEALERSHIPS)
        val parser = JsonParser()
        try {
            val legacyDealersObject = parser.parse(dealersJsonString).asJsonObject
            val dealerId = getLegacyIntFromStoredJSON(legacyDealersObject, DEALER_ID)
            val userId = getLegacyIntFromStoredJSON(legacyDealersObject, USER_ID)
            val jwtToken = getString(JWT_TOKEN_LEGACY)
            val refreshToken = getString(REFRESH_TOKEN_LEGACY)
            val dealers = getLegacyStringFromStoredJSON(legacyDealersObject, DEALERSHIPS)
            val dealerships = processDealerJson(dealers)
            val sessionToken = getLegacyStringFromStoredJSON(legacyDealersObject, SESSION_TOKEN)
            val email = getLegacyStringFromStoredJSON(legacyDealersObject, EMAIL)
            val dealerType = getLegacyStringFromStoredJSON(legacyDealersObject, DEALER_TYPE)
            val role = getLegacyStringFromStoredJSON(legacyDealersObject, ROLE)
            return User(
                sessionToken,
                userId,
                jwtToken,
                refreshToken,
                dealerships,
                email,
                dealerId,
                dealerType,
                role
            )
        } catch (e: IllegalStateException) {
            // asJsonObject throws IllegalStateException when the stored value is not a JSON
            // object; that case is reported as missing legacy data.
            throw UserPreferencesError("Legacy information not found")
        }
    }

    /**
     * Only stages the serialized list; the caller must commit.
     */
    internal fun storeDealerships(dealers: List<Dealership>) {
        val json = convertDealersToJson(dealers)
        edit?.putString(DEALERSHIPS, json)
    }

    internal fun storeLoginInfo(user: User) {
        edit?.putString(SESSION_TOKEN, user.sessionToken)
        edit?.putString(JWT_TOKEN, user.jwt)
        edit?.putString(REFRESH_TOKEN, user.refresh)
        edit?.putInt(USER_ID, user.id)
        edit?.putInt(DEALER_ID, user.dealerId)
        edit?.putString(EMAIL, user.email)
        edit?.putString(DEALER_TYPE, user.dealerType)
        edit?.putString(ROLE, user.role)
        storeDealerships(user.dealerships)
    }

    internal fun getString(key: String): String {
        // An absent key and an empty or whitespace-only value both throw, so callers never receive
        // a blank string.
        val value = preferences.getString(key, "")
        return if (value.isNullOrBlank()) {
            throw UserPreferencesError(key)
        } else {
            value
        }
    }

    internal fun getInt(key: String): Int {
        return try {
            preferences.getInt(key, -1)
        } catch (e: ClassCastException) {
            // A missing key yields -1, but a value stored as a string raises ClassCastException;
            // it is reported, then parsed, so "42" gives 42 while "abc" throws.
            val message = e.message ?: "Stored data for $key is not the proper type"
            errorReporting.reportError(ImproperUserdataError(key, message))
            val stringValue = getString(key)
            stringValue.toIntOrNull() ?: throw ImproperUserdataError(key, e.message ?: "Stored data for $key is not the proper type: $stringValue")
        }
    }

    /*
    This just looks to see if a String exists. If it does not exist, it will throw an error.
     */
    internal fun getLegacyStringFromStoredJSON(obj: JsonObject, key: String): String {
        return if (key == DEALERSHIPS) {
            try {
                // get returns null for an absent key, so asJsonArray throws NullPointerException,
                // caught below; the array's JSON text, such as "[]", is returned for
                // processDealerJson to decode.
                val dealersJsonArray = obj.get(key).asJsonArray
                dealersJsonArray?.toString()?.let { dealers ->
                    if (dealers.isBlank()) {
                        throw LegacyInformationError("Legacy dealer information not found")
                    }
                    return dealers
                } ?: throw LegacyInformationError("$key not found in legacy object")
            } catch (e: NullPointerException) {
                throw LegacyInformationError("$key not found in legacy object")
            }
        } else {
            try {
                obj.get(key).asString?.let { value ->
                    if (value.isBlank()) {
                        throw LegacyInformationError("$key is blank in legacy information")
                    }
                    return value
                } ?: throw LegacyInformationError("$key not found in legacy object")
            } catch (e: NullPointerException) {
                throw LegacyInformationError("$key not found in legacy object")
            }
        }
    }

    /*
    This just looks to see if an int exists. If it does not exist or is negative, it will throw an error.
     */
    internal fun getLegacyIntFromStoredJSON(obj: JsonObject, key: String): Int {
        return try {
            val value = obj.get(key).asInt
            // Only negative values are rejected: 0 passes, while -1 and -5 throw.
            if (value <= -1) {
                throw LegacyInformationError("value is -1 for $key")
            }
            value
        } catch (e: NullPointerException) {
            throw LegacyInformationError("$key not found in legacy object")
        }
    }

    companion object {
        /**
         * Keys for the current layout; role doubles as the marker that migration has happened.
         */
        internal const val SESSION_TOKEN = "session_token"
        internal const val JWT_TOKEN = "jwt_token"
        internal const val REFRESH_TOKEN = "refresh_token"
        internal const val USER_ID = "user_id"
        internal const val DEALER_ID = "dealer_id"
        internal const val EMAIL = "email"
        internal const val DEALER_TYPE = "dealer_type"
        internal const val ROLE = "role"
        internal const val DEALERSHIPS = "dealerships"
        /*
         Keys under which the legacy storage kept the jwt and refresh tokens.
         */
        internal const val JWT_TOKEN_LEGACY = "jwtToken"
        internal const val REFRESH_TOKEN_LEGACY = "refreshToken"
    }
}
