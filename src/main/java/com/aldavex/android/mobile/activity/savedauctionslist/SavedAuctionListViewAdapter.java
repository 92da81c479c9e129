/*
 * Shows saved-auction cards in a RecyclerView. The cards can have a search and filter header row
 * above them. A loading row or a no-results row can take their place. getItemCount rebuilds
 * mViewTypes, a sparse map from adapter position to a ViewType that holds a type code and a data
 * index. getItemViewType, onBindViewHolder and the card click handler all read that map, so they
 * depend on getItemCount having run after the last data change. onCreateViewHolder inflates one
 * layout per type code. onBindViewHolder sets margins from mSearchFilterConfig and fills the
 * holder from mData. setRows and addRows change the data without notifying the RecyclerView, so
 * the caller has to do that.
 */
package com.aldavex.android.mobile.activity.savedauctionslist;

import android.content.res.Resources;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.myacv.adapters.BaseAdapter;
import com.aldavex.android.mobile.activity.myacv.adapters.ViewType;
import com.aldavex.android.mobile.activity.myacv.dealershipfilter.ListConfiguration;
import com.aldavex.android.mobile.activity.myacv.model.MyAcvContract;
import com.aldavex.android.mobile.activity.myacv.viewholders.BaseViewHolder;
import com.aldavex.android.mobile.activity.myacv.viewholders.FilterSearchViewHolder;
import com.aldavex.android.mobile.activity.myacv.viewholders.LoadingViewHolder;
import com.aldavex.android.mobile.activity.myacv.viewholders.NoResultsPageViewHolder;
import com.aldavex.android.mobile.core.framework.CardImageView;
import com.aldavex.android.mobile.interfaces.RecyclerViewClickListener2;
import com.aldavex.android.mobile.pojo.SavedCardItem;

import java.util.ArrayList;

import timber.log.Timber;

public class SavedAuctionListViewAdapter extends BaseAdapter<SavedCardItem> {
    private static final String TAG = SavedAuctionListViewAdapter.class.getSimpleName();
    /**
     * Card items in display order, replaced whole by setRows. While it is null, getItemCount adds
     * no card rows and no no-results row.
     */
    private volatile ArrayList<SavedCardItem> mData = null;

    private RecyclerViewClickListener2 mItemClickListener;
    private MyAcvContract.FilterSearchClickListener mFilterSearchListener;
    /**
     * Filled by getItemCount. For cards, the entry's index points into mData and not at the
     * adapter position.
     */
    private SparseArray<ViewType> mViewTypes;
    /**
     * Set only in the constructor. setSearchFilterConfig replaces the config but leaves this flag
     * as it is, so whether a header row exists is fixed for each adapter instance.
     */
    private boolean mRenderSearchFilter = false;
    private ListConfiguration mSearchFilterConfig = null;

    public SavedAuctionListViewAdapter(
            ArrayList<SavedCardItem> data,
            RecyclerViewClickListener2 listener,
            MyAcvContract.FilterSearchClickListener filterListener,
            ListConfiguration searchFilterConfig
    ) {
        this.mData = data;
        this.mItemClickListener = listener;
        this.mFilterSearchListener = filterListener;
        this.mSearchFilterConfig = searchFilterConfig;
        // A null config, or one whose render flag is false, means no header row, and every card
        // position starts at 0.
        mRenderSearchFilter = (searchFilterConfig != null && searchFilterConfig.getRenderSearchFilter());
        this.mViewTypes = new SparseArray<>();
    }

    public SavedAuctionListViewAdapter(ArrayList<SavedCardItem> data, RecyclerViewClickListener2 listener) {
        // Without a config, cards keep the default margins.
        this(data, listener, null, null);
    }

    @Override
    public synchronized void setRows(ArrayList<SavedCardItem> data) {
        // Swaps the reference without copying it. The RecyclerView sees the new rows only after
        // the caller notifies it and getItemCount runs again.
        this.mData = data;
    }

    @Override
    public synchronized void addRows(ArrayList<SavedCardItem> data) {
        // Appends in place, so the list first passed to the constructor or to setRows is itself
        // changed.
        mData.addAll(data);
    }

