/*
 * Declares session queries and actions over the session, dealerships and user. Ids are typed as
 * String here, and list results come back as mutable ArrayList. The file sits under the pending
 * source set.
 */
package com.aldavex.android.core.auth.usecase

import com.aldavex.android.core.auth.remote.models.dealership.Dealer
import com.aldavex.android.core.auth.remote.models.dealership.DealershipLogo
import com.aldavex.android.core.auth.remote.models.user.User
import com.aldavex.android.core.models.business.dealership.AccountRepInformation
import com.aldavex.android.core.models.dealership.Dealership

import java.util.ArrayList

interface SessionInfoProvider {
    fun getSessionToken(): String?
    fun isVCI(): Boolean
    fun isLoggedIn(): Boolean
    /**
     * The id is a nullable String here, unlike the Int returned by UserInfoProvider.getUserId.
     */
    fun getUserId(): String?
    fun getUserEmail(): String?
    fun getDealerShipObjectForName(name: String): Dealership?
    fun setDealershipLogoUri(dealershipLogoList: DealershipLogo)
    /**
     * Returns the business-model Dealership, not the remote model used by UserInfoProvider.
     */
    fun getDealershipObjects(): ArrayList<Dealership>

    fun getDealerShipNames(): ArrayList<String>
    fun getDealerType(): String?
    fun getDealerId(): String?
    fun getDealerId(sellerDealerId : String?): String?
    fun getDealerNameForId(id: String): String?
    fun isFranchise(): Boolean

    fun hasMultipleDealerships(): Boolean
    fun hasSellingDealerships(): Boolean
    fun getCurrentDealershipName(): String?
    fun belongsToDealership(idOrName: String): Boolean
    fun hasBillingContact(): Boolean
    fun getCurrentDealerShipDetails(): Dealership?
    fun getBasicDealershipInfo(): List<Dealer>?
    fun onLogin(user: User, jwt: String, refresh: String)
    fun checkLoginStatus()
    fun logout()
    fun getAccountRepList(): List<AccountRepInformation>?
    fun isReadOnlyUser(): Boolean
}
