/*
 * Defines interstitial message types and page-button actions; OnboardingUtils compares
 * REQUIRED_UPGRADE by name against an uppercased type.
 */
package com.aldavex.android.mobile.activity.interstitial;

public class Constants {
    public enum MESSAGE_TYPE {
        ONE_TIME_UPGRADE,
        EVERY_LAUNCH_UPGRADE,
        REQUIRED_UPGRADE,
        FEATURE,
        PROMO
    }

    public enum ACTION {
        CONTINUE,
        DISMISS,
        OPEN_URL,
        OPEN_PLAYSTORE
    }
}
