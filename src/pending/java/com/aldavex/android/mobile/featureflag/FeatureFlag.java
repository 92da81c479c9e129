/*
 * Reads feature flags through a SharedPreferences cache that sits in front of the flags API. Each
 * value is stored under the flag's name, with a second int key that holds the time it was written
 * in seconds; valid() treats a flag as fresh while that age is below CACHE_EXPIRATION_TIME. Single
 * flags go through getValueForFlag, which answers from the cache when the flag is fresh and
 * otherwise queries the API; getBoolean waits for that answer, while getBooleanAsync returns at
 * once. Batches use QueryBuilder and getFlagsAsync. Every path delivers through setReturnValue and
 * falls back to the cached value or the caller's default.
 */
package com.aldavex.android.mobile.featureflag;

import android.content.Context;
import android.content.SharedPreferences;

import com.aldavex.android.core.models.gson.GsonResponseV2;
import com.aldavex.android.core.util.JSONUtils;
import com.aldavex.android.mobile.core.framework.ACVApplication;
import com.aldavex.android.mobile.featureflag.gson.FeatureFlagResponse;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.util.Api;
import com.aldavex.android.mobile.util.App;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import timber.log.Timber;

public class FeatureFlag {
    public static final String FLAG_PICKUP_ADDRESS = "set_pickup_address";
    public static final String FLAG_CUSTOM_VEHICLE_INFO = "saved_auction_custom_vehicle_info";
    public static final String FLAG_CARVIEW_SAVED_AUCTION_RELAUNCH = "carview_saved_auction_relaunch";
    public static final String FLAG_CAN_VIEW_RUNLIST = "can_view_run_list";
    public static final String FLAG_VEHICLE_INOP_RED_LIGHT = "check_auto_red_light_inop";
    public static final String FLAG_AUTO_RED_LIGHT = "check_auto_red_light_odometer";
    public static final String FLAG_SHOW_FINAL_OFFER_BUTTON = "show_final_offer_button";
    public static final String FLAG_TRANSPORT_DELIVERY_ADDRESS = "transport_delivery_address";
    public static final String FLAG_SHOW_RESERVE_ON_ENDED = "show_reserve_on_ended";
    public static final String FLAG_ACV_TRANSPORTATION = "acv_transportation";
    public static final String FLAG_ACV_TRANSPORTATION_UI_2 = "acv_transportation_ui_2";
    public static final String FLAG_TRANSPORT_PROVIDER = "transport_provider";
    public static final String FLAG_FUNIFICATIONS = "funifications";
    public static final String FLAG_IS_OVERSIZE = "is_oversize";
    public static final String FLAG_CLEAR_FILTER = "clear_filter_ui";
    public static final String FLAG_USE_CONDITION_REPORT_V2 = "use_condition_report_v2";
    public static final String FLAG_SHOW_PAYMENT_METHODS = "show_payment_methods";
    public static final String FLAG_AUDIO_PLAYBACK = "engine_audio_playback_android";
    public static final String FLAG_CLEAR_SEARCH_ON_SCROLL = "clear_search_on_scroll";
    public static final String FLAG_PERSISTENT_PROXY = "persistent_proxy";
    public static final String FLAG_MY_ACV = "my_acv";
    public static final String FLAG_VIRTUAL_LIFT = "android_view_virtual_lift";
    public static final String FLAG_MULTIDEALER_BUYER = "multidealer_buyer";
    public static final String FLAG_USE_FRAGMENTED_PAYMENT = "android_payments_ui_v3";
    public static final String FLAG_NEW_AUCTION_CREATION_V2 = "new_auction_creation_v2_android";
    public static final String FLAG_ASSEMBLY_PAYMENTS_IN_APP = "assembly_payments_in_app";
    public static final String FLAG_COLLECT_INVENTORY_ID = "collect_inventory_id";
    public static final String FLAG_ACV_API_FILTERS = "acv_api_filters";

