/*
 * Turns split tests into Mixpanel tweaks keyed by test name and reads their live values back. The
 * map is static, so every manager instance shares the same registrations, and register must run
 * for a name before get asks for it.
 */
package com.aldavex.android.mobile.splittest;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.mixpanel.android.mpmetrics.Tweak;

import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class SplitTestManager {
    private static final String TAG = "SplitTestManager";

    private static HashMap<String, Tweak> mMap = new HashMap<>();

    public void register(List<SplitTest> tests) {
        if (tests == null) {
            return;
        }

        for (SplitTest t : tests) {
            // The first registration of a name wins; a later test with the same name is skipped
            // even if its type or default differs.
            if (mMap.containsKey(t.getName())) {
                continue;
            }
            if (t.getType().isAssignableFrom(Boolean.class)) {
                mMap.put(t.getName(), MixpanelAPI.booleanTweak(t.getName(), (Boolean) t.getDefault()));
            } else if (t.getType().isAssignableFrom(Integer.class)) {
                mMap.put(t.getName(), MixpanelAPI.intTweak(t.getName(), (Integer) t.getDefault()));
            } else if (t.getType().isAssignableFrom(String.class)) {
                mMap.put(t.getName(), MixpanelAPI.stringTweak(t.getName(), (String) t.getDefault()));

            } else {
                Timber.d("Unhandled type" + t.getType().toString());
            }
        }
    }

    /**
     * A name never registered maps to null here, so this call throws NullPointerException.
     */
    public Object get(String name) {
        return mMap.get(name).get();
    }


}
