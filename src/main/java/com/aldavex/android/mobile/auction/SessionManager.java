/*
 * Implements SessionInfoProvider mostly by delegating to UserInfoProvider, converting its
 * auth-layer dealership models into core Dealership objects with a minimal Location. onLogin
 * stores the user through userInfo.login, then tags analytics and error reports and subscribes the
 * user to messaging. logout undoes this by dropping remote registrations while still logged in,
 * wiping local data and opening LoginActivity as a new task. Most public methods are synchronized
 * on the instance, so they run one at a time; onLogin, setDealershipLogoUri and a few queries take
 * no lock.
 */
package com.aldavex.android.mobile.auction;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.core.auth.exceptions.LogoutException;
import com.aldavex.android.core.auth.remote.models.dealership.Dealer;
import com.aldavex.android.core.auth.remote.models.dealership.DealershipLogo;
import com.aldavex.android.core.auth.remote.models.user.User;
import com.aldavex.android.core.auth.usecase.DealerNotFoundException;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.auth.usecase.UserInfoProvider;
import com.aldavex.android.core.models.Location.model.Location;
import com.aldavex.android.core.models.business.dealership.AccountRepInformation;
import com.aldavex.android.core.models.dealership.Dealership;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.database.dao.AuctionDao;
import com.aldavex.android.mobile.activities.login.LoginActivity;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.messaging.MessagingManager;
import com.aldavex.android.mobile.messaging.NotificationsService;
import com.aldavex.android.mobile.settings.logout.usecase.LogoutUseCase;
import com.aldavex.android.mobile.usecase.UserPreferencesUseCase;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * This is a helper class to handle a user's session and preferences
 */
public class SessionManager implements SessionInfoProvider {

    public static final String VAL_OK = "ok";
    public static final String VAL_ERROR = "error";
    /**
     * Key in the SESSION_FILE preferences read by getDealershipFilter, which falls back to VAL_ANY
     * when it is unset.
     */
    private static final String KEY_FILTER_DEALERSHIP = "filter_dealership";
    private static final String SESSION_FILE = "user_session";
    public static final String KEY_DEALER_ID = "dealer_id";
    public static final String KEY_DEALER_IDS = "dealer_ids";
    public static final String KEY_TOKEN = "session_token";
    public static final String KEY_STATUS = "status";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_ID = "id";
    public static final String KEY_USER_ID = "user_id";
    public static final String VAL_ANY = "any";

    private final Context appContext;
    private final Analytics mAnalytics;
    private final AuctionDao databaseRepo;
    private final MessagingManager mMessagingManager;
    private final NotificationsService notificationsService;
    private final ErrorReportingProvider errorReporter;
    private final UserPreferencesUseCase userPreferencesUseCase;
    private final UserInfoProvider userInfo;
    private final FeatureFlagProvider flags;
    private final LogoutUseCase logoutManager;

    @Inject
    public SessionManager(Context appContext, Analytics analytics, MessagingManager mMessagingManager,
                          NotificationsService notificationsService, AuctionDao databaseRepository,
                          UserPreferencesUseCase userPreferencesUseCase, ErrorReportingProvider errorReporter,
                          UserInfoProvider userInfo, FeatureFlagProvider flags,
                          LogoutUseCase logoutManager) {
        this.appContext = appContext;
        mAnalytics = analytics;
        this.mMessagingManager = mMessagingManager;
        this.notificationsService = notificationsService;
        this.databaseRepo = databaseRepository;
        this.errorReporter = errorReporter;
        this.userPreferencesUseCase = userPreferencesUseCase;
        this.userInfo = userInfo;
        this.flags = flags;
        // Analytics identity is set here only when userInfo already holds an id above -1,
        // otherwise onLogin sets it later; setupAnalytics reads only fields assigned above, so
        // setting logoutManager afterwards doesn't affect it.
        if(userInfo.getUserInfo().getId() > -1){
            setupAnalytics();
        }
        this.logoutManager = logoutManager;
    }

    //TODO this should be in a use case but logged in activities make this more difficult
    /**
     * The following method sets the users id as a tag for further usability tracking. The id is the
     * users id.
     */
    private synchronized void setupAnalytics() {
        Integer userId = userInfo.getUserInfo().getId();
        String userEmail = userInfo.getUserInfo().getEmail();

        // identify receives the id and email as read, even null ones, while the error reporter is
        // tagged only with the non-null values.
        mAnalytics.identify(userId, userEmail);
        if(userId != null) {
            errorReporter.setUserId(Integer.toString(userId));
            errorReporter.setCustomKey(KEY_USER_ID, userId);
        }
        if(userEmail != null) {
            errorReporter.setCustomKey(KEY_EMAIL, userEmail);
        }
    }

