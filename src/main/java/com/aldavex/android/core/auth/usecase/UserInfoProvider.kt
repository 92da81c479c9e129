package com.aldavex.android.core.auth.usecase

import com.aldavex.android.core.auth.remote.models.dealership.Dealer
import com.aldavex.android.core.auth.remote.models.dealership.Dealership
import com.aldavex.android.core.models.business.dealership.AccountRepInformation
import com.aldavex.android.core.models.business.user.User
import com.aldavex.android.core.auth.remote.models.user.User as ApiUser

/**
 * Interface provided by [UserInfoHandler] to retrieve user info
 */
interface UserInfoProvider {
    /**
     * Get user's session token
     */
    fun getSessionToken() : String?

    /**
     * Get the logged in user's jwt
     */
    fun getJWT() : String?

    /**
     * Get the user's refresh token
     */
    fun getRefreshToken() : String?

    /**
     * Get the current dealer id
     */
    fun getDealerId() : Int

    /**
     * Get a dealer based on a given id
     */
    fun getDealership(id: Int) : Dealership

    /**
     * Get a dealer based on a name
     */
    fun getDealership(name: String) : Dealership

    /**
     * Convenience function to set the user from a login operation
     */
    fun login(user: ApiUser, jwt: String, refresh: String)

    /**
     * Convert the user's dealerships to a json string
     */
    fun getDealerJson(): String

    /**
     * Logout the user
     */
    fun logout()

    /**
     * get is user is logged in
     */
    fun isLoggedIn(): Boolean


    /**
     * Checks if the user's role is VCI
     */
    fun isVCI(): Boolean

    /**
     * Get the current user's id
     */
    fun getUserId(): Int


    /**
     * Determines if user has multiple dealerships
     */
    fun userMultiDealer(): Boolean

    /**
     * Check if the user belongs to a dealer
     */
    fun belongsToDealer(id: Int) : Boolean

    /**
     * Check if the user belongs to a dealer
     */
    fun belongsToDealer(name: String) : Boolean

    /**
     * Gets the basic info of the users associated dealerships
     */
    fun getBasicDealershipInfo(): List<Dealer>

    /**
     * Determines if user has any dealership of a selling type
     */
    fun hasSellingDealerships(): Boolean

    /**
     * Gets the current dealership the user has selected
     */
    fun getSelectedDealership() : Dealership?

    /**
     * List of dealership names
     */
    fun getDealershipNames(): List<String>

    /**
     * Convenience method for getting account rep info
     */
    fun getAccountReps(): List<AccountRepInformation?>

    /**
     * Checks if the user is running in read only mode
     */
    fun isReadOnlyUser(): Boolean

    /**
     * Store the jwt pieces
     */
    fun storeJwtInfo(jwt: String, refresh: String)

    /**
     * Sets the user's id
     */
    fun setUserId(id: Int)

    /**
     * Gets the current user info object
     */
    fun getUserInfo(): User

    /**
     * Claim name and values compared against the JWT's app role and the user's role.
     */
    public companion object {
        const val JWT_APP_ROLE = "app_role"
        const val VCI_ROLE = "vci"
        /**
         * Matched exactly, both as an array element and as a single string.
         */
        const val READ_ONLY = "readonly"
    }
}
