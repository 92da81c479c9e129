/*
 * Lists dealership names from the session in one of two forms. One is a plain single-choice list
 * with a tick on the selected name. The other is a filter-panel list headed by ANY, with striped
 * rows and a tick on the stored dealership filter. mDataSet starts as the same list as
 * mOrigDataSet; ListFilter narrows mDataSet, and resetData points it back at the full list.
 * getCount, getItem and getView all read mDataSet, not the list handed to ArrayAdapter, so the
 * rows shown follow the last published filter.
 */
package com.aldavex.android.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.auction.SessionManager;

import java.util.ArrayList;

public class DealershipAdapter extends ArrayAdapter<String> implements Filterable {

    private static final String TAG = "DealershipAdapter";
    public static final String VAL_ANY = "any";
    public static final int TYPE_1 = 0;
    public static final int TYPE_2 = 1;

    private Context mContext;
    private ArrayList<String> mDataSet;
    private ArrayList<String> mOrigDataSet;
    private Filter mFilter;
    private int mListType = TYPE_1;
    private String mCurrentSelection    = null;

    public DealershipAdapter(Context context, SessionInfoProvider sessionInfoProvider, int listType) {
        super(context, R.layout.generic_list_element, sessionInfoProvider.getDealerShipNames());
        mContext = context.getApplicationContext();
        // Copies the names, so the ANY row is added to this copy and not to the list that
        // getDealerShipNames returned; mOrigDataSet then shares this copy, so both fields hold the
        // ANY row.
        mDataSet = cloneArray(sessionInfoProvider.getDealerShipNames());
        mOrigDataSet = mDataSet;
        mListType = listType;
        if (TYPE_2 == mListType) {
            // Upper-cases the constant, so the row reads ANY and is ticked only when the stored
            // filter equals ANY exactly.
            mOrigDataSet.add(0, VAL_ANY.toUpperCase());
        }
    }

    private ArrayList<String> cloneArray (ArrayList<String> orig) {
        return new ArrayList<>(orig);
    }

    @Override
    public int getCount() {
        return mDataSet.size();
    }

    @Override
    public String getItem(int position) {
        return mDataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the name's hash as the id, so two rows with equal names share an id.
        return mDataSet.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View result = convertView;
        ListHolder holder;
        // A new row is inflated and its views are looked up once; a recycled row reuses the
        // ListHolder stored in its tag.
        if (result == null) {
            LayoutInflater inflater =
                    (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (mListType == TYPE_1) {
                result = inflater.inflate(R.layout.generic_list_element, null);
            } else {
                result = inflater.inflate(R.layout.filter_child, null);
            }
            holder = new ListHolder();
            holder.tvName = (TextView) result.findViewById(com.aldavex.aldavex.R.id.tv_title);
            holder.ivTick = (ImageView) result.findViewById(R.id.iv_check);

            result.setTag(holder);
        } else {
            holder = (ListHolder) result.getTag();
        }
        String val = mDataSet.get(position);
        holder.tvName.setText(val);

        if (mListType == TYPE_1) {
            // While no selection has been set, the row's tick visibility is left as it is.
            if(mCurrentSelection != null) {
                if (mCurrentSelection.equals(val)) {
                    holder.ivTick.setVisibility(View.VISIBLE);
                } else {
                    holder.ivTick.setVisibility(View.INVISIBLE);
                }
            }
        } else if (TYPE_2 == mListType) {
            String dealerFilter = SessionManager.getDealershipFilter(mContext);
            // Ticks the row whose name equals the dealership filter saved for the session.
            if (dealerFilter.equals(val)) {
                holder.ivTick.setImageResource(R.drawable.filter_check);
            } else {
                holder.ivTick.setImageDrawable(null);
            }
            View bgView = result.findViewById(R.id.filter_option_child);
            // Alternates row backgrounds: positions 0, 2 and 4 get greyClouds, and odd positions
            // get the second filter colour.
            if (position % 2 == 0) {
                bgView.setBackgroundColor(mContext.getResources().getColor(R.color.greyClouds));
            } else {
                bgView.setBackgroundColor(mContext.getResources().getColor(R.color.calloutFilterChildBackground2));
            }
        }
        return result;
    }

    public void setCurrentSelection(String selection) {
        mCurrentSelection = selection;
    }

    /**
     * Points mDataSet back at the full list without calling notifyDataSetChanged, so the rows
     * shown update only when a later refresh happens.
     */
    public void resetData() {
        mDataSet = mOrigDataSet;
    }

    @Override
    public Filter getFilter() {

        if (mFilter == null) {
            mFilter = new ListFilter();
        }
        return mFilter;
    }

    private class ListFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults result = new FilterResults();
            if (constraint != null && constraint.length() != 0) {
                ArrayList<String> filteredList = new ArrayList<>();
                // Filters the original list, so a broader search brings back rows hidden earlier.
                // An empty constraint restores the full list.
                for (String str : mOrigDataSet) {
                    // Keeps a name that starts with or contains the constraint, ignoring case;
                    // with the constraint oak, both OAKLAND and BIG OAK stay.
                    if (str.toUpperCase().startsWith(constraint.toString().toUpperCase())
                            || (constraint.length() <= str.length() && str.toUpperCase().contains(constraint.toString().toUpperCase()))) {
                        filteredList.add(str);
                    }
                }
                result.values = filteredList;
                result.count = filteredList.size();
            } else {
                result.values = mOrigDataSet;
                result.count = mOrigDataSet.size();
            }
            return result;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // When nothing matches, mDataSet keeps the previous rows and the adapter only reports
            // itself invalid.
            if(filterResults.count == 0){
                notifyDataSetInvalidated();
            } else {
                mDataSet = (ArrayList<String>)filterResults.values;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Caches one row's title and tick views so that getView skips findViewById on recycled rows.
     */
    private static class ListHolder {
        public TextView tvName;
        public ImageView ivTick;
    }
}
