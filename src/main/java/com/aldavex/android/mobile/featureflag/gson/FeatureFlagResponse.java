/*
 * Values stay untyped, so callers must cast each one, and getFlags returns the map itself, or null
 * when the key is absent.
 */
package com.aldavex.android.mobile.featureflag.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * The data of a feature flag query: each requested flag that the server knows, by name, with its
 * value (a boolean, number or string).
 */
public class FeatureFlagResponse {
    @SerializedName("flags")
    @Expose
    private HashMap<String, Object> flags;

    public HashMap<String, Object> getFlags() {
        return flags;
    }
}
