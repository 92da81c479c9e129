package com.aldavex.android.mobile.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldavex.android.core.util.ResourceUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.interfaces.FilterOptionChangeListener;
import com.aldavex.android.mobile.pojo.FilterOption;
import com.aldavex.android.mobile.pojo.FilterValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Adapter for an expandable filter list: each key of mData is a group title and its list holds
 * that group's options. Index 0 of each list acts as the "All"/"Any" option, so every list must be
 * non-empty.
 */
public class FilterListAdapter extends BaseExpandableListAdapter {

    public FilterListAdapter(Context context, HashMap<String, ArrayList<FilterOption>> data,
                             FilterOptionChangeListener listener) {
        // A null map falls back to built-in sample groups; the key order of the map sets the group
        // order.
        if (data == null) {
            mData = getTestData();
        } else {
            mData = data;
        }
        Timber.d("data size: %d", mData.size());
        mTitles = new ArrayList<>(mData.keySet());
        mContext = context;
        mListener = listener;
        // The listener is told the active-filter count while the adapter is still being built, so
        // it must not be null and must not call back into the adapter.
        mListener.onActiveFiltersSet(numActiveFilters());
        mSelectAllLabel = mContext.getResources().getString(R.string.select_all);
    }

    @Override
    public int getGroupCount() {
        return mTitles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws NullPointerException if a title in mTitles has no list in mData, for example
        // after restoreData with a map whose keys differ.
        return mData.get(mTitles.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mTitles.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mData.get(mTitles.get(groupPosition)).get(childPosition);
    }

    /**
     * Ids are plain positions and hasStableIds returns false, so ids shift when the data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        if (null == convertView) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.
                    LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.filter_group, null);
        }

        TextView titleView = convertView.findViewById(R.id.tv_filter_title);
        titleView.setText(TypeUtils.toTitleCase(mTitles.get(groupPosition)));

        TextView subtitleView = convertView.findViewById(R.id.tv_filter_subtitle);
        // These maps are keyed by group position, so a recycled view replaces the entry that held
        // the same position.
        mGroupSubtitleMap.put(groupPosition, subtitleView);
        String subtitle = parseSubtitles(mData.get(mTitles.get(groupPosition)));
        subtitleView.setText(parseSubtitles(mData.get(mTitles.get(groupPosition))));

        // The warning colour is picked by comparing the text with the "required" message, so the
        // two must stay identical strings.
        if (subtitle.equals(ResourceUtils.getString(mContext, R.string.error_filter_required))) {
            subtitleView.setTextColor(ResourceUtils.getColor(mContext, R.color.errorDialogRed));
        } else {
            subtitleView.setTextColor(ResourceUtils.getColor(mContext, R.color.calloutFilterGroupSubTitle));
        }


        ImageView iv = convertView.findViewById(R.id.filter_group_indicator);
        // A new 0-to-90 degree rotation is built on each bind and stored in the view tag, where
        // onGroupExpanded and onGroupCollapsed read it back.
        ObjectAnimator anim = ObjectAnimator.ofFloat(
                iv,
                "rotation", 0, 90);
        anim.setDuration(200);
        anim.setInterpolator(new OvershootInterpolator());
        iv.setTag(anim);
        mGroupImageViewMap.put(groupPosition, iv);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (null == convertView) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.
                    LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.filter_child, null);
        }

        View cview = convertView.findViewById(R.id.filter_option_child);
        TextView title = convertView.findViewById(R.id.tv_title);

        // save reference to first view for later
        if (0 == childPosition) {
            // Only the view for the first child of each group is recorded here.
            mLeadChildViewMap.put(groupPosition, convertView);
        }

        // set a background color
        if (0 == childPosition % 2) {
            cview.setBackgroundColor(mContext.getResources().getColor(R.color.greyClouds));
        } else {
            cview.setBackgroundColor(mContext.getResources().getColor(R.color.calloutFilterChildBackground2));
        }

        FilterOption filterOption = mData.get(mTitles.get(groupPosition)).get(childPosition);
        title.setText(filterOption.mLabel);

        // save view reference to array for later
        if (0 == filterOption.mMultiSelectChild) {
            // The list holds one view per child position; a rebind replaces the entry at that
            // position.
            while (mSingleSelectChildViewArray.size() <= childPosition) {
                mSingleSelectChildViewArray.add(null);
            }
            mSingleSelectChildViewArray.set(childPosition, convertView);
        }

        ImageView check = convertView.findViewById(R.id.iv_check);

        if (1 == filterOption.mSelected) {
            check.setImageResource(R.drawable.filter_check);
        } else {
            check.setImageDrawable(null);
        }

        return convertView;
    }

    /**
     * Returns a comma delimited string of the filter options in a category
     *
     * @param options The array list to parse
     * @return Returns a String
     */
    private String parseSubtitles(ArrayList<FilterOption> options) {
        String allLabel = ResourceUtils.getString(mContext, R.string.all);
        String anyLabel = ResourceUtils.getString(mContext, R.string.any);

        StringBuilder builder = new StringBuilder();
        // Throws on an empty list. Option 0 is read as the "All"/"Any" entry, so it is left out of
        // the joined labels below.
        FilterOption item = options.get(0);

        // if all is selected and if multiselect is on, return "all"
        if (1 == item.mSelected && 1 == item.mMultiSelectChild) {

            return allLabel;

        } else if (1 == item.mSelected && 0 == item.mMultiSelectChild) {

            // if any is selected and the multiselect is off, return "any"
            return anyLabel;
        }

        int size = options.size();
        // The cap is checked before each append, so the text can go past 150 characters by one
        // label. For example, at length 148 one more label is still added.
        for (int i = 1; i < size; i++) {
            item = options.get(i);
            if (1 == item.mSelected) {

                // stop adding labels once the subtext reaches 150 characters
                if (builder.length() >= 150) {
                    break;
                }
                builder.append(item.mLabel);
                builder.append(", ");
            }
        }

        String result = builder.toString();

        // If nothing after index 0 is selected, the caller gets the "required" error text instead
        // of a label list.
        if (result.length() < 1) {

            return ResourceUtils.getString(mContext, R.string.error_filter_required);
        }

        // trim the last ", "
        result = result.substring(0, result.length() - 2);
        return result;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Returns the number of filters selected
     *
     * @param options The array list to parse
     * @return Returns an int value, 0 for none selected
     */
    private int numFiltersSelected(ArrayList<FilterOption> options) {
        int count = 0;
        FilterOption item;
        int size = options.size();

        // start at the first option only if it is "Any"
        int start = 0;
        String anyLabel = ResourceUtils.getString(mContext, R.string.any).toLowerCase();
        // Option 0 is counted only when its label matches "Any", ignoring case. Otherwise counting
        // starts at 1, so a selected "All" entry is not counted.
        if (!options.get(start).mLabel.toLowerCase().equals(anyLabel)) {
            start = 1;
        }

        for (int i = start; i < size; i++) {
            item = options.get(i);
            if (1 == item.mSelected) {
                count++;
            }
        }

        return count;
    }

    /**
     * Returns a Map of test filter selections
     *
     * @return Returns a map of FilterOption array lists
     */
    private HashMap<String, ArrayList<FilterOption>> getTestData() {
        FilterOption item;
        HashMap<String, ArrayList<FilterOption>> testData = new HashMap<>();

        // Set up the first group
        ArrayList<FilterOption> optionsGroup1 = new ArrayList<>();
        item = new FilterOption("Item 1", 1, new JSONObject(), 1);
        optionsGroup1.add(item);

        item = new FilterOption("Item Item Item Item Item Item Item 2", 1, new JSONObject(), 1);
        optionsGroup1.add(item);

        item = new FilterOption("Item 3", 1, new JSONObject(), 1);
        optionsGroup1.add(item);

        item = new FilterOption("Item 4", 1, new JSONObject(), 1);
        optionsGroup1.add(item);

        item = new FilterOption("Item 5", 1, new JSONObject(), 1);
        optionsGroup1.add(item);

        // Set up the second group
        ArrayList<FilterOption> optionsGroup2 = new ArrayList<>();
        item = new FilterOption("Item 6", 1, new JSONObject(), 1);
        optionsGroup2.add(item);

        item = new FilterOption("Item 7", 1, new JSONObject(), 1);
        optionsGroup2.add(item);

        item = new FilterOption("Item 8", 1, new JSONObject(), 1);
        optionsGroup2.add(item);

        item = new FilterOption("Item 9", 1, new JSONObject(), 1);
        optionsGroup2.add(item);

        item = new FilterOption("Item 10", 1, new JSONObject(), 1);
        optionsGroup2.add(item);

        // Set up the third group
        ArrayList<FilterOption> optionsGroup3 = new ArrayList<>();
        item = new FilterOption("Item 11", 1, new JSONObject(), 1);
        optionsGroup3.add(item);

        item = new FilterOption("Item 12", 1, new JSONObject(), 1);
        optionsGroup3.add(item);

        item = new FilterOption("Item 13", 1, new JSONObject(), 1);
        optionsGroup3.add(item);

        item = new FilterOption("Item 14", 1, new JSONObject(), 1);
        optionsGroup3.add(item);

        item = new FilterOption("Item 15", 1, new JSONObject(), 1);
        optionsGroup3.add(item);

        testData.put("Group 3", optionsGroup3);
        testData.put("Group 2", optionsGroup2);
        testData.put("Group 1", optionsGroup1);

        return testData;
    }

    /**
     * Performs actions taken when a filter option is clicked on
     *
     * @param v      The View that was clicked
     * @param groupPosition  The parent view's position
     * @param childPosition The child view's position
     * @param id     The id of the child's item
     */
    public void onChildClick(View v, int groupPosition, int childPosition, long id) {

        // The JSON is taken before the selection changes below, so listeners get the filter state
        // as it was before this click.
        JSONObject result = getFilterOptions();
        ImageView check;
        FilterOption item;
        ArrayList<FilterOption> options = mData.get(mTitles.get(groupPosition));

        item = options.get(childPosition);

        check = v.findViewById(R.id.iv_check);
        if (null == check) {

            return;
        }

        // Option 0's mMultiSelectChild flag sets the selection mode for the whole group.
        int multiSelect = options.get(0).mMultiSelectChild;

        // Clicking the "All" row of a multi-select group toggles every option at once.
        if (0 == childPosition && 1 == item.mMultiSelectChild) {

            if (1 == item.mSelected) {
                // A copy of every group's options, made before all options are cleared, so that
                // a restore brings back the selections as they were.
                mBackupData = new HashMap<>();
                for (String key : mData.keySet()) {
                    ArrayList<FilterOption> copies = new ArrayList<>();
                    for (FilterOption option : mData.get(key)) {
                        FilterOption copy = new FilterOption(option.mLabel, option.mSelected, option.mExtraObj, option.mMultiSelectChild);
                        copy.mExtraString = option.mExtraString;
                        copy.mExtraArray = option.mExtraArray;
                        copies.add(copy);
                    }
                    mBackupData.put(key, copies);
                }

                // deselect all
                selectFilters(options, 0);
            } else {

                // select "All"
                selectFilters(options, 1);
            }
            notifyDataSetChanged();
            mListener.onFilterOptionChanged(result, mData);
            mListener.onActiveFiltersSet(numActiveFilters());

            return;
        }

        if (1 == item.mSelected) {

            // don't allow any more item deselections if multi-select is not enabled
            if (0 == multiSelect) {

                return;
            }

            item.mSelected = 0;

            int selectedCount = numFiltersSelected(options);

            // clear "Select All"
            if (selectedCount < options.size() - 1) {
                options.get(0).mSelected = 0;
            }

            // if there are no options left, keep this option selected
            if (0 == selectedCount) {
                item.mSelected = 1;
            }
        } else {

            // if multi-select is off, remove the previous filter selection
            if (0 == multiSelect) {
                int location = getCurrentSelectedOption(options);

                // If nothing is selected, this click selects option 0 rather than the clicked
                // item.
                if (-1 == location) {
                    options.get(0).mSelected = 1;

                    notifyDataSetChanged();
                    mListener.onActiveFiltersSet(numActiveFilters());
                    mListener.onFilterOptionChanged(result, mData);


                    return;
                }

                item.mSelected = 1;
                options.get(location).mSelected = 0;

            } else {

                item.mSelected = 1;

                int selectedCount = numFiltersSelected(options);

                // if all sub-filters are selected, set "Select All" to active
                if (selectedCount == options.size() - 1) {
                    options.get(0).mSelected = 1;
                }
            }
        }

        notifyDataSetChanged();

        mListener.onFilterOptionChanged(result, mData);
        mListener.onActiveFiltersSet(numActiveFilters());
    }

    /**
     * Loads a backup of the data if a filter section is empty
     */
    public void checkAndRestoreData() {

        // don't select "Any" if the array is empty
        if (hasEmptyFilterSections()) {
            Timber.d("Restoring data");

            // A new map is built so that mData does not become the same object as mBackupData.
            mData = new HashMap<>();
            mData.putAll(mBackupData);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns true if the category does not have any selected sub filters
     *
     * @return Returns true or false
     */
    private boolean hasEmptyFilterSections() {
        for (String key : mTitles) {
            // Zero selected means the group needs restoring. Whether index 0 counts depends on its
            // label being "Any".
            if (0 == numFiltersSelected(mData.get(key))) {
                Timber.d("Empty group: %s", key);

                return true;
            }
        }

        return false;
    }

    /**
     * Changes a list of filter options to the system provided selection status
     * (0: unselected, 1: selected)
     *
     * @param options The filter options to update
     * @param status  0 or 1
     */
    private void selectFilters(ArrayList<FilterOption> options, int status) {
        // Sets every option in the list, including option 0.
        for (FilterOption item : options) {
            item.mSelected = status;
        }
    }

    /**
     * Returns the index of the selected filter
     *
     * @param options The filter options to search
     * @return Returns the int index
     */
    private int getCurrentSelectedOption(ArrayList<FilterOption> options) {
        int count = options.size();

        for (int i = 0; i < count; i++) {
            if (1 == options.get(i).mSelected) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        Timber.d("Group collapsed: %d", groupPosition);

        // This uses the view recorded for this position by getGroupView. It throws if that group
        // has never been bound.
        ImageView iv = mGroupImageViewMap.get(groupPosition);
        ObjectAnimator anim = (ObjectAnimator) iv.getTag();
        if (anim == null) {

            return;
        }
        // Reversing the animator turns the indicator from 90 back to 0 degrees.
        anim.reverse();
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        Timber.d("Group expanded: %d", groupPosition);

        ImageView iv = mGroupImageViewMap.get(groupPosition);
        ObjectAnimator anim = (ObjectAnimator) iv.getTag();
        if (anim == null) {
            return;
        }
        anim.start();
    }

    /**
     * Returns the number of active filter categories. Used to show, e.g., "5 Filters" on
     * the filter button
     *
     * @return Returns an int
     */
    public int numActiveFilters() {
        int count = 0;
        for (String key : mTitles) {
            // A group counts as active when its option 0 ("All"/"Any") is not selected. For
            // example, with three groups and one of them narrowed, the count is 1.
            if (0 == mData.get(key).get(0).mSelected) {
                count++;
            }
        }
        Timber.d("Num filters: %d", count);

        return count;
    }

    /**
     * Updates the filter adapter's data
     *
     * @param data The data to update with
     */
    public void restoreData(HashMap<String, ArrayList<FilterOption>> data) {
        // The given map is used as is, not copied. mTitles is not rebuilt, so the new map must
        // have the same keys.
        mData = data;
        notifyDataSetChanged();
        mListener.onActiveFiltersSet(numActiveFilters());
    }

    /**
     * Returns the formatted filter options that will be passed along to the search call
     *
     * @return Returns a JSON object
     */
    public JSONObject getFilterOptions() {

        return FilterValidator.getFiltersAsJSON(mData, mTitles);
    }

    // mData holds key/value pairs of filter groups (K) and filter selections (V)
    // where V is {FilterOption0, FilterOption1, ...}
    private HashMap<String, ArrayList<FilterOption>> mData = null;
    private HashMap<String, ArrayList<FilterOption>> mBackupData = null;
    private final HashMap<Integer, ImageView> mGroupImageViewMap = new HashMap<>();
    private final HashMap<Integer, TextView> mGroupSubtitleMap = new HashMap<>();
    private final HashMap<Integer, String> mSubtitles = new HashMap<>();

    // convenient access to the list of keys and views
    private ArrayList<String> mTitles = null;
    private final HashMap<Integer, View> mLeadChildViewMap = new HashMap<>();
    private final ArrayList<View> mSingleSelectChildViewArray = new ArrayList<>();

    private final String mSelectAllLabel;
    private final Context mContext;
    private final FilterOptionChangeListener mListener;
    private TextView mNumFiltersTv;
}
