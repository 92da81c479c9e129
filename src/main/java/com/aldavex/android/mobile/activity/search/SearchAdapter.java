/*
 * Shows a list of SearchTerm rows, each with a title and an icon chosen from the term's type, and
 * reports a tap on a row to the click listener passed in. Count, items and ids are all read from
 * mDataSet, so setData swaps the whole list shown. Rows are recycled: a ListHolder is stored as
 * the row view's tag when the row is first inflated, and it is fetched back when the row is
 * reused.
 */
package com.aldavex.android.mobile.activity.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.search.model.gson.SearchTerm;

import java.util.ArrayList;

public class SearchAdapter extends ArrayAdapter<SearchTerm> {

    private static final String TAG = "SearchAdapter";

    private Context mContext;
    /**
     * The list drawn from; it is held by reference, not copied, and setData replaces it whole.
     */
    private ArrayList<SearchTerm> mDataSet;
    private SearchContract.SearchItemClickListener mSearchItemClickListener;
    private String mCurrentSelection = null;
    private Filter mFilter;

    public SearchAdapter(Context context, ArrayList<SearchTerm> dataSet, SearchContract.SearchItemClickListener clickListener) {
        super(context, R.layout.generic_list_element, dataSet);
        this.mContext = context.getApplicationContext();
        this.mDataSet = dataSet;
        this.mSearchItemClickListener = clickListener;
    }

    @Override
    public int getCount() {
        return mDataSet.size();
    }

    @Override
    public SearchTerm getItem(int position) {
        return this.mDataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        return this.mDataSet.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View retVal = convertView;
        final SearchAdapter.ListHolder holder;
        // A new row is inflated and its holder bound only when no recycled view is offered,
        // because a recycled view already carries its holder as its tag.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            retVal = layoutInflater.inflate(R.layout.generic_search_row, null);
            holder = new SearchAdapter.ListHolder(retVal);
            retVal.setTag(holder);
        } else {
            holder = (SearchAdapter.ListHolder) convertView.getTag();
        }

        final SearchTerm result = mDataSet.get(position);

        // The listener is set again on every bind, so a recycled row reports the term now at this
        // position and not the one it showed before.
        retVal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSearchItemClickListener.onSearchTermClicked(result);
            }
        });


        holder.tvName.setText(result.getDisplay());
        Constants.ITEM_TYPE type = Constants.ITEM_TYPE.Make;

        // Car is the default icon, and only the History and Year types change it; when
        // getDisplay() is null the type is not read at all. valueOf needs getType() to match a
        // constant name exactly, or it throws IllegalArgumentException.
        int icon = R.drawable.search_car;
        if (result.getDisplay() != null) {
            type = Constants.ITEM_TYPE.valueOf(result.getType());
            switch (type) {
                case History:
                    icon = R.drawable.search_clock;
                    break;
                case Year:
                    icon = R.drawable.search_calendar;
                    break;
            }
        }
        holder.ivIcon.setImageResource(icon);
        return retVal;
    }


    public synchronized void setData(ArrayList<SearchTerm> data) {
        // Replaces the list reference, then notifyDataSetChanged makes the ListView call getCount
        // and getView again.
        mDataSet = data;
        notifyDataSetChanged();
    }


    public void setCurrentSelection(String query) {
        this.mCurrentSelection = query;
    }

    /**
     * Holds a row's two views so getView need not look them up again; ButterKnife.bind fills the
     * annotated fields from the row view.
     */
    static class ListHolder {
        @BindView(com.aldavex.aldavex.R.id.tv_title)
        public
        TextView tvName;

        @BindView(com.aldavex.aldavex.R.id.iv_icon)
        public
        ImageView ivIcon;

        public ListHolder(View item) {
            super();
            ButterKnife.bind(this, item);
        }
    }
}
