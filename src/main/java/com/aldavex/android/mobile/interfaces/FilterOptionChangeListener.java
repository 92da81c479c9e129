package com.aldavex.android.mobile.interfaces;

import com.aldavex.android.mobile.pojo.FilterOption;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Simple interface for all events related to filter adapters
 */
public interface FilterOptionChangeListener {
    /**
     * Receives both the filters as JSON and the active options grouped by key, so a listener can
     * choose either form.
     */
    void onFilterOptionChanged(JSONObject filters, HashMap<String, ArrayList<FilterOption>> activeFilterMap);
    void onActiveFiltersSet(int activeFiltersCount);
}
