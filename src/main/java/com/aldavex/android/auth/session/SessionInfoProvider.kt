/*
 * Describes the logged-in user's session and dealership state: the session token, user and dealer
 * identifiers, dealerships parsed from a user JSON object, and the currently selected dealership.
 * Login data enters through onLogin, which takes the credentials together with a jwt, a refresh
 * value and the raw response object, and through parseDealerships. The remaining queries read or
 * switch the selected dealership, and logout ends the session.
 */
package com.aldavex.android.auth.session

import android.content.Context
import android.widget.TextView

import com.aldavex.android.auth.models.dealership.Dealer
import com.aldavex.android.core.models.dealership.Dealership

import java.util.ArrayList

import org.json.JSONObject

interface SessionInfoProvider {

    //method to get session token
    fun getSessionToken(): String?

    //method to get dealer id
    fun getDealerId(): String

    //method to get dealer id
    fun getDealerId(sellerDealerId: String): String

    //method to get current dealership name
    fun getCurrentDealershipName(): String

    fun getDealerShipNames(): ArrayList<String>

    fun parseDealerships(userObj: JSONObject)

    fun getDealershipObjects(): ArrayList<Dealership>

    //method to get short address
    fun getShortAddress(): String

    fun getDealerType(): String

    /**
     * The result is nullable, so an implementation may return null when it cannot produce an id
     * for the given dealership.
     */
    fun getDealerIdFromDealerShipObject(dealer: Dealership): String?

    fun changeDealership(dealerName: String)

    /**
     * It takes a TextView, so implementations write to the UI directly and must be called on the
     * main thread.
     */
    fun checkAndShowDealershipInTitle(view: TextView, id: String)

    fun getUserId(): String?

    fun getUserEmail(): String?

    fun getDealerShipObjectForName(name: String): Dealership?

    fun isFranchise(): Boolean

    fun checkLoginStatus(context: Context)

    //method to log out user
    fun logout()

    fun onLogin(email: String, userId: String, dealerId: String, sessionToken: String,
                dealerType: String, responseObj: JSONObject, jwt: String, refresh: String)

    fun belongsToDealership(idOrName: String): Boolean

    fun getDealerNameForId(id: String): String

    fun isVCI(): Boolean

    fun hasMultipleDealerships(): Boolean

    fun getBasicDealershipInfo(): ArrayList<Dealer>

    fun hasSellingDealerships(): Boolean

    fun isLoggedIn(): Boolean

    fun getCurrentDealerShipDetails(): Dealership

}