    public static final String QUERY_PARAMETER_FLAGS = "flags";
    /**
     * Appended to a flag name to form its timestamp key; for example, my_acv is timed under
     * my_acv_creation_time in the same preferences file.
     */
    private static final String KEY_CREATION_TIME_SUFFIX = "_creation_time";
    private static final String TAG = "FeatureFlag";
    // Cache lifetime in seconds
    private static final int CACHE_EXPIRATION_TIME = App.debugEnabled() ? 10 : 600;
    private static final String FEATURE_FLAG_PREFS_FILE = "feature_flag_prefs";

    /**
     * Requires the application context to be an ACVApplication; any other Application makes the
     * cast throw ClassCastException.
     */
    private static Api getApi(Context context) {
        return ((ACVApplication)context.getApplicationContext()).getComponent().getApi();
    }

    /**
     * Blocks the caller inside get() until a value arrives. A null name returns the default
     * without touching the cache or the network, and any result that is not a Boolean also yields
     * the default.
     */
    public static boolean getBoolean(String flagName, boolean defaultValue, Context context) {
        if(flagName == null){
            return defaultValue;
        }
        final Object value = get(flagName, defaultValue, context);
        if(!(value instanceof Boolean)){
            return defaultValue;
        }
        return (boolean) value;
    }

    public static int getInt(String flagName, int defaultValue, Context context) {
        return -1;
    }
    public static String getString(String flagName, String defaultValue, Context context) {
        return null;
    }

    /**
     * Batch fallback: for every flag in the builder, including flags that buildWith already
     * answered from the cache, it delivers the cached value or the builder's default. It then
     * re-caches that value, which resets the flag's timestamp so it counts as fresh for another
     * full period.
     */
    private static void publishCachedValue(Context context, QueryBuilder builder, QueryResult2 resultObj) {
        ArrayList<String> flags = new ArrayList<>(builder.flags.keySet());
        for(String flagName : flags){
            final Object value = getCachedValue(context, flagName, builder.flags.get(flagName));
            setReturnValue(flagName, resultObj, value);
            cacheValue(context, flagName, value);
        }
    }

