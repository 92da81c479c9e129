/*
 * Builds three sort rows inside the given view, checks the one saved under the given preference
 * key, and tells the subclass through onSortPreferenceChanged when the user picks a different row.
 * Each row is a SortItem that forwards its click to an anonymous override. That override ignores a
 * click on the checked row, checks the clicked row, lets setCurrentSelectedItem uncheck the old
 * one, and passes "all", "my_auctions" or "action_needed". Restoring, at construction or through
 * refresh, moves the checkmark without calling back, and instance code never calls setSortType, so
 * saving a choice is left to the caller.
 */
package com.aldavex.android.mobile.pojo;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aldavex.android.mobile.R;

/**
 * Handles getting & setting sort preferences and managing the actual sort preference view. To use this class,
 * your main activity should initialize this class and use the override for onSortPreferenceChanged() to
 * perform some action on the list being displayed (ie. refreshing the list with a new request
 * with a different filter based on the new preference)
 */
public abstract class SortViewHelper {

    /**
     * Identity keys compared by SortItem.equals; they differ from the sort id strings that are
     * stored in preferences and passed to onSortPreferenceChanged.
     */
    private static final String ID_ALL = "id_all";
    private static final String ID_MY = "id_my";
    private static final String ID_ACTION_NEEDED = "id_action_needed";

    private Context mContext;
    private View mView;
    private SortItem mAllAuctionsSort;
    private SortItem mMyAuctionsSort;
    private SortItem mActionNeededSort;
    private SortItem mCurrentSelectedItem;
    SharedPreferences mPrefs;
    /**
     * Preference key whose saved sort id is read once, in the constructor.
     */
    String mType = null;

    /**
     * Current shared preference constants available for sort settings.  Use "key_sort" for
     * your sort preference unless you have a custom use (ie. buying and selling)
     */

    public static final String SHARED_PREFS_FILE = "sort_pref_file";
    public static final String KEY_SORT_TYPE = "key_sort";
    public static final String KEY_BUYING_SORT_PREF = "buying_pref";
    public static final String KEY_SELLING_SORT_PREF = "selling_pref";

    /**
     * Constructor
     * @param context   the context
     * @param view  the View in which the layout will be contained
     * @param type  the preference key whose stored sort option is restored
     */

    public SortViewHelper(Context context,
                          final View view,
                          String type) {
        mContext = context;
        mView = view;
        mPrefs = context.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        mType = type;

        // The two resource ids locate this option's row and check indicator inside view; the view
        // passed in must contain all six ids used here.
        mAllAuctionsSort = new SortItem(ID_ALL, view, R.id.sort_option_all, R.id.iv_sort1) {
            @Override
            public void onSortOptionClicked(SortItem item) {
                // Clicking the row that is already checked returns here, so
                // onSortPreferenceChanged fires only when the selection changes.
                if (item.isChecked()) {
                    return;
                }
                item.setChecked(true);
                // The new row is checked first because setCurrentSelectedItem only unchecks the
                // previous row and never checks the one passed in.
                setCurrentSelectedItem(mAllAuctionsSort);
                onSortPreferenceChanged("all");
            }
        };

        mMyAuctionsSort = new SortItem(ID_MY, view, R.id.sort_options_my, R.id.iv_sort2) {
            @Override
            public void onSortOptionClicked(SortItem item) {
                if (item.isChecked()) {
                    return;
                }
                item.setChecked(true);
                setCurrentSelectedItem(mMyAuctionsSort);
                onSortPreferenceChanged("my_auctions");
            }
        };

        mActionNeededSort = new SortItem(ID_ACTION_NEEDED, view, R.id.sort_option_action_needed, R.id.iv_sort3) {
            @Override
            public void onSortOptionClicked(SortItem item) {
                if (item.isChecked()) {
                    return;
                }
                item.setChecked(true);
                setCurrentSelectedItem(mActionNeededSort);
                onSortPreferenceChanged("action_needed");
            }
        };

        // Starting at null lets the first restore or click adopt its row without unchecking
        // anything.
        mCurrentSelectedItem = null;

        // Load any existing preference and check that option
        restoreSortPrefsForType(mType);
    }

