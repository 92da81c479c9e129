/*
 * Obtains OAuth access tokens from the API's o/token endpoint and caches them, together with the
 * refresh token, lifetime and creation time, in a private preferences file. getAccessToken is the
 * public entry point: with no cached token it runs a password grant, and once 90% of the cached
 * token's lifetime has passed it runs a refresh grant first. Each grant is asynchronous
 * underneath, so the Sync wrappers block the calling thread until the network callback hands back
 * either the access token or ERROR_STRING. A refresh answered with an error body falls back to a
 * new password grant, and clearCredentials wipes the whole file.
 */
package com.aldavex.android.mobile.auction.oauth;

import android.content.Context;
import android.content.SharedPreferences;

import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.core.util.JSONUtils;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.util.App;
import com.aldavex.android.mobile.util.NetworkUtils;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.HttpUrl;

import org.json.JSONObject;

import timber.log.Timber;

public class OAuth {
    private static final String OAUTH_PREFERENCE_FILE = "oauth_prefs";
    private static final String KEY_DATA = "data";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_EXPIRES_IN = "expires_in";
    private static final String KEY_CREATION_TIME = "creation_time";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_EXPIRATION_TIME = "expiration_time";
    private static final String TAG = "OAuth";
    /**
     * Marker passed to callbacks in place of a token on any failure; getAccessToken can return it
     * to callers when a password grant fails.
     */
    private static final String ERROR_STRING = "authentication.error";

    /**
     * Turns doOAuth into a blocking call: the callback stores its value and notifies, while this
     * thread waits on the same monitor until the value is non-null. The loop also covers a
     * callback that finishes before wait() is reached, because the value is then already set.
     * Every doOAuth path delivers a non-null value, so the wait ends once the request completes.
     */
    private static Object doAuthSync(Context context, SessionInfoProvider provider) {
        final AtomicReference object = new AtomicReference();
        doOAuth(context, new QueryResult() {
            @Override
            public void onResult(Object value) {

                synchronized (object) {
                    object.set(value);
                    object.notify();
                }
            }
        }, provider);

        synchronized (object) {
            while (object.get() == null) {
                try {
                    object.wait();
                } catch (InterruptedException e) {
                    Timber.e(e);
                }
            }
            return object.get();
        }
    }

    /**
     * Sends a password grant whose password is the session token and whose username is the user
     * id; on success the new tokens are stored before the result is reported.
     */
    private static void doOAuth(final Context context, final QueryResult result, final SessionInfoProvider provider) {

        Timber.d("Getting oauth token");
        NetworkUtils.doPost(
                HttpUrl.parse(App.getApi2Path() + "o/token").newBuilder().build(),
                new JSONUtils.Builder()
                        .add("password", provider.getSessionToken())
                        .add("username", provider.getUserId())
                        .add("grant_type", "password")
                        .add("client_id", App.getOAuthClientId())
                        .buildObject(),
                new NetworkResponseListener() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        // A null response is reported as an error, so a waiting doAuthSync
                        // still wakes up.
                        if (object == null) {
                            if (result != null) {
                                result.onResult(ERROR_STRING);
                            }
                            return;
                        }
                        Timber.d("OAuth token response received");
                        // The branch is chosen by a substring test on the serialized response
                        // rather than by a key lookup.
                        if (object.toString().contains(KEY_DATA)) {
                            JSONObject data = JSONUtils.getJSONFromJSON(object, KEY_DATA);
                            String accessToken = JSONUtils.getStringFromJSON(data, KEY_ACCESS_TOKEN);
                            String refreshToken = JSONUtils.getStringFromJSON(data, KEY_REFRESH_TOKEN);
                            int expiresIn = JSONUtils.getIntegerFromJSON(data, KEY_EXPIRES_IN);


                            SharedPreferences.Editor editor = getOAuthPrefs(context).edit();
                            editor.putString(KEY_ACCESS_TOKEN, accessToken);
                            editor.putString(KEY_REFRESH_TOKEN, refreshToken);
                            // Lifetime in seconds as sent by the server; getAccessToken compares
                            // it with the age worked out from the creation time stored next.
                            editor.putInt(KEY_EXPIRES_IN, expiresIn);
                            // Divide by 1000 to get the time in seconds since epoch
                            editor.putInt(KEY_CREATION_TIME, (int) (System.currentTimeMillis() / 1000));
                            editor.apply();
                            if (result != null) {
                                // A data object without an access_token still counts as a failure,
                                // so a waiting caller never receives null.
                                result.onResult(accessToken != null ? accessToken : ERROR_STRING);
                            }
                        } else if (object.toString().contains("error")) {
                            // Error bodies and any other response shape are both reported as
                            // ERROR_STRING; the two branches differ only in their test.
                            if (result != null) {
                                result.onResult(ERROR_STRING);
                            }
                        } else {
                            if (result != null) {
                                result.onResult(ERROR_STRING);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Timber.e(e);
                        if (result != null) {
                            result.onResult(ERROR_STRING);
                        }
                    }
                }
        );
    }

