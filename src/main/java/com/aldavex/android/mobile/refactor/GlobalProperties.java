/*
 * Static helpers that save and read single typed values in a private SharedPreferences file, and
 * name two sort-preference keys. save chooses the put method by the value's runtime type and
 * writes with apply; each getter returns the caller's default when key or context is null.
 */
package com.aldavex.android.mobile.refactor;

import android.content.Context;
import android.content.SharedPreferences;

public class GlobalProperties {

    public static final String KEY_SORT_PREFS_BUYING = "sort_prefs_buying";
    public static final String KEY_SORT_PREFS_SELLING = "sort_prefs_selling";

    private static final String PREFS_FILE = "global_props";

    public static void save(Context context, String key, Object value) {
        // A null key, value or context makes save do nothing, and so does a type outside these
        // four: save(ctx, "k", 1.5) boxes a Double and stores nothing.
        if (key != null && value != null && context != null) {
            SharedPreferences globalPrefs = getGlobalPreferences(context);

            if (value instanceof Integer) {
                globalPrefs.edit().putInt(key, (int) value).apply();
            } else if (value instanceof Float) {
                globalPrefs.edit().putFloat(key, (float) value).apply();
            } else if (value instanceof String) {
                globalPrefs.edit().putString(key, (String) value).apply();
            } else if (value instanceof Boolean) {
                globalPrefs.edit().putBoolean(key, (boolean) value).apply();
            }
        }
    }

    /**
     * Reading a key with a getter of another type than the one saved throws ClassCastException
     * from SharedPreferences.
     */
    public static int getInt(Context context, String key, int defaultValue) {
        if (key != null && context != null) {
            return getGlobalPreferences(context).getInt(key, defaultValue);
        }
        return defaultValue;
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        if (key != null && context != null) {
            return getGlobalPreferences(context).getFloat(key, defaultValue);
        }
        return defaultValue;
    }

    public static String getString(Context context, String key, String defaultValue) {
        if (key != null && context != null) {
            return getGlobalPreferences(context).getString(key, defaultValue);
        }
        return defaultValue;
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        if (key != null && context != null) {
            return getGlobalPreferences(context).getBoolean(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * Unlike the helpers above, this does not check context for null.
     */
    public static SharedPreferences getGlobalPreferences(Context context) {
        return context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }
}
