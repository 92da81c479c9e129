/*
 * Declares, without implementing, a session contract: login state and tokens, the signed-in user,
 * the dealerships the user belongs to and which one is current, account reps and read-only status.
 * onLogin takes the user together with a jwt and a refresh token in one call, while logout takes
 * nothing. Dealership lookups work by name, by id, or for the current dealership, and whether
 * results are cached or computed is left to implementations.
 */
package com.aldavex.android.core.auth.usecase;

import com.aldavex.android.core.auth.remote.models.dealership.Dealer;
import com.aldavex.android.core.auth.remote.models.dealership.DealershipLogo;
import com.aldavex.android.core.auth.remote.models.user.User;
import com.aldavex.android.core.models.business.dealership.AccountRepInformation;
import com.aldavex.android.core.models.dealership.Dealership;

import java.util.ArrayList;
import java.util.List;

/**
 * Session view with string ids and ArrayList results, unlike the Int ids of UserInfoProvider.
 */
public interface SessionInfoProvider {
    String getSessionToken();
    boolean isVCI();
    boolean isLoggedIn();
    String getUserId();
    String getUserEmail();
    Dealership getDealerShipObjectForName(String name);
    void setDealershipLogoUri(DealershipLogo dealershipLogoList);
    /**
     * Returns a mutable ArrayList, so callers can change the returned list.
     */
    ArrayList<Dealership> getDealershipObjects();

    ArrayList<String> getDealerShipNames();
    String getDealerType();
    String getDealerId();
    /**
     * Overload of getDealerId that takes a seller dealer id, unlike the no-argument form.
     */
    String getDealerId(String sellerDealerId);
    String getDealerNameForId(String id);
    boolean isFranchise();

    boolean hasMultipleDealerships();
    boolean hasSellingDealerships();
    String getCurrentDealershipName();
    boolean belongsToDealership(String idOrName);
    boolean hasBillingContact();
    Dealership getCurrentDealerShipDetails();
    List<Dealer> getBasicDealershipInfo();
    void onLogin(User user, String jwt, String refresh);
    /**
     * Declared with no return value, so any result must come through other members.
     */
    void checkLoginStatus();
    void logout();
    List<AccountRepInformation> getAccountRepList();
    boolean isReadOnlyUser();
}