    /**
     * Blocking wrapper around refreshToken, built the same way as doAuthSync; getAccessToken
     * ignores its return value and rereads the preferences instead.
     */
    private static Object refreshTokenSync(Context context, SessionInfoProvider provider) {
        final AtomicReference object = new AtomicReference();
        refreshToken(context, new QueryResult() {
            @Override
            public void onResult(Object value) {

                synchronized (object) {
                    object.set(value);
                    object.notify();
                }
            }
        }, provider);

        synchronized (object) {
            while (object.get() == null) {
                try {
                    object.wait();
                } catch (InterruptedException e) {
                    Timber.e(e);
                }
            }
            return object.get();
        }
    }

    /**
     * Sends a refresh grant to the same endpoint; getRefreshToken may first run a blocking
     * password grant when no refresh token is cached, so one call can issue two requests.
     */
    private static void refreshToken(final Context context, final QueryResult result, final SessionInfoProvider session) {
        Timber.d("Refreshing token");
        NetworkUtils.doPost(
                HttpUrl.parse(App.getApi2Path() + "o/token").newBuilder().build(),
                new JSONUtils.Builder()
                        .add("refresh_token", getRefreshToken(context, session))
                        .add("grant_type", "refresh_token")
                        .add("client_id", App.getOAuthClientId())
                        .buildObject(),
                new NetworkResponseListener() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        if (object == null) {
                            if (result != null) {
                                result.onResult(ERROR_STRING);
                            }
                            return;
                        }
                        Timber.d("OAuth refresh response received");
                        if (object.toString().contains(KEY_DATA)) {
                            JSONObject data = JSONUtils.getJSONFromJSON(object, KEY_DATA);
                            String accessToken = JSONUtils.getStringFromJSON(data, KEY_ACCESS_TOKEN);
                            String refreshToken = JSONUtils.getStringFromJSON(data, KEY_REFRESH_TOKEN);
                            int expiresIn = JSONUtils.getIntegerFromJSON(data, KEY_EXPIRES_IN);


                            SharedPreferences.Editor editor = getOAuthPrefs(context).edit();
                            editor.putString(KEY_ACCESS_TOKEN, accessToken);
                            editor.putString(KEY_REFRESH_TOKEN, refreshToken);
                            editor.putInt(KEY_EXPIRES_IN, expiresIn);
                            // Division by 1000 gets the epoch time in seconds
                            editor.putInt(KEY_CREATION_TIME, (int) (System.currentTimeMillis() / 1000));
                            editor.apply();
                            if (result != null) {
                                result.onResult(accessToken != null ? accessToken : ERROR_STRING);
                            }
                        } else if (object.toString().contains("error")) {
                            if (result != null) {
                                // A refresh rejected with an error body falls back to a full
                                // password grant, run synchronously inside this callback, and that
                                // grant's token or ERROR_STRING is passed on.
                                String token = (String)doAuthSync(context, session);
                                result.onResult(token);
                            }
                        } else {
                            if (result != null) {
                                result.onResult(ERROR_STRING);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Timber.e(e);
                        if (result != null) {
                            result.onResult(ERROR_STRING);
                        }
                    }
                }
        );
    }

    /**
     * Uses the application context, so the same file is opened whatever Context the caller passes.
     */
    private static SharedPreferences getOAuthPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(OAUTH_PREFERENCE_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Returns the cached token while it is within 90% of its lifetime; otherwise it refreshes
     * first and returns whatever is then cached. Because the preferences are read again after
     * refreshTokenSync, a failed refresh leaves the old token in place and that token is returned,
     * while apply() makes a successful refresh visible in memory at once.
     */
    public static String getAccessToken(Context context, SessionInfoProvider provider) {

        SharedPreferences prefs = getOAuthPrefs(context);
        if (prefs.getString(KEY_ACCESS_TOKEN, null) == null) {
            Timber.d("Getting token (Access token is null");
            return (String) doAuthSync(context, provider);
        }
        long currentTime = System.currentTimeMillis() / 1000;
        // Missing values default to the current time; a missing creation time gives an age of
        // zero.
        long accessTokenCreation = prefs.getInt(KEY_CREATION_TIME, (int) currentTime);
        long expires_in = prefs.getInt(KEY_EXPIRES_IN, (int) currentTime);
        // Refresh the token once 90% of its lifetime has passed
        if ((currentTime - accessTokenCreation) > expires_in * .9) {
            Timber.d("Token expires soon");
            refreshTokenSync(context, provider);
        }
        return prefs.getString(KEY_ACCESS_TOKEN, null);

    }

    /**
     * When no refresh token is cached, a blocking password grant stores one and the value is read
     * again; it is still null if that grant failed.
     */
    private static String getRefreshToken(Context context, SessionInfoProvider provider) {

        String refreshToken = getOAuthPrefs(context).getString(KEY_REFRESH_TOKEN, null);
        if (refreshToken == null) {
            // Authenticate again to get a new refresh token
            doAuthSync(context, provider);
        }
        return getOAuthPrefs(context).getString(KEY_REFRESH_TOKEN, null);
    }

    /**
     * Removes every cached value, so the next getAccessToken runs a password grant.
     */
    public static void clearCredentials(Context context) {
        getOAuthPrefs(context).edit().clear().apply();
    }

    /**
     * Callback used by the grant methods; the value is the access token string or ERROR_STRING.
     */
    private interface QueryResult {
        void onResult(Object result);
    }
}
