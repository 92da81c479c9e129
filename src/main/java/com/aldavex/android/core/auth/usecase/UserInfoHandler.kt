/*
 * Keeps the signed-in user's session in memory as a single User value. It loads that value from
 * UserPreferenceProvider once at construction and replaces it whole on every change. login,
 * storeJwtInfo and logout update the in-memory value first and then write through to preferences,
 * so reads never touch storage; setUserId and login(User) change memory only. Dealership lookups,
 * account reps and role checks are all worked out from the user's dealerships list and JWT. A
 * missing dealership either throws DealerNotFoundException or is reported through
 * ErrorReportingProvider while null or an empty list is returned.
 */
package com.aldavex.android.core.auth.usecase

import com.aldavex.android.core.auth.remote.models.dealership.Dealer
import com.aldavex.android.core.auth.remote.models.dealership.Dealership
import com.aldavex.android.core.constants.dealership.DealerConstants
import com.aldavex.android.core.models.business.dealership.AccountRepInformation
import com.aldavex.android.core.models.business.user.User
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.aldavex.android.core.auth.remote.models.user.User as ApiUser

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The serializer is used only by getDealerJson, to encode the dealership list.
 */
class UserInfoHandler(val preferences: UserPreferenceProvider,
                      val errorReportingProvider: ErrorReportingProvider,
                      private val serializer: Json): UserInfoProvider {
    /**
     * Every update assigns a new User to this field instead of editing it, so an object returned
     * earlier by getUserInfo is no longer the one held after a change.
     */
    private var user = User()

    init {
        user = preferences.getUserInfo()
    }

    override fun getSessionToken() : String? {
        return user.sessionToken
    }

    override fun getJWT() : String? {
        return user.jwt
    }

    override fun getRefreshToken() : String? {
        return user.refresh
    }

    override fun getDealerId() : Int {
        return user.dealerId
    }

    override fun storeJwtInfo(jwt: String, refresh: String) {
        // copy keeps every other field, and only the two tokens change in memory and in storage.
        user = user.copy(jwt = jwt, refresh = refresh)
        preferences.storeJwtInfo(jwt, refresh)
    }

    /**
     * Throws DealerNotFoundException instead of returning null.
     */
    override fun getDealership(id: Int): Dealership {
        // The first match wins, so duplicate ids resolve to the earliest dealership in the list.
        // The throwable is an Error, so catch (e: Exception) will not catch it.
        return user.dealerships.firstOrNull { it.id == id }
            ?: throw DealerNotFoundException("Dealership $id not found for user ${user.id}")
    }

    override fun getDealership(name: String): Dealership {
        // String == is an exact, case-sensitive match, so "Main" does not find "main".
        return user.dealerships.firstOrNull { it.name == name }
            ?: throw DealerNotFoundException("Dealership $name not found for user ${user.id}")
    }

    override fun login(user: ApiUser, jwt: String, refresh: String) {
        // Fields not named here take User's defaults and are not carried over from the previous
        // user.
        val nextUser = User(
            sessionToken = user.sessionToken,
            id = user.userId,
            jwt = jwt,
            refresh = refresh,
            dealerships = user.dealerships,
            email = user.email,
            dealerId = user.dealerId,
            dealerType = user.dealerType,
            role = user.role,
        )
        // Memory is set before persisting, so getters return the new user right after this call.
        this.user = nextUser
        preferences.storeUserInfo(nextUser)
    }

    override fun getDealerJson(): String{
        return serializer.encodeToString(user.dealerships)
    }

    override fun logout() {
        user = User()
        preferences.clearLoginInfo()
    }

    override fun isLoggedIn() : Boolean {
        // id > -1 treats -1 as "no user", matching DEFAULT_USER_PREFS_INT, while id 0 counts as
        // signed in. isBlank also rejects tokens made only of whitespace.
        return !user.sessionToken.isBlank() &&
                user.id > -1 &&
                !user.jwt.isBlank()
    }

    override fun isVCI(): Boolean {
        // A blank role counts as VCI, so a user with no stored role passes this check.
        if (user.role.isBlank()) return true
        return user.role == UserInfoProvider.VCI_ROLE
    }

    override fun getUserId(): Int {
        return user.id
    }

    override fun userMultiDealer(): Boolean {
        // Zero or one dealership gives false.
        return user.dealerships.size > 1
    }

    override fun belongsToDealer(id: Int): Boolean {
        return user.dealerships.any { it.id == id }
    }

    override fun belongsToDealer(name: String): Boolean {
        return user.dealerships.any { it.name == name }
    }

    override fun getBasicDealershipInfo(): List<Dealer> {
        val dealers = user.dealerships.map { dealership ->
            Dealer(
                name = dealership.name,
                id = dealership.id,
                address = dealership.createFullAddressString()
            )
        }

        if (dealers.isEmpty()){
            // An empty result is reported but still returned; nothing is thrown.
            errorReportingProvider.reportError(DealersEmptyException("Dealerships for user: ${user.id} are empty"))
        }

        return dealers
    }

    override fun hasSellingDealerships(): Boolean {
        return user.dealerships.any{dealership ->
            DealerConstants.DealerType.values().firstOrNull{it.type == dealership.dealershipType} in
                DealerConstants.SELLER_TYPES
        }
    }

    override fun getSelectedDealership(): Dealership? {
        // The selected dealership is the one whose id equals user.dealerId.
        val dealership = user.dealerships.firstOrNull{ dealership ->
            dealership.id == user.dealerId
        }
        if (dealership == null){
            // A missing selection is reported and null is returned to the caller instead of
            // throwing.
            errorReportingProvider.reportError(DealerNotFoundException("Dealership ${user.dealerId} not found for user ${user.id}"))
        }
        return dealership
    }

    override fun getDealershipNames(): List<String> {
        // The sort uses natural String order, which is case-sensitive, so "Zeta" sorts before
        // "alpha".
        return user.dealerships.map{ it.name }.sorted()
    }

    override fun getAccountReps(): List<AccountRepInformation> {
        return user.dealerships.mapNotNull{ dealership ->
            val accountRep = dealership.salesRep ?: return@mapNotNull null
            AccountRepInformation(
                dealershipID = dealership.id.toString(),
                dealershipName = dealership.name,
                accountRepName = accountRep.name ?: "N/A",
                accountRepEmail = accountRep.email ?: "N/A",
                accountRepPhone = accountRep.phoneNumber ?: "N/A"
            )
        }
    }

    override fun isReadOnlyUser(): Boolean {
        // An empty jwt returns false without any decoding.
        if (user.jwt.isNotEmpty()) {
            val jwt = JWT(user.jwt)
            val claim = jwt.getClaim(UserInfoProvider.JWT_APP_ROLE)
            // One throwable is built here and reused by both read-only report sites.
            val error = Throwable("User ${user.id} has been placed in read-only mode")
            //try for claim as list
            try {
                // asArray throws DecodeException when the claim is not an array, and the catch
                // below handles it. An empty array skips the block and falls through to the string
                // check. For example, ["readonly","x"] returns true.
                val claimAsList = claim.asArray(String::class.java).asList()
                if (claimAsList.isNotEmpty()) {
                    if (claimAsList.contains(UserInfoProvider.READ_ONLY)) {
                        errorReportingProvider.reportError(error)
                    }

                    return claimAsList.contains(UserInfoProvider.READ_ONLY)
                }
            } catch (error: DecodeException){
                // The decode failure is reported and swallowed, so control moves on to the
                // single-string check.
                errorReportingProvider.reportError(
                    Throwable("User ${user.id} could not decode JWT with ${error.message}")
                )
            }
            // Fall back to the claim as a single string
            if (claim.asString() == UserInfoProvider.READ_ONLY) {
                // Reached when the claim was not a non-empty array, and compares it as one string,
                // so "readonly" gives true and is reported.
                errorReportingProvider.reportError(error)
            }
            return claim.asString() == UserInfoProvider.READ_ONLY
        }
        return false
    }

    fun login(user: User) {
        // Replaces the in-memory user only, without writing to preferences as the ApiUser overload
        // does.
        this.user = user
    }

    override fun setUserId(id: Int) {
        // Changes memory only, so the new id is not persisted.
        user = user.copy(id = id)
    }

    override fun getUserInfo(): User {
        return user
    }
}
