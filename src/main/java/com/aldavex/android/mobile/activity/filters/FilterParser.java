/*
 * Converts filter sections between two forms. Parsed Section and Filter objects become a
 * label-keyed map of FilterOption lists for a list view, and toJsonString turns that map back into
 * a JSON object with a "sections" array. Multi-select sections get a synthetic "Select All" option
 * at index 0. Serialization skips that option, and the selection count passes over index 0 unless
 * it is labelled ANY. isValid checks that each section has at least one selected option.
 */
package com.aldavex.android.mobile.activity.filters;

import com.aldavex.android.core.util.JSONUtils;
import com.aldavex.android.mobile.activity.filters.model.gson.Filter;
import com.aldavex.android.mobile.activity.filters.model.gson.Section;
import com.aldavex.android.mobile.pojo.FilterOption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class FilterParser {
    private static final String TAG = FilterParser.class.getSimpleName();
    private static final String LABEL_TYPE = "TYPE";
    private static final String LABEL_MAKE = "MAKE";
    private static final String LABEL_SELLER_TYPE = "SELLER TYPE";

    /**
     * Label of an option that numFiltersSelected counts even when it sits at index 0.
     */
    private static final String LABEL_ANY = "ANY";
    private static final String LABEL_SELECT_ALL = "Select All";


    @Inject
    public FilterParser() {

    }

    /**
     * Builds one option list per section, keyed by the section label; a later section with the
     * same label replaces the earlier list, since map.put overwrites it.
     */
    public static HashMap<String, ArrayList<FilterOption>> parseFilterResponseForListView(ArrayList<Section> sections) {

        // LinkedHashMap keeps the sections in response order, both for the list view and for the
        // JSON that toJsonString writes.
        HashMap<String, ArrayList<FilterOption>> map = new LinkedHashMap<String, ArrayList<FilterOption>>();

        for (Section section : sections) {

            ArrayList<FilterOption> optionsList = new ArrayList<>();
            ArrayList<Filter> filters = section.getFilters();
            final int multiSelectChild = section.getMultiselect();
            String label = section.getLabel();

            for (Filter f : filters) {
                FilterOption option = null;
                JSONArray jsonArray = null;
                JSONObject jsonObject = null;
                // The section label decides the runtime type of each filter value: a list of
                // strings for TYPE, a String for MAKE and SELLER TYPE, and a Map for any other
                // label.
                if (label.equalsIgnoreCase(LABEL_TYPE)) {
                    try {
                        // On a JSONException the option is still created, with a null array.
                        jsonArray = new JSONArray(toPrimitiveStringArray((ArrayList<String>) f.getValue()));
                    } catch (JSONException e) {
                        Timber.e(e);
                    }
                    option = new FilterOption(f.getLabel(), f.getSelected(), jsonArray, multiSelectChild);
                } else if (label.equalsIgnoreCase(LABEL_MAKE) || label.equalsIgnoreCase(LABEL_SELLER_TYPE)) {
                    option = new FilterOption(f.getLabel(), f.getSelected(), (String) f.getValue(), multiSelectChild);
                } else {
                    Timber.d("Filter value:" + f.getValue());
                    jsonObject = new JSONObject((Map) f.getValue());
                    option = new FilterOption(f.getLabel(), f.getSelected(), jsonObject, multiSelectChild);
                }
                optionsList.add(option);
            }

            // A multiselect value of 1 adds a Select All entry at index 0.
            if (1 == multiSelectChild) {
                // Computed before the insertion, so the synthetic entry takes no part; selections
                // 1,1,0 give 0, and 1,1,1 give 1.
                int selected = areAllOptionsSelected(optionsList);
                optionsList.add(0, new FilterOption(LABEL_SELECT_ALL, selected, new JSONObject(), multiSelectChild));
            }

            map.put(label, optionsList);
        }

        return map;
    }

    /**
     * Copies the list into an array of equal length in iteration order; null input returns null.
     */
    public static String[] toPrimitiveStringArray(ArrayList<String> argArray) {

        if (argArray == null) {
            return null;
        }
        String[] res = new String[argArray.size()];
        int i = 0;
        for (String item : argArray) {
            res[i++] = item;
        }
        return res;
    }

    /**
     * Writes {"sections":[{"filters":[...],"label":...,"multiselect":...}]} from the map; any
     * exception is logged and null is returned.
     */
    public static String toJsonString(HashMap<String, ArrayList<FilterOption>> filters) {

        Collection<ArrayList<FilterOption>> collection = filters.values();
        // values() and keySet() of the same map iterate in the same order, so keys.get(keyIndex)
        // is the label of the current option list.
        List<String> keys = new ArrayList<>(filters.keySet());

        try {

            JSONUtils.Builder builder1 = new JSONUtils.Builder();

            int keyIndex = 0;
            for (ArrayList<FilterOption> fo : collection) {

                JSONUtils.Builder builder2 = new JSONUtils.Builder();
                JSONUtils.Builder builder3 = new JSONUtils.Builder();
                // Stays 1 when a list holds nothing but Select All; otherwise it takes the last
                // option's multiselect value.
                int multiselectChild = 1;
                for (FilterOption f : fo) {
                    if (f.mLabel.equals(LABEL_SELECT_ALL)) {
                        continue;
                    }
                    builder2.add(f.getJson());
                    multiselectChild = f.mMultiSelectChild;
                }

                builder1.add(builder3.add("filters", builder2.buildArray()).add("label", keys.get(keyIndex++)).add("multiselect", multiselectChild).buildObject());
            }

            JSONUtils.Builder mainBuilder = new JSONUtils.Builder().add("sections", builder1.buildArray());
            return mainBuilder.buildObject().toString();

        } catch (Exception e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * Multiplies the selection flags, so with flags of 0 or 1 the result is 1 only when every
     * option is selected; an empty list gives 1.
     */
    private static int areAllOptionsSelected(ArrayList<FilterOption> optionsList) {
        int selected=1;
        for (FilterOption fo : optionsList) {
           selected=  selected*fo.mSelected;
        }
        return selected;
    }

    /**
     * Returns false as soon as one section counts zero selected options; an empty map is valid.
     */
    public static boolean isValid(HashMap<String, ArrayList<FilterOption>> filters) {
        boolean valid = true;

        List<String> keys = new ArrayList<>(filters.keySet());

        for (String key : keys) {
            ArrayList<FilterOption> optionList = filters.get(key);
            if (numFiltersSelected(optionList) == 0 ) {
                valid = false;
                break;
            }
        }

        return valid;
    }

    /**
     * Reads the first entry unconditionally, so each list must be non-empty.
     */
    private static int numFiltersSelected(ArrayList<FilterOption> optionList) {
        int count = 0;
        final int size = optionList.size();
        // A leading "ANY" option is counted too; otherwise the first entry is skipped
        int i = optionList.get(0).mLabel.toLowerCase().equals(LABEL_ANY.toLowerCase()) ? 0 : 1;
        for (; i < size; i++) {
            if (1 == optionList.get(i).mSelected)
                count++;
        }
        return count;
    }

}