    /**
     * Tracks the single checked row by id: with All current and My passed in, All is unchecked and
     * My becomes current; passing the current row again changes nothing.
     */
    private void setCurrentSelectedItem(SortItem item) {
        if (mCurrentSelectedItem == null) {
            mCurrentSelectedItem = item;
        } else if (!mCurrentSelectedItem.equals(item)) {
            mCurrentSelectedItem.setChecked(false);
            mCurrentSelectedItem = item;
        }
    }

    private void restoreSortPrefsForType(String type) {
        // getSortType falls back to "all" when the key has no saved value, so a new user sees All
        // checked.
        String sortId = SortViewHelper.getSortType(mContext, type);
        restoreSortPrefs(sortId);
    }

    /**
     * An id other than the three known ones leaves the selection as it was, and no branch calls
     * onSortPreferenceChanged.
     */
    private void restoreSortPrefs(String sortId) {
        if ("all".equals(sortId)) {
            mAllAuctionsSort.setChecked(true);
            setCurrentSelectedItem(mAllAuctionsSort);
        } else if ("my_auctions".equals(sortId)) {
            mMyAuctionsSort.setChecked(true);
            setCurrentSelectedItem(mMyAuctionsSort);
        } else if ("action_needed".equals(sortId)) {
            mActionNeededSort.setChecked(true);
            setCurrentSelectedItem(mActionNeededSort);
        }
    }

    /**
     * Moves the checkmark to sortId without invoking onSortPreferenceChanged; unknown ids are
     * ignored.
     */
    public void refresh(String sortId) {
        restoreSortPrefs(sortId);
    }

    public abstract void onSortPreferenceChanged(String sortId);

    /**
     * apply writes to disk in the background but updates the in-memory preferences at once, so a
     * following getSortType sees the new value.
     */
    public static void setSortType(Context context, String sortKey, String sort) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString(sortKey, sort);
        editor.apply();
    }

    public static String getSortType(Context context, String prefType) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        return prefs.getString(prefType, "all");
    }

    /**
     * Inner class representing one of the sort options in this sort preference layout
     */

    private static abstract class SortItem {
        private String mId;
        private RelativeLayout mRow;
        private ImageView mCheckIndicator;
        private boolean mChecked;

        public SortItem(String id, View preferenceView, int rootViewId, int checkedViewId) {
            mId = id;
            // The casts require a RelativeLayout and an ImageView under these ids, and the lines
            // below dereference both results.
            mRow = (RelativeLayout) preferenceView.findViewById(rootViewId);
            mCheckIndicator = (ImageView) preferenceView.findViewById(checkedViewId);
            mCheckIndicator.setImageDrawable(null);
            mRow.setBackgroundResource(android.R.color.white);
            mRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View sortRow) {
                    onSortOptionClicked(SortItem.this);
                }
            });
        }

        /**
         * Keeps flag and visuals in step: a checked row gets the check drawable and greyClouds
         * background, an unchecked one goes back to white with no image.
         */
        public void setChecked(boolean checked) {
            mChecked = checked;
            if (checked) {
                mCheckIndicator.setImageResource(R.drawable.filter_check);
                mRow.setBackgroundResource(R.color.greyClouds);
            } else {
                mCheckIndicator.setImageDrawable(null);
                mRow.setBackgroundResource(android.R.color.white);
            }
        }

        public boolean isChecked() {
            return mChecked;
        }

        public void toggleState() {
            mChecked = !mChecked;
            if (mChecked) {
                mCheckIndicator.setImageResource(R.drawable.filter_check);
                mRow.setBackgroundResource(R.color.greyClouds);
            } else {
                mCheckIndicator.setImageDrawable(null);
                mRow.setBackgroundResource(android.R.color.white);
            }
        }

        /**
         * Equality is by id only; this overload takes a SortItem, which is what
         * setCurrentSelectedItem passes.
         */
        public boolean equals(SortItem comparison) {
            return mId.equals(comparison.mId);
        }

        public abstract void onSortOptionClicked(SortItem sortRow);
    }
}
