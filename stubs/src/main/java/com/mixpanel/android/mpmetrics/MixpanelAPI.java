// Stand-in for Mixpanel's MixpanelAPI: the served 5.9.1 lacks identify(String, boolean) and 7.3.1 lacks the tweaks,
// and the app calls both. An analytics client: it records the calls locally (events with the super properties
// and the user id, people properties, tweak defaults) and sends nothing; flush() drops the queued events.
package com.mixpanel.android.mpmetrics;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MixpanelAPI {
    private static final Map<String, MixpanelAPI> INSTANCES = new HashMap<>();

    private final Map<String, Object> superProperties = new HashMap<>();
    private final List<JSONObject> queue = new ArrayList<>();
    private final People people = new People();
    private String distinctId;

    private MixpanelAPI() {
    }

    /** One client per project token. */
    public static synchronized MixpanelAPI getInstance(Context context, String token, boolean optOutTrackingDefault) {
        // The context and the opt-out default are ignored here, while Mixpanel's own client starts
        // with tracking off when that flag is true.
        MixpanelAPI instance = INSTANCES.get(token);
        if (instance == null) {
            instance = new MixpanelAPI();
            INSTANCES.put(token, instance);
        }
        return instance;
    }

    public synchronized void registerSuperPropertiesMap(Map<String, Object> properties) {
        superProperties.putAll(properties);
    }

    /**
     * The usePeople flag is ignored here, while in Mixpanel it also ties the People profile to
     * this id.
     */
    public synchronized void identify(String distinctId, boolean usePeople) {
        this.distinctId = distinctId;
    }

    public Map<String, String> getDeviceInfo() {
        Map<String, String> info = new HashMap<>();
        // Only two keys are filled here, while Mixpanel's own map also holds OS, brand and app
        // version entries.
        info.put("$android_manufacturer", Build.MANUFACTURER);
        info.put("$android_model", Build.MODEL);
        return info;
    }

    public People getPeople() {
        return people;
    }

    public void track(String eventName) {
        track(eventName, null);
    }

    public synchronized void track(String eventName, JSONObject properties) {
        try {
            JSONObject all = new JSONObject(superProperties);
            if (properties != null) {
                for (java.util.Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    all.put(key, properties.get(key));
                }
            }
            all.put("distinct_id", distinctId);
            queue.add(new JSONObject().put("event", eventName).put("properties", all));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Nothing is sent: the queued events are dropped. */
    public synchronized void flush() {
        queue.clear();
    }

    public static Tweak<Boolean> booleanTweak(String tweakName, boolean defaultValue) {
        return () -> defaultValue;
    }

    public static Tweak<Integer> intTweak(String tweakName, int defaultValue) {
        return () -> defaultValue;
    }

    public static Tweak<String> stringTweak(String tweakName, String defaultValue) {
        return () -> defaultValue;
    }

    /** The user's profile properties, kept locally. */
    public static class People {
        private final Map<String, Object> properties = new HashMap<>();

        public synchronized void set(String property, Object value) {
            properties.put(property, value);
        }
    }
}