    public static void getFlagsAsync(QueryBuilder builder, Context context, QueryResult2 resultObj) {
        // By this point buildWith has delivered every fresh flag; null means no flag was stale, so
        // no request is sent.
        String query = builder.buildWith(context, resultObj);
        if(query == null){
            return;
        }
        final Api api = getApi(context);
        api.queryFeatureFlags(query, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject json) {
                boolean validResponse = Api.validApi2Response(json);
                if(!validResponse){
                    publishCachedValue(context, builder, resultObj);
                    return;
                }

                // The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson
                // can fill the nested FeatureFlagResponse.
                Type type = new TypeToken<GsonResponseV2<FeatureFlagResponse>>() {}.getType();

                Gson gson = new Gson();
                GsonResponseV2<FeatureFlagResponse> response = null;
                if (json instanceof JSONObject) {
                    response = (GsonResponseV2<FeatureFlagResponse>) GsonInstrumentation.fromJson(gson, JSONObjectInstrumentation.toString((JSONObject) json), type);
                } else {
                    response = (GsonResponseV2<FeatureFlagResponse>) GsonInstrumentation.fromJson(gson, json.toString(), type);
                }
                if(response.getData() == null){
                    publishCachedValue(context, builder, resultObj);
                    return;
                }
                // Only flags present in the response are delivered and cached; a requested flag
                // that the server omits gets no callback from this path.
                HashMap<String, Object> flags = response.getData().getFlags();

                ArrayList<String> myflags = new ArrayList<>(flags.keySet());
                for(String flagName : myflags){
                    final Object value = flags.get(flagName);
                    setReturnValue(flagName, resultObj, value);
                    cacheValue(context, flagName, value);
                }
            }

            @Override
            public void onFailure(Exception exception) {
                publishCachedValue(context, builder, resultObj);
            }
        });
    }

    /**
     * Never waits: it returns the cached value or the default. When the flag is stale it starts a
     * refresh with a null callback, so the fetched value only reaches the cache for a later call.
     */
    public static boolean getBooleanAsync(String flagName, boolean defaultValue, Context context){
        boolean defaultValueAsync = (boolean) getCachedValue(context, flagName, defaultValue);
        boolean valid = valid(context, flagName);
        if(!valid) {
            getValueForFlag(flagName, null, defaultValueAsync, context);
        }
        return defaultValueAsync;
    }

    // Blocks the calling thread until a value for the flag has been delivered.
    private static Object get(String flagName, Object defaultValue, Context context){
        final AtomicReference<Object> notifier = new AtomicReference<>();
        getValueForFlag(flagName, new QueryResult() {
            @Override
            public void onResult(Object value) {
                // The notify happens under the same monitor the waiter holds, so the value cannot
                // be set between the waiter's null check and its wait().
                synchronized (notifier) {
                    notifier.set(value);
                    notifier.notify();
                }
            }
        }, defaultValue, context);
        // When the cache is fresh, the callback has already run on this thread, so the loop exits
        // without waiting. The while loop also absorbs spurious wakeups; an interrupt is printed
        // and the wait resumes.
        synchronized (notifier){
            while(notifier.get() == null){
                try {
                    notifier.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return notifier.get();
        }
    }

    /**
     * Synchronized on the class, as are the cache helpers it calls, so the freshness check and the
     * cache read that follows cannot interleave with cacheValue or clearCache running on another
     * thread.
     */
    private static synchronized void getValueForFlag(String flagName, QueryResult resultObj, Object defaultValue, Context context) {
        if (valid(context, flagName)) {
            setReturnValue(flagName, resultObj, getCachedValue(context, flagName, defaultValue));
            return;
        }

        final Api api = getApi(context);
        api.querySingleFeatureFlag(flagName, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject json) {
                // A null body is handled like a failure: the cached value or the default is
                // delivered and the timestamp is left unchanged.
                if (json == null){
                    setReturnValue(flagName, resultObj, getCachedValue(context, flagName, defaultValue));
                    return;
                }
                Timber.d(json instanceof JSONObject ? JSONObjectInstrumentation.toString((JSONObject) json) : json.toString());
                String stringValueOfJSON;
                if (json instanceof JSONObject) {
                    stringValueOfJSON = JSONObjectInstrumentation.toString((JSONObject) json);
                } else {
                    stringValueOfJSON = json.toString();
                }
                // Tests the serialized text for the substring data, not for a key, before reading
                // data.value.
                if(stringValueOfJSON.contains("data")){
                    final JSONObject data = JSONUtils.getJSONFromJSON(json, "data");
                    // A null value from the response falls back to the cached value or default and
                    // leaves the timestamp untouched, so the flag stays stale.
                    Boolean flagValue = JSONUtils.getBooleanFromJSON(data, "value");
                    if(flagValue == null){
                        setReturnValue(flagName, resultObj, getCachedValue(context, flagName, defaultValue));
                        return;
                    }
                    setReturnValue(flagName, resultObj, flagValue);
                    cacheValue(context, flagName, flagValue);
                }else{
                    // With no data section, the existing cached value or the default is written
                    // back. This refreshes the timestamp and suppresses new requests until it
                    // expires again.
                    final Object cachedValue = getCachedValue(context, flagName, defaultValue);
                    setReturnValue(flagName, resultObj, cachedValue);
                    cacheValue(context, flagName, cachedValue);
                }
            }

            @Override
            public void onFailure(Exception exception) {
                setReturnValue(flagName, resultObj, getCachedValue(context, flagName, defaultValue));
            }
        });
    }

    /**
     * Seconds since the epoch, truncated to int to match the int timestamps that cacheValue stores
     * and valid() reads.
     */
    private static int timeNow(){
        return (int)(System.currentTimeMillis()/1000);
    }

    private static SharedPreferences getFeatureFlagPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FEATURE_FLAG_PREFS_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Only Boolean, Integer and String values are stored. Any other type, or null, writes just the
     * timestamp, which marks the flag fresh while getCachedValue keeps returning the default.
     * apply() commits the whole edit asynchronously.
     */
    public static synchronized void cacheValue(Context context, String flagName, Object value) {
        Timber.d("Caching value for "+flagName+" Value: "+value);
        final SharedPreferences.Editor editor = getFeatureFlagPrefs(context).edit();
        if(value instanceof Boolean){
            editor.putBoolean(flagName, (boolean) value);
        }else if(value instanceof Integer){
            editor.putInt(flagName, (int) value);
        }else if(value instanceof String){
            editor.putString(flagName, (String) value);
        }
        editor.putInt(flagName + KEY_CREATION_TIME_SUFFIX, timeNow()).apply();
    }

    /**
     * The runtime type of the default selects the SharedPreferences getter; a null default, or one
     * of another type, is returned as is without reading. A stored key of a different type from
     * the default makes SharedPreferences throw ClassCastException.
     */
    public static synchronized Object getCachedValue(Context context, String flagName, Object defaultValue){
        if(defaultValue instanceof Boolean){
            return getFeatureFlagPrefs(context).getBoolean(flagName, (boolean) defaultValue);
        }else if(defaultValue instanceof Integer){
            return getFeatureFlagPrefs(context).getInt(flagName, (int) defaultValue);
        }else if(defaultValue instanceof String){
            return getFeatureFlagPrefs(context).getString(flagName, (String) defaultValue);
        }
        return defaultValue;
    }

    /**
     * Removes values and timestamps alike, so every flag becomes stale and the next read goes to
     * the network.
     */
    public static synchronized void clearCache(Context context){
        getFeatureFlagPrefs(context).edit().clear().apply();
    }

    public static synchronized boolean valid(Context context, String flagName){
        // A missing timestamp reads as 0, so a flag that was never cached is stale. With a 600 s
        // lifetime, a value written at 1000 and checked at 1500 is 500 s old and fresh; checked at
        // 1700 it is 700 s old and stale.
        final int createdTime = getFeatureFlagPrefs(context).getInt(flagName + KEY_CREATION_TIME_SUFFIX, 0);
        return timeNow() - createdTime < CACHE_EXPIRATION_TIME;
    }

    /**
     * A null callback or a null value delivers nothing. Any callback that is not a QueryResult2 is
     * cast to QueryResult, so an object of another type throws ClassCastException.
     */
    public static void setReturnValue(String flagName, Object resultCallback, Object flagValue){
        if(resultCallback != null && flagValue != null) {
            if(resultCallback instanceof QueryResult2){
                ((QueryResult2) resultCallback).onResult(flagName, flagValue);
            }else {
                ((QueryResult) resultCallback).onResult(flagValue);
            }
        }
    }

    public interface QueryResult{
        void onResult(Object value);
    }

    public interface QueryResult2 {
        void onResult(String flagName, Object value);
    }

    /**
     * Collects flag names with their defaults, and each default's type decides how that flag is
     * read from the cache. Adding the same name twice keeps only the last default.
     */
    public static class QueryBuilder{
        HashMap<String, Object> flags = new HashMap<>();

        public QueryBuilder addFlag(String flagName, Object defaultValue){
            flags.put(flagName, defaultValue);
            return this;
        }

        /**
         * Answers fresh flags at once and returns the stale ones as a comma-separated list. For
         * example, with a fresh and b and c stale, a's cached value goes to resultObj and b,c, is
         * trimmed to b,c; HashMap iteration means the names may come in any order.
         */
        private String buildWith(Context context, QueryResult2 resultObj){
            ArrayList<String> flags = new ArrayList<>(this.flags.keySet());
            StringBuilder flagsBuilder = new StringBuilder();
            for (String flagName : flags) {
                final boolean valid = valid(context, flagName);
                if(valid){
                	Timber.d("Returning data from api for : "+ flagName +", "+ this.flags.get(flagName));
                	final Object value = getCachedValue(context, flagName, this.flags.get(flagName));
                	setReturnValue(flagName, resultObj, value);
                }else{
                	flagsBuilder.append(flagName);
                	flagsBuilder.append(",");
                }
            }
            // Drops the trailing comma; Math.max keeps an empty builder at length 0.
            flagsBuilder.setLength(Math.max(flagsBuilder.length() - 1, 0));

            if(flagsBuilder.length() > 0){
                return flagsBuilder.toString();
            }
            return null;
        }
    }
}
