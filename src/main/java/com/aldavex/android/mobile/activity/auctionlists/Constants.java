/*
 * Groups three enums. TAB_TYPE and LIST_TYPE pair each constant with a fixed lower-case key, and
 * LIST_TYPE also pairs it with a display title.
 */
package com.aldavex.android.mobile.activity.auctionlists;

/**
 * Names shared by the auction list screens: the tab a list belongs to, the kind of list, and the
 * bottom navigation destinations. type() is the lower-case name the server paths and analytics
 * use; the enum constant names themselves travel in fragment arguments and are read back with
 * valueOf, so toString() is not overridden.
 */
public class Constants {

    public enum TAB_TYPE {
        BUYING("buying"),
        SELLING("selling");

        private final String mType;

        TAB_TYPE(String type) {
            mType = type;
        }

        /**
         * Always lower case: SELLING gives "selling".
         */
        public String type() {
            return mType;
        }
    }

    public enum LIST_TYPE {
        LIVE("live", "Live"),
        ENDED("ended", "Ended"),
        /**
         * RUNLIST has the key "runlist" but the title "Run List", with a space.
         */
        RUNLIST("runlist", "Run List");

        private final String mType;
        private final String mTitle;

        LIST_TYPE(String type, String title) {
            mType = type;
            mTitle = title;
        }

        /**
         * The lower-case key, such as "ended" for ENDED; it differs from name() only in case.
         */
        public String type() {
            return mType;
        }

        /** The list's page title in the tab strip. */
        public String title() {
            return mTitle;
        }
    }

    /** Destinations of the bottom navigation. */
    public enum FRAGMENT {
        /**
         * Order follows the declaration, so ordinal() gives the position in this list.
         */
        BUYING,
        SELLING,
        NEW,
        NOTIFICATIONS,
        MY_ACV,
        MENU
    }
}
