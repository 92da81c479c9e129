/*
 * View holder for the list's filter and search header. The constructor sends clicks on the
 * dealership filter button, the clear button, the search hint and the tag row to a
 * FilterSearchClickListener. renderSearchTags replaces the contents of the tag row with the given
 * views. It also shows the search hint only while there are no tags.
 */
package com.aldavex.android.mobile.activity.myacv.viewholders;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aldavex.android.core.util.TouchDelegateUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.myacv.model.MyAcvContract;

import java.util.ArrayList;

public class FilterSearchViewHolder extends BaseViewHolder {

    @BindView(R.id.button_filter) public View mSetFilterButton;
    @BindView(R.id.button_clear_selection) public View mClearFilterButton;
    @BindView(R.id.tag_row) LinearLayout mTagList;
    @BindView(com.aldavex.aldavex.R.id.search_hint) TextView mSearchHint;

    @BindView(com.aldavex.aldavex.R.id.et_rowinput) public RelativeLayout mRowInput;
    @BindView(com.aldavex.aldavex.R.id.scrollbar) public HorizontalScrollView mScrollbar;
    @BindView(com.aldavex.aldavex.R.id.tv_filter_selection) public TextView mTvFilterSelection;

    /**
     * Stored so the click handlers read it at click time rather than capturing the constructor
     * argument.
     */
    MyAcvContract.FilterSearchClickListener mListener;

    public FilterSearchViewHolder(View view, final MyAcvContract.FilterSearchClickListener listener) {
        super(view);
        mListener = listener;
        // Both button handlers ignore clicks while the listener is null.
        mSetFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onDealershipSelectorClicked();
                }
            }
        });

        mClearFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onClearDealershipButtonClicked();
                }
            }
        });

        // One shared listener, so tapping either the hint text or the area holding the tags opens
        // search.
        View.OnClickListener openSearchListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onSearchBarClicked();
            }
        };
        mSearchHint.setOnClickListener(openSearchListener);
        mTagList.setOnClickListener(openSearchListener);

        TouchDelegateUtils.setup(this.getContext(), mSearchHint, R.dimen.title_clickable_area);
    }

    /**
     * Removes every existing child before adding, so repeated calls with the same list do not
     * stack duplicates. Each tag gets wrap-content width, full row height and a right margin of
     * search_tag_margin. For example, three tags give three children and a hidden hint, while an
     * empty list empties the row and brings the hint back.
     */
    public void renderSearchTags(ArrayList<View> tagViews) {
        mTagList.removeAllViews();
        for (View tag : tagViews) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // getDimension returns pixels as a float; the cast truncates it, so 12.75 becomes 12.
            params.rightMargin = (int) getContext().getResources().getDimension(R.dimen.search_tag_margin);
            mTagList.addView(tag, params);
        }

        // While tags are shown, the hint is made both INVISIBLE (it keeps its layout space) and
        // unclickable, and both are restored together once the list is empty.
        if (tagViews.size() > 0) {
            mSearchHint.setVisibility(View.INVISIBLE);
            mSearchHint.setClickable(false);
        } else {
            mSearchHint.setVisibility(View.VISIBLE);
            mSearchHint.setClickable(true);
        }
    }

}
