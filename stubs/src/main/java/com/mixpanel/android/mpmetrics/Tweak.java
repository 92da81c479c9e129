// Stand-in for Mixpanel's Tweak (mixpanel-android 5.x; no served version has both Tweak and identify(String, boolean)).
// A named A/B-test value; with no Mixpanel server it stays at its default.
package com.mixpanel.android.mpmetrics;

public interface Tweak<T> {
    T get();
}