    @SuppressWarnings({"SameParameterValue"})
    @Override
    public synchronized void logout() {
        // Only the remote steps depend on being logged in; clearLocalInfo and the login screen run
        // either way. The user id and refresh token are read here, before clearLocalInfo calls
        // userInfo.logout.
        if (userInfo.isLoggedIn()) {
            mMessagingManager.clearRegistrations();
            logoutManager.logoutUser(userInfo.getUserId(), userInfo.getRefreshToken());

        }
        clearLocalInfo();
        startLoginActivity(appContext);
    }

    /**
     * The auction database wipe runs on the io scheduler and isn't awaited, so the clears below
     * proceed at once and the login screen can open before the wipe ends.
     */
    private synchronized void clearLocalInfo() {
        //TODO move this because a user shouldn't know about auctions->v3 dependency
        Completable.fromCallable(() -> databaseRepo.clearAllAuctionInfo()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).doOnError(throwable -> {
            // A failed wipe is reported as a LogoutException naming the user id, and the empty
            // error consumer in subscribe swallows the error so RxJava doesn't rethrow it.
            errorReporter.reportError(new LogoutException(String.format("User id: %s was unable" +
                    " to clear local auctions",
                    userInfo.getUserInfo().getId())));
        }).subscribe(() -> { }, throwable -> { });
        mMessagingManager.unSubscribeAll();
        notificationsService.clearAll();
        userInfo.logout();
        userPreferencesUseCase.clearAll();
        flags.clearCache();
    }

    @Override
    public synchronized boolean isLoggedIn() {
        return userInfo.isLoggedIn();
    }

    /**
     * The following method checks the status of the user either logged in or logged out.
     * If logged out, it redirects the user to the LoginActivity.
     */
    @Override
    @SuppressWarnings({"SameParameterValue"})
    public synchronized void checkLoginStatus() {
        // Lighter than logout(): only userInfo is reset before the login screen opens, while the
        // database, messaging subscriptions, notifications, preferences and flag cache are left as
        // they are.
        if (!userInfo.isLoggedIn()) {
            userInfo.logout();
            startLoginActivity(appContext);
        }
    }

    private void startLoginActivity(Context context) {
        Intent loginIntent = new Intent(context, LoginActivity.class);
        // appContext isn't an Activity, so FLAG_ACTIVITY_NEW_TASK is needed to start from it; with
        // CLEAR_TASK the existing task is discarded, so Back can't return to logged-in screens.
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(loginIntent);
    }

    @Override
    public synchronized String getSessionToken() {
        return userInfo.getSessionToken();
    }

    @Override
    public synchronized String getUserEmail() {
        return userInfo.getUserInfo().getEmail();
    }

    @Override
    public synchronized String getUserId() {
        return Integer.toString(userInfo.getUserId());
    }

    @Override
    public synchronized String getDealerType() {
        return userInfo.getUserInfo().getDealerType();
    }

    @Override
    public synchronized boolean isFranchise() {
        return userInfo.hasSellingDealerships();
    }

    @Override
    public synchronized boolean isVCI() {
        return userInfo.isVCI();
    }

    @Override
    public synchronized boolean hasMultipleDealerships() {
        return userInfo.userMultiDealer();
    }

    /**
     * Only DealerNotFoundException is caught and reported before null is returned; a non-numeric
     * id throws NumberFormatException from parseInt out to the caller.
     */
    @Override
    public synchronized String getDealerNameForId(String id) {
        try {
            return userInfo.getDealership(Integer.parseInt(id)).getName();
        } catch (DealerNotFoundException e) {
            errorReporter.reportError(e);
            return null;
        }
    }

    @Override
    public synchronized boolean belongsToDealership(String id) {
        // Numeric ids use the int overload and anything else falls back to the String overload:
        // "42" calls belongsToDealer(42), while "abc" or null goes to belongsToDealer as that
        // string.
        try {
            final int intId = Integer.parseInt(id);
            return userInfo.belongsToDealer(intId);
        } catch (NumberFormatException e) {
            return userInfo.belongsToDealer(id);
        }
    }

    @Override
    public synchronized String getDealerId() {
        return Integer.toString(userInfo.getDealerId());
    }

    /**
     * Returns the given id when the user belongs to it, else the user's default dealer id; e.g. an
     * unowned "99" yields the default as text.
     */
    @Override
    public synchronized String getDealerId(String id) {
        //TODO clean this up to reduce error cases!
        if (belongsToDealership(id)) {
            Timber.d("belongs to dealership:%s", id);
            return id;
        }
        Timber.d("does not belong to dealership:%s", id);
        return getDealerId();
    }

    /**
     * Returns null when nothing is selected; otherwise it maps the same fields in the same order
     * as getDealerShipObjectForName and getDealershipObjects, so a mapping change belongs in all
     * three.
     */
    @Override
    public synchronized Dealership getCurrentDealerShipDetails() {
        com.aldavex.android.core.auth.remote.models.dealership.Dealership dealership =
                userInfo.getSelectedDealership();
        if(dealership != null) {
            Location location = Location.createMinimalLocation(dealership.getLocation().getCity(),
                    dealership.getLocation().getRegion());
            return Dealership.createMinimalDealership(dealership.getId(),
                    dealership.getName(), location, dealership.getAddress(),
                    dealership.getZipcode(), dealership.getDealershipType(),
                    dealership.getLogoUri(), dealership.getBillingContactLob());
        }
        return null;
    }

