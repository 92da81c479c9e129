/*
 * Holds one filter choice and writes it back as JSON: a label, a selected flag and one extra value
 * that is a JSON object, a JSON array or a string. Each constructor assigns one extra field and
 * nulls the other two, which getJson relies on when picking the value to write.
 */
package com.aldavex.android.mobile.pojo;

import com.aldavex.android.core.util.JSONUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class FilterOption {
	public static final String KEY_FILTERS = "filters";
	public static final String KEY_SELECTED = "selected";
	public static final String KEY_DATA = "data";
	public static final String KEY_VALUE = "value";
	public static final String KEY_LABEL = "label";
	public static final String KEY_SECTIONS = "sections";
	public static final String KEY_MULTISELECT = "multiselect";
	
	public String mLabel;
	public JSONObject mExtraObj;
	public String mExtraString;
	public JSONArray mExtraArray;
	public int mSelected;
	public int mMultiSelectChild;
	public FilterOption(String label, int selected, JSONObject extra, int multiSelect) {
		mLabel = label;
		mSelected = selected;
		mExtraString = null;
		mExtraArray = null;
		mExtraObj = extra;
		mMultiSelectChild = multiSelect;
	}
	
	public FilterOption(String label, int selected, String extra, int multiSelect) {
		mLabel = label;
		mSelected = selected;
		mExtraObj = null;
		mExtraArray = null;
		mExtraString = extra;
		mMultiSelectChild = multiSelect;
	}
	
	public FilterOption(String label, int selected, JSONArray extra, int multiSelect) {
		mLabel = label;
		mSelected = selected;
		mExtraObj = null;
		mExtraString = null;
		mExtraArray = extra;
		mMultiSelectChild = multiSelect;
	}

	public JSONObject getJson() {
		JSONUtils.Builder builder = new JSONUtils.Builder();
		builder = builder.add(KEY_LABEL, mLabel);
		builder = builder.add(KEY_SELECTED, mSelected);
		// The object wins over the array, and the array over the string. With no object or array,
		// the string is written under value even when it is null.
		if (mExtraObj != null){
			builder = builder.add(KEY_VALUE, mExtraObj);
		}
		else {
			if (mExtraArray != null) {
				builder = builder.add(KEY_VALUE, mExtraArray);
			}
			else {
				builder = builder.add(KEY_VALUE, mExtraString);
			}
		}
		return builder.buildObject();
	}
}
