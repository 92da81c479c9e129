/*
 * Drives six sort rows inside a root ViewGroup and keeps at most one of them checked. Tapping an
 * unchecked row checks it, unchecks the previous row through setCurrentSelectedItem and reports
 * the row's id to the listener. refresh restores a selection by id without calling the listener.
 * configure shows or hides the tab-specific rows, together with the separator view that follows
 * each one.
 */
package com.aldavex.android.mobile.activity.filters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.auctionlists.Constants;

public class SortView {

    public interface SortPreferenceChangeListener {
        void onSortPreferenceChanged(String preferenceId);
    }

    /**
     * One sort row: its id, the row layout, its check indicator image and a checked flag that
     * setChecked keeps in step with the row's look.
     */
    private class SortItem {

        private String mId;
        private boolean mChecked;
        private RelativeLayout mRow;
        private ImageView mCheckIndicator;

        /**
         * Looks views up in the outer mRootView, so the root must be assigned before any SortItem
         * is created; each row starts unchecked with a white background.
         */
        public SortItem(String id, int rowViewId, int indicatorViewId) {
            mId = id;
            mRow = (RelativeLayout) mRootView.findViewById(rowViewId);
            mCheckIndicator = (ImageView) mRootView.findViewById(indicatorViewId);
            mCheckIndicator.setImageDrawable(null);
            mRow.setBackgroundResource(android.R.color.white);
            mRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSortOptionClicked();
                }
            });
        }

        /**
         * Hides the row and, when the next child of the root is tagged "separator", that view too;
         * each such following sibling is expected to carry a tag, since its getTag() result is
         * compared directly.
         */
        public void hide() {

            mRow.setVisibility(View.GONE);
            int index = mRootView.indexOfChild(mRow);
            View nextView = mRootView.getChildAt(index + 1);
            if (nextView != null && nextView.getTag().equals("separator")) {
                nextView.setVisibility(View.GONE);
            }
        }

        /**
         * Reverses hide, showing the row and its following separator again.
         */
        public void show() {

            mRow.setVisibility(View.VISIBLE);
            int index = mRootView.indexOfChild(mRow);
            View nextView = mRootView.getChildAt(index + 1);
            if (nextView != null && nextView.getTag().equals("separator")) {
                nextView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * A tap on the row that is already checked does nothing, so the listener is notified only
         * when the selection changes.
         */
        public void onSortOptionClicked() {

            if (isChecked()) {
                return;
            }

            setChecked(true);
            setCurrentSelectedItem(this);
            mListener.onSortPreferenceChanged(mId);
        }

        /**
         * Checked rows get the check drawable and a grey background; unchecked rows get no
         * drawable and a white background.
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

        /**
         * An overload, not an override of Object.equals: two items match when their ids are equal.
         */
        public boolean equals(SortItem item) {
            return mId.equals(item.mId);
        }
    }

    /**
     * Null until the first selection, whether from a tap or from refresh.
     */
    private SortItem mCurrentSelectedItem;
    private SortItem mAllAuctionsSort;
    private SortItem mMyAuctionsSort;
    private SortItem mActionNeededSort;
    private SortItem mWonSort;
    private SortItem mSoldSort;
    private SortItem mUnsoldSort;

    private static final String ID_ALL = "all";
    private static final String ID_MY_AUCTIONS = "my_auctions";
    private static final String ID_ACTION_NEEDED = "action_needed";
    private static final String ID_WON = "won";
    private static final String ID_SOLD = "sold";
    private static final String ID_UNSOLD = "unsold";

    private ViewGroup mRootView;
    private SortPreferenceChangeListener mListener;

    public SortView(View rootView, SortPreferenceChangeListener listener) {

        // Assigned before the SortItems are built, since their constructors read mRootView.
        mRootView = (ViewGroup) rootView;
        mListener = listener;
        mAllAuctionsSort = new SortItem(ID_ALL, R.id.sort_option_all, R.id.iv_sort1);
        mMyAuctionsSort = new SortItem(ID_MY_AUCTIONS, R.id.sort_options_my, R.id.iv_sort2);
        mActionNeededSort = new SortItem(ID_ACTION_NEEDED, R.id.sort_option_action_needed, R.id.iv_sort3);
        mWonSort = new SortItem(ID_WON, R.id.sort_options_won, R.id.iv_sort4);
        mSoldSort = new SortItem(ID_SOLD, R.id.sort_options_sold, R.id.iv_sort5);
        mUnsoldSort = new SortItem(ID_UNSOLD, R.id.sort_options_unsold, R.id.iv_sort6);
        mCurrentSelectedItem = null;
    }

    /**
     * BUYING shows the my auctions and won rows and hides sold and unsold; any other tab does the
     * reverse. The all and action needed rows are left untouched here.
     */
    public void configure(Constants.TAB_TYPE tab) {

        if (Constants.TAB_TYPE.BUYING == tab) {
            mMyAuctionsSort.show();
            mSoldSort.hide();
            mUnsoldSort.hide();
            mWonSort.show();
        } else {
            mWonSort.hide();
            mMyAuctionsSort.hide();
            mSoldSort.show();
            mUnsoldSort.show();
        }
    }

    /**
     * Checks the new item and unchecks the previous one when the ids differ; selecting the current
     * item again changes nothing else.
     */
    private void setCurrentSelectedItem(SortItem item) {

        item.setChecked(true);

        if (mCurrentSelectedItem == null) {
            mCurrentSelectedItem = item;
        } else if (!mCurrentSelectedItem.equals(item)) {
            mCurrentSelectedItem.setChecked(false);
            mCurrentSelectedItem = item;
        }
    }

    /**
     * Maps a stored id to its row; an unknown id leaves the selection as it is, and a null id
     * throws, as a switch on a null String does.
     */
    private void restoreSortPrefs(String sortPreference) {

        switch (sortPreference) {
            case ID_ALL:
                setCurrentSelectedItem(mAllAuctionsSort);
                break;
            case ID_MY_AUCTIONS:
                setCurrentSelectedItem(mMyAuctionsSort);
                break;
            case ID_ACTION_NEEDED:
                setCurrentSelectedItem(mActionNeededSort);
                break;
            case ID_WON:
                setCurrentSelectedItem(mWonSort);
                break;
            case ID_SOLD:
                setCurrentSelectedItem(mSoldSort);
                break;
            case ID_UNSOLD:
                setCurrentSelectedItem(mUnsoldSort);
                break;
            default:
                break;
        }
    }

    /**
     * Unlike a tap, restoring a selection does not notify mListener.
     */
    public void refresh(String sortPreference) {

        restoreSortPrefs(sortPreference);
    }

}
