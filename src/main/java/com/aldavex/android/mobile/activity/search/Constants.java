package com.aldavex.android.mobile.activity.search;

public class Constants {

    /**
     * List types for search history queries
     */
    public static enum SEARCH_LIST_TYPE {
        ACTIVE,
        WON,
        SOLD,
        SAVED,
        RUNLIST,
        ACTIVE_BUYING,
        ENDED_BUYING,
    }

    /**
     * Kinds of search item; constant names keep their mixed case.
     */
    public static enum ITEM_TYPE {
        Year,
        Make,
        Model,
        History,
        Vin,
        AuctionId
    }

    /** Bundle key for getting the list type*/
    public static final String KEY_LIST_TYPE = "list_type";

}
