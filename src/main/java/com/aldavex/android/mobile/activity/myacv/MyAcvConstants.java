/*
 * Shared constants for the My ACV list screens: the animation length, header labels, the numeric
 * view types of list rows, which headers can collapse, the kinds of list, and special states that
 * supply their own display text.
 */
package com.aldavex.android.mobile.activity.myacv;

import java.util.ArrayList;

public class MyAcvConstants {

    public static final int ANIMATION_DURATION_MILLIS = 200;

    public static final String HEADER_GENERIC_CARD = "generic_card";
    public static final String HEADER_BUYING = "BUYING";
    public static final String HEADER_SELLING = "SELLING";
    public static final String HEADER_PENDING_PROXY = "PENDING PROXY";

    public static final int VIEWTYPE_HEADER = 1;
    public static final int VIEWTYPE_CHILD = 2;
    public static final int VIEWTYPE_FILTER_SEARCH = 3;
    public static final int VIEWTYPE_NO_RESULTS = 4;
    public static final int VIEWTYPE_LOADING_VIEW = 5;

    /**
     * Only the BUYING, SELLING and PENDING PROXY labels can collapse; HEADER_GENERIC_CARD is not
     * in this list.
     */
    public static final ArrayList<String> COLLAPSIBLE_HEADERS = new ArrayList<String>() {{
        add(HEADER_BUYING);
        add(HEADER_SELLING);
        add(HEADER_PENDING_PROXY);
    }};

    public enum LIST_TYPE {
        ACTIVE,
        WON,
        SOLD,
        SAVED;
    }

    /**
     * Each constant overrides display() with its own readable label, so adding a constant means
     * adding its text too.
     */
    public enum SpecialStates {
        AWAITING_RELAUNCH {
            @Override
            public String display() {
                return "Awaiting Relaunch";
            }
        };

        public abstract String display();
    }
}