    // View types: 2 = saved auction card, 3 = search filter row, 4 = no results, 5 = loading
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if(2 == viewType){
            View view = inflater.inflate(R.layout.card_small_saved_auctions, null);
            TypeUtils.parseViewTree((ViewGroup)view);
            return new ListViewHolder(view);
        }else if(4 == viewType) {
            View view = inflater.inflate(R.layout.layout_no_results, null);
            TypeUtils.parseViewTree((ViewGroup)view);
            return new NoResultsPageViewHolder(view, mFilterSearchListener);
        }else if(5 == viewType){
            View view = inflater.inflate(R.layout.layout_loading_view, null);
            return new LoadingViewHolder(view);
        }
        else{
            View view = inflater.inflate(R.layout.layout_search_filter_row, null);
            TypeUtils.parseViewTree((ViewGroup)view);
            return new FilterSearchViewHolder(view, mFilterSearchListener);
        }
    }

    // Called when each item is passed to the RecyclerView.
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        // Fresh params on every bind keep a recycled view from carrying the margins of the row it
        // showed before.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        );

        // The header row's index is 0, so the header's own entry never points into mData.
        ViewType viewType = mViewTypes.get(position);

        if(3 == viewType.getType()){
            // The header takes getMarginFirst as its top margin, not the card top margins.
            params.setMargins(
                mSearchFilterConfig.getMarginLeft(),
                mSearchFilterConfig.getMarginFirst(),
                mSearchFilterConfig.getMarginRight(),
                mSearchFilterConfig.getMarginBottom()
            );

            holder.itemView.setLayoutParams(params);

            this.bindFilterView((FilterSearchViewHolder)holder);
        }else if(4 == viewType.getType()) {
            this.bindNoResultsPageViewHolder((NoResultsPageViewHolder)holder);
        }else if(5 == viewType.getType()) {
            this.bindLoadingView((LoadingViewHolder)holder);
        }else{
            // The first card takes the alternate top margin; with no mSearchFilterConfig the
            // cards keep the default margins.
            if(mSearchFilterConfig != null){
                int topMargin = viewType.getIndex() == 0 ? mSearchFilterConfig.getMarginTopAlternate() : mSearchFilterConfig.getMarginTop();
                // Example: with 5 items and getMarginBottom of 16, index 4 is the last card and
                // gets 16 + 250 = 266 at the bottom. Indexes 0 to 3 get 16.
                int bottomMargin = mData.size() - 1 == viewType.getIndex() ? mSearchFilterConfig.getMarginBottom() + 250 : mSearchFilterConfig.getMarginBottom();

                params.setMargins(
                    mSearchFilterConfig.getMarginLeft(),
                    topMargin,
                    mSearchFilterConfig.getMarginRight(),
                    bottomMargin
                );
            }

            holder.itemView.setLayoutParams(params);

            // This passes the data index, not the adapter position, because a header row shifts
            // every card down by one.
            bindChildView((ListViewHolder)holder, viewType.getIndex());
        }
    }

    /**
     * The item fills the holder's views itself through its setters. This adapter only hands over
     * the views.
     */
    private void bindChildView(ListViewHolder viewHolder, int pos){
        SavedCardItem item = mData.get(pos);
        item.setImageView(viewHolder.imageView);
        item.setTitleView(viewHolder.titleView);
        item.setVin(viewHolder.vinView);
        item.setStatus(viewHolder.statusIconView, viewHolder.statusView);
    }

    private void bindFilterView(FilterSearchViewHolder viewHolder){
        // The set-filter button's visibility follows the config's dealership flag.
        if(mSearchFilterConfig.getShowDealershipFilter()){
            viewHolder.mSetFilterButton.setVisibility(View.VISIBLE);
        }else{
            viewHolder.mSetFilterButton.setVisibility(View.GONE);
        }

        // A null result means no dealership filter is active, so the label and the clear button
        // are hidden.
        String decodedDealershipString = getDealershipString(viewHolder);

        if(decodedDealershipString != null){
            viewHolder.mClearFilterButton.setVisibility(View.VISIBLE);
            viewHolder.mTvFilterSelection.setText(decodedDealershipString);
            viewHolder.mTvFilterSelection.setVisibility(View.VISIBLE);
        }else{
            viewHolder.mClearFilterButton.setVisibility(View.GONE);
            viewHolder.mTvFilterSelection.setVisibility(View.GONE);
        }

        // if savedauction list empty then dont render filter buttons
        if(mData.size() == 0){
            viewHolder.mTvFilterSelection.setVisibility(View.GONE);
            viewHolder.mClearFilterButton.setVisibility(View.GONE);
        }

        // render search tags
        LayoutInflater inflater = LayoutInflater.from(viewHolder.getContext().getApplicationContext());
        // Tag views are built fresh on each bind from the config's search tags and handed to the
        // holder to show.
        viewHolder.renderSearchTags(inflateSearchTags(
            inflater,
            mFilterSearchListener,
            mSearchFilterConfig.getSearchTags()
        ));

    }

    /**
     * Returns null when no dealership is selected or the selection is "any", in any letter case.
     * Otherwise it returns the filtered_results string with the dealership name put in.
     */
    private String getDealershipString(FilterSearchViewHolder viewHolder){
        String filterString = null;
        String dealershipString = mSearchFilterConfig.getSelectedDealership();

        if(dealershipString != null &&
           !dealershipString.equalsIgnoreCase("any")
        ){
            Resources resources = viewHolder.getContext().getResources();
            String template = resources.getString(R.string.filtered_results);
            filterString = String.format(template, dealershipString);
        }

        return filterString;
    }

    public void setSearchFilterConfig(ListConfiguration filterConfig){
        mSearchFilterConfig = filterConfig;
        // Only position 0 is refreshed, where the header sits when it is rendered. Cards pick up
        // the new margins on their next bind.
        notifyItemChanged(0);
    }

    @Override
    public boolean containsAuction(String auctionId) {
        return false;
    }

    public void removeItem(){
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the map built by the latest getItemCount call, so it gives nothing useful for a
        // position outside that build.
        return mViewTypes.get(position).getType();
    }

    /**
     * Example: header on, not loading and 3 items gives {0:(0,3), 1:(0,2), 2:(1,2), 3:(2,2)} and a
     * count of 4. Header on with an empty list gives {0:(0,3), 1:(1,4)} and a count of 2.
     */
    @Override
    public int getItemCount() {
        int size = 0;
        mViewTypes.clear();

        if(mRenderSearchFilter){
            mViewTypes.put(0, new ViewType(size++, 3));
        }

        if(mIsLoading){
            // The key is read before size++ runs, so key and index are both the old size.
            // Returning here leaves out cards and the no-results row while loading.
            mViewTypes.put(size, new ViewType(size++, 5));
            return size;
        }

        if(mData != null){
            final int size2 = mData.size();

            if(size2 == 0){
                // The no-results row takes the next position. The loop below then adds nothing,
                // because size2 is 0.
                mViewTypes.put(size, new ViewType(size++, 4));
            }

            for(int i = 0; i < size2; i++){
                // The key shifts by the rows before it, which is the header, while the index stays
                // i for lookups in mData.
                mViewTypes.put(i + size, new ViewType(i, 2));
            }

            size += size2;
        }

        Timber.d("Child count: " + size);
        return size;
    }

    @Override
    public synchronized boolean isListEmpty() {
        // Both null and an empty list count as empty.
        return mData == null || mData.size() == 0;
    }

    @Override
    public ListConfiguration getListConfiguration() {
        return mSearchFilterConfig;
    }

    /**
     * Caches the card's child views once, and makes the whole card clickable.
     */
    public class ListViewHolder extends BaseViewHolder implements View.OnClickListener {
        ImageView statusIconView;
        TextView vinView;
        TextView statusView;
        TextView titleView;
        CardImageView imageView;

        public ListViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imageView = (CardImageView) itemView.findViewById(R.id.card_image_view);
            // The title id comes from the com.aldavex.aldavex R class, unlike the other ids.
            titleView = (TextView) itemView.findViewById(com.aldavex.aldavex.R.id.tv_title);
            vinView = (TextView) itemView.findViewById(R.id.tv_vin);
            statusView = (TextView) itemView.findViewById(R.id.tv_status);
            statusIconView = (ImageView) itemView.findViewById(R.id.icon_status);
            TypeUtils.parseViewTree((ViewGroup)itemView);
        }

        @Override
        public void onClick(View v) {
            int position = getLayoutPosition();
            // Maps the layout position through mViewTypes to a data index. Only a card entry
            // within mData's bounds reports a click, with that item's SavedAuction.
            ViewType viewType = mViewTypes.get(position);
            int index = viewType.getIndex();

            if(2 == viewType.getType() &&
               index < mData.size()
            ){
                mItemClickListener.onItemClicked(v, mData.get(index).getSavedAuction());
            }
        }
    }
}
