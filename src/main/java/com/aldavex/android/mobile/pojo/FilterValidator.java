/*
 * Turns a previous filter set, given as JSON, and a new selection, given as a map from section
 * title to options, into validity checks, parsed maps and request values. The constructor records
 * the section titles and decides once whether every section has at least one selected option.
 * getPreviousFilters parses the old JSON into a map on each call, and getFiltersAsJSON turns a map
 * back into the same "sections" JSON shape. getFiltersAsJSON and getSelectedOptions skip options
 * whose label equals the static "select all" string, which a constructor sets, so at least one
 * instance must be built before they run.
 */
package com.aldavex.android.mobile.pojo;

import android.content.Context;

import com.aldavex.android.core.util.JSONUtils;
import com.aldavex.android.core.util.ResourceUtils;
import com.aldavex.android.mobile.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class FilterValidator {

    /**
     * Static, so each new instance overwrites it and the static getFiltersAsJSON reads the value
     * from the latest one.
     */
    private static String mAllString;

    public static final String KEY_MAKE = "make";
    public static final String KEY_TYPE = "type";
    public static final String KEY_YEAR = "year";
    public static final String KEY_PRICE = "price";
    public static final String KEY_MILEAGE = "mileage";
    public static final String KEY_DISTANCE = "distance";

    public static final String TAG = "FilterValidator";
    /**
     * Stays null until getPreviousFilters runs, and is then rebuilt on each call to it.
     */
    public HashMap<String, ArrayList<FilterOption>> mOldFiltersMap;
    public HashMap<String, ArrayList<FilterOption>> mNewFiltersMap;

    JSONObject mOldFiltersObj;
    private final Context mContext;
    /**
     * Taken from the new map's keys at construction; later key lookups match against this list.
     */
    public ArrayList<String> mTitles;
    /**
     * Fixed at construction, so selection changes made to the map afterwards do not change
     * isValid.
     */
    private final boolean mValid;

    public FilterValidator(Context context, JSONObject oldFiltersObj, HashMap<String, ArrayList<FilterOption>> newFiltersMap) {
        mAllString = ResourceUtils.getString(context, R.string.select_all);
        mContext = context;
        mNewFiltersMap = newFiltersMap;
        mOldFiltersObj = oldFiltersObj;
        mTitles = new ArrayList<>(mNewFiltersMap.keySet());
        // Must come after mTitles is set, because hasEmptyFilterSections iterates that list.
        mValid = !hasEmptyFilterSections();
    }

    public HashMap<String, ArrayList<FilterOption>> getPreviousFilters() {
        generateMap();
        return mOldFiltersMap;
    }

    private void generateMap() {
        mOldFiltersMap = new HashMap<>();
        Timber.d("Old filter list: %s", mOldFiltersObj.toString());
        JSONArray sectionArray = JSONUtils.getArrayFromJSON(mOldFiltersObj, "sections");
        for (int i = 0; i < sectionArray.length(); i++) {
            ArrayList<FilterOption> optionList = new ArrayList<>();
            JSONObject filterObj = JSONUtils.getJSONObjectFromArray(sectionArray, i);
            JSONArray filtersArray = JSONUtils.getArrayFromJSON(filterObj, "filters");
            // The value must be a string holding an integer, such as "1"; otherwise parseInt
            // throws and the parse stops.
            int multiSelectChild = Integer.parseInt(JSONUtils.getStringFromJSON(filterObj, "multiselect"));

            for (int j = 0; j < filtersArray.length(); j++) {
                JSONObject filterOptionJson = JSONUtils.getJSONObjectFromArray(filtersArray, j);
                String filterValueKey = JSONUtils.getStringFromJSON(filterOptionJson, "label");
                int selected = Integer.parseInt(JSONUtils.getStringFromJSON(filterOptionJson, "selected"));
                JSONObject filterValueJson = JSONUtils.getJSONFromJSON(filterOptionJson, "value");
                FilterOption fo = new FilterOption(filterValueKey, selected, filterValueJson, multiSelectChild);
                optionList.add(fo);
            }

            String title = JSONUtils.getStringFromJSON(filterObj, "label");
            // A section without a label ends the parse early: sections read before it stay in the
            // map and later ones are left out.
            if (title == null) {
                Timber.wtf("Group label is null");
                return;
            }

            mOldFiltersMap.put(title, optionList);
        }

    }

    private boolean hasEmptyFilterSections() {
        for (String section_title : mTitles) {
            // numFiltersSelected reads index 0, so each section must hold at least one option.
            if (0 == numFiltersSelected(mNewFiltersMap.get(section_title))) {
                Timber.d("Empty group: %s", section_title);
                return true;
            }
        }
        return false;
    }

    /**
     * Count the number of enabled filters in a filter section.
     * Counting starts at the first option when it is "any",
     * otherwise the first option is skipped.
     * @param section - List of filter options in a specific section
     * @return number of enabled filters
     */
    private int numFiltersSelected(ArrayList<FilterOption> section) {
        int numFilters = 0;
        int numOptions = section.size();
        int startIdx = 0;
        // Both sides are lowercased, so the match ignores case. For example, [Any, A(1), B(0)]
        // starts at 0 and counts 1, while [All(1), A(1)] skips index 0 and also counts 1.
        String first = ResourceUtils.getString(mContext, R.string.any).toLowerCase();
        if (!section.get(0).mLabel.toLowerCase().equals(first))
            startIdx = 1;
        for (int i = startIdx; i < numOptions; i++) {
            if (1 == section.get(i).mSelected)
                numFilters++;
        }
        return numFilters;
    }

    public JSONObject getNewFilterData() {
        return getFiltersAsJSON(mNewFiltersMap, mTitles);
    }

    public String getDistance() {
        // An empty string means no section title matches "distance".
        String key = getKeyName(KEY_DISTANCE);
        if ("".equals(key))
            return "";

        // Unlike the other getters, this returns the first selected label as plain text rather
        // than as a JSON array.
        for (FilterOption o : mNewFiltersMap.get(key)) {
            if (1 == o.mSelected)
                return o.mLabel;
        }
        return "";
    }

    public String getMake() {
        return  getSelectedOptions(KEY_MAKE);
    }

    public String getMileage() {
        return getSelectedOptions(KEY_MILEAGE);
    }

    public String getPrice() {
        return getSelectedOptions(KEY_PRICE);
    }

    public String getType() {
        return getSelectedOptions(KEY_TYPE);
    }

    public String getYear() {
        return getSelectedOptions(KEY_YEAR);
    }

    /**
     * Compares the whole title without regard to case, so a section titled "Make" matches
     * KEY_MAKE.
     */
    public String getKeyName(String keyPrefix) {
        for (String key : mTitles)
            if (key.equalsIgnoreCase(keyPrefix))
                return key;
        return "";
    }

    /**
     * Returns a JSON array string. For example, a make section with All(1), Ford(1) and Kia(0)
     * gives ["Ford"], and a missing section gives [].
     */
    public String getSelectedOptions(String keyPrefix) {
        String key = getKeyName(keyPrefix);
        JSONArray makeArray = new JSONArray();
        if ("".equals(key))
            return makeArray.toString();
        ArrayList<FilterOption> selectedOptions = mNewFiltersMap.get(key);
        if (null == selectedOptions)
            return makeArray.toString();
        for (FilterOption option : selectedOptions) {
            if (1 == option.mSelected && ! (option.mLabel.equals(mAllString)))
                makeArray.put(option.mLabel);
        }
        return makeArray.toString();
    }

    /**
     * The n-th section written gets groupNames.get(n), where n counts positions in the iteration
     * order of filters.values().
     */
    public static JSONObject getFiltersAsJSON(HashMap<String, ArrayList<FilterOption>> filters, ArrayList<String> groupNames) {
        Collection<ArrayList<FilterOption>> values = filters.values();

        try {
            int titleIdx = 0;
            JSONUtils.Builder sectionsBuilder = new JSONUtils.Builder();
            for (ArrayList<FilterOption> optionList : values) {
                JSONUtils.Builder filtersBuilder = new JSONUtils.Builder();
                JSONUtils.Builder sectionBuilder = new JSONUtils.Builder();
                // A section takes the multiselect value of its last non-"all" option, and 1 when
                // every option is skipped.
                int multiSelectChild = 1;

                for (FilterOption option : optionList) {
                    if (option.mLabel.equals(mAllString))
                        continue;

                    filtersBuilder.add(option.getJson());
                    multiSelectChild = option.mMultiSelectChild;
                }
                sectionsBuilder.add(sectionBuilder.add("filters", filtersBuilder.buildArray())
                        .add("label", groupNames.get(titleIdx))
                        .add("multiselect", multiSelectChild).buildObject());
                titleIdx++;
            }

            return  new JSONUtils.Builder().add("sections", sectionsBuilder.buildArray()).buildObject();
        } catch (Exception e) {
            // Any exception while building is logged, and the method then returns null.
            Timber.e(e);
        }
        return null;
    }

    public boolean isValid() {
        return mValid;
    }
}