    /**
     * Looks the dealership up by name; an unmatched name is reported and returns null.
     */
    @Override
    public synchronized Dealership getDealerShipObjectForName(String dealerShipName) {
        //TODO unsafe! Let's do anything better on these findings later
        try {
            com.aldavex.android.core.auth.remote.models.dealership.Dealership dealership =
                    userInfo.getDealership(dealerShipName);
            Location location = Location.createMinimalLocation(dealership.getLocation().getCity(),
                    dealership.getLocation().getRegion());
            return Dealership.createMinimalDealership(dealership.getId(),
                    dealership.getName(), location, dealership.getAddress(), dealership.getZipcode(),
                    dealership.getDealershipType(), dealership.getLogoUri(),
                    dealership.getBillingContactLob());
        } catch (DealerNotFoundException e) {
            errorReporter.reportError(e);
            return null;
        }
    }

    @Override
    public synchronized String getCurrentDealershipName() {
        // Yields an empty string rather than null both when nothing is selected and when
        // DealerNotFoundException is thrown, which is also reported.
        try {
            com.aldavex.android.core.auth.remote.models.dealership.Dealership selected =
                    userInfo.getSelectedDealership();
            if (selected != null) {
                return selected.getName();
            }
            return "";
        } catch (DealerNotFoundException e) {
            errorReporter.reportError(e);
            return "";
        }
    }

    @Override
    public synchronized List<AccountRepInformation> getAccountRepList() {
        return userInfo.getAccountReps();
    }

    @Override
    public synchronized ArrayList<String> getDealerShipNames() {
        // The new ArrayList copies the names, so callers may change the returned list without
        // altering the collection userInfo holds.
        return new ArrayList<>(userInfo.getDealershipNames());
    }

    @Override
    public synchronized ArrayList<Dealership> getDealershipObjects() {
        // A fresh list is built on every call from userInfo's current dealerships; it is empty
        // when the user has none.
        ArrayList<Dealership> dealerships = new ArrayList<>();
        for(com.aldavex.android.core.auth.remote.models.dealership.Dealership d :
                userInfo.getUserInfo().getDealerships()) {
            Location location = Location.createMinimalLocation(d.getLocation().getCity(),
                    d.getLocation().getRegion());
            dealerships.add(Dealership.createMinimalDealership(d.getId(),
                    d.getName(), location, d.getAddress(), d.getZipcode(), d.getDealershipType(),
                    d.getLogoUri(), d.getBillingContactLob()));
        }
        return dealerships;
    }

    /**
     * A named app-private file, separate from the per-activity file that Activity.getPreferences
     * returns.
     */
    public static SharedPreferences getPreferenceFile(Context context) {
        return context.getSharedPreferences(SESSION_FILE, Context.MODE_PRIVATE);
    }

    public static String getDealershipFilter(Context context) {
        return getPreferenceFile(context)
                   .getString(KEY_FILTER_DEALERSHIP, VAL_ANY);

    }

    /**
     * @return true if the currently signed in user may have vehicles for sale
     */
    @Override
    public boolean hasSellingDealerships() {
        // Same delegate as isFranchise, but called without the instance lock.
        return userInfo.hasSellingDealerships();
    }

    @Override
    public List<Dealer> getBasicDealershipInfo() {
        return userInfo.getBasicDealershipInfo();
    }

    /**
     * Initialize the session manager at the Login stage.
     */
    @Override
    public void onLogin(User user, String key, String refreshToken) {
        // userInfo.login must run first because setupAnalytics reads the user back from userInfo;
        // reversed, it would tag whatever user was stored before.
        userInfo.login(user, key, refreshToken);
        setupAnalytics();
        mMessagingManager.subscribeUser(Integer.toString(user.getUserId()));
    }

    @Override
    public synchronized boolean isReadOnlyUser(){
        return userInfo.isReadOnlyUser();
    }

    @Override
    public void setDealershipLogoUri(DealershipLogo logo) {
        try {
            // Sets the logo on the dealership object userInfo returns for the logo's id; an
            // unknown id is reported and nothing changes.
            userInfo.getDealership(logo.getId()).setLogoUri(logo.getLogoUri());
        } catch (DealerNotFoundException e) {
            errorReporter.reportError(e);
        }
    }

    @Override
    public boolean hasBillingContact() {
        // True at the first dealership with a non-empty billing contact, false when none has one
        // or there are no dealerships; each call rebuilds the full list through
        // getDealershipObjects.
        for(Dealership d : getDealershipObjects()) {
            if(d.getBillingContactLob() != null
                    && !d.getBillingContactLob().isEmpty()) return true;
        }
        return false;
    }
}
