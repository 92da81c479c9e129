/*
 * Shows run list auctions in a RecyclerView as a filter row followed by grouped sections, each
 * made of a header and its auction rows. setRows and addRows replace or extend the list and call
 * parseRows, which counts auctions per group key in first-seen order. getItemCount then rebuilds
 * mViewTypes, the map from row position to an index and type code. getItemViewType and
 * onBindViewHolder read that map, so they rely on getItemCount having run since the last data
 * change. While loading, only the filter and loading rows appear; an empty list shows a no-results
 * row instead.
 */
package com.aldavex.android.mobile.activity.runlist.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.myacv.adapters.BaseAdapter;
import com.aldavex.android.mobile.activity.myacv.adapters.ViewType;
import com.aldavex.android.mobile.activity.myacv.dealershipfilter.ListConfiguration;
import com.aldavex.android.mobile.activity.myacv.model.MyAcvContract;
import com.aldavex.android.mobile.activity.myacv.viewholders.AuctionViewHolder;
import com.aldavex.android.mobile.activity.myacv.viewholders.BaseViewHolder;
import com.aldavex.android.mobile.activity.myacv.viewholders.FilterSearchViewHolder;
import com.aldavex.android.mobile.activity.myacv.viewholders.LoadingViewHolder;
import com.aldavex.android.mobile.activity.myacv.viewholders.NoResultsPageViewHolder;
import com.aldavex.android.mobile.activity.runlist.model.gson.auctionlist.RunListAuction;
import com.aldavex.android.mobile.activity.runlist.viewholders.RunlistHeaderViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class RunlistAdapter extends BaseAdapter<RunListAuction> {

    private static final String TAG = "RunListAdapter";

    /**
     * Held by reference: setRows keeps the caller's list, and addRows appends into that same list.
     */
    private ArrayList<RunListAuction> mAuctionList;
    private MyAcvContract.AuctionClickListener mAuctionClickListener;
    private MyAcvContract.FilterSearchClickListener mFilterSearchClickListener;
    private ListConfiguration mListConfig;
    /**
     * Maps each row position to a ViewType and is rebuilt on every getItemCount call. Its index is
     * a group index for headers and an mAuctionList index for auction rows.
     */
    private SparseArray<ViewType> mViewTypes;
    /**
     * Holds the number of auctions per group key, in order of first appearance. mGroupIds holds
     * the same keys as a list, so a header index can find its key.
     */
    private LinkedHashMap<String, Integer> mChildCountMap;
    private ArrayList<String> mGroupIds;

    public RunlistAdapter(ArrayList<RunListAuction> auctionList,
                          MyAcvContract.AuctionClickListener auctionClickListener,
                          MyAcvContract.FilterSearchClickListener filterSearchClickListener,
                          ListConfiguration listConfig){
        setRows(auctionList);
        mAuctionClickListener = auctionClickListener;
        mFilterSearchClickListener = filterSearchClickListener;
        mListConfig = listConfig;
        mViewTypes = new SparseArray<>();
    }

    /**
     * Replaces the list and recomputes the group counts before notifying, so the next getItemCount
     * sees the new groups.
     */
    @Override
    public synchronized void setRows(ArrayList<RunListAuction> list){
        mAuctionList = list;
        parseRows();
        notifyDataSetChanged();
    }

    @Override
    public synchronized void addRows(ArrayList<RunListAuction> list){
        mAuctionList.addAll(list);
        parseRows();
        notifyDataSetChanged();
    }

    /**
     * Counts auctions per getGroupBy value. Example: groups A, B, A give counts A=2 and B=1, with
     * mGroupIds [A, B]. A null key is counted like any other because LinkedHashMap accepts it.
     */
    private synchronized void parseRows(){
        mChildCountMap = new LinkedHashMap<>();
        for(RunListAuction item: mAuctionList){
            String groupId = item.getGroupBy();
            if(mChildCountMap.containsKey(groupId)){
                mChildCountMap.put(groupId, mChildCountMap.get(groupId)+1);
            }else{
                mChildCountMap.put(item.getGroupBy(), 1);
            }
        }
        mGroupIds = new ArrayList<>(mChildCountMap.keySet());
    }

    @Override
    public ListConfiguration getListConfiguration() {
        return mListConfig;
    }

    @Override
    public boolean containsAuction(String auctionId) {
        return false;
    }

    @Override
    public synchronized boolean isListEmpty() {
        if(mAuctionList.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each layout is inflated with the application context and no parent, so every row type
        // except loading gets its RecyclerView layout params later, in onBindViewHolder.
        Context context = parent.getContext().getApplicationContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // 2 = auction row, 1 = group header, 4 = no results, 5 = loading, otherwise filter row
        if (2 == viewType) {
            ViewGroup runlistAuctionLayout = (ViewGroup) inflater.inflate(R.layout.myacv_auction_row, null);
            TypeUtils.parseViewTree(runlistAuctionLayout);
            return new AuctionViewHolder(runlistAuctionLayout);
        }else if(1 == viewType){
            ViewGroup runlistLocationHeaderLayout = (ViewGroup) inflater.inflate(R.layout.layout_runlist_header, null);
            TypeUtils.parseViewTree(runlistLocationHeaderLayout);
            return new RunlistHeaderViewHolder(runlistLocationHeaderLayout);
        }else if (4 == viewType) {
            ViewGroup noResultsLayout = (ViewGroup) inflater.inflate(R.layout.layout_no_results, null);
            TypeUtils.parseViewTree(noResultsLayout);
            return new NoResultsPageViewHolder(noResultsLayout, mFilterSearchClickListener);
        } else if (5 == viewType) {
            View loadingViewLayout = inflater.inflate(R.layout.layout_loading_view, null);
            return new LoadingViewHolder(loadingViewLayout);
        } else {
            ViewGroup searchViewLayout = (ViewGroup) inflater.inflate(R.layout.layout_search_filter_row, null);
            TypeUtils.parseViewTree(searchViewLayout);
            return new FilterSearchViewHolder(searchViewLayout, mFilterSearchClickListener);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        // Reads the map built by getItemCount; a position missing from it gives null here.
        ViewType viewType = mViewTypes.get(position);
        if (2 == viewType.getType()) {
            int marginTop = mListConfig.getMarginTop();
            int marginBottom = mListConfig.getMarginBottom();
            int extraMargin = (int) holder.getContext().getResources().getDimension(R.dimen.extra_margin);
            // Only the last auction gets the extra bottom margin. Example: with three auctions,
            // index 2 gets marginBottom plus extra_margin, while indexes 0 and 1 keep plain
            // marginBottom.
            if ((mAuctionList.size() - 1) == viewType.getIndex()) {
                marginBottom += extraMargin;
            }
            params.setMargins(mListConfig.getMarginLeft(), marginTop, mListConfig.getMarginRight(), marginBottom);
            holder.itemView.setLayoutParams(params);
            bindChildView((AuctionViewHolder) holder, viewType.getIndex());
        } else if (1 == viewType.getType()) {
            params.setMargins(mListConfig.getMarginLeft(), mListConfig.getMarginTop(), mListConfig.getMarginRight(), mListConfig.getMarginBottom());
            holder.itemView.setLayoutParams(params);
            bindHeaderViewHolder((RunlistHeaderViewHolder) holder, viewType.getIndex());
        } else if (4 == viewType.getType()) {
            // The no-results row fills the parent's height instead of wrapping, and takes none of
            // the list margins.
            RecyclerView.LayoutParams noResultsPageLayoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            holder.itemView.setLayoutParams(noResultsPageLayoutParams);
            bindNoResultsPageViewHolder((NoResultsPageViewHolder) holder);
        } else if (5 == viewType.getType()) {
            // The loading row gets no layout params or margins here.
            bindLoadingView((LoadingViewHolder) holder);
        } else {
            // The filter row is always first, so its top margin comes from getMarginFirst instead
            // of getMarginTop.
            params.setMargins(mListConfig.getMarginLeft(), mListConfig.getMarginFirst(), mListConfig.getMarginRight(), mListConfig.getMarginBottom());
            holder.itemView.setLayoutParams(params);
            bindFilterView((FilterSearchViewHolder) holder, mAuctionList, mFilterSearchClickListener);
        }
    }

    private void bindChildView(AuctionViewHolder holder, int position) {
        RunListAuction auction = mAuctionList.get(position);
        holder.bind(auction, mAuctionClickListener);
    }

    private void bindHeaderViewHolder(RunlistHeaderViewHolder holder, int position) {
        String headerId = mGroupIds.get(position);
        holder.bind(headerId, getChildCount(headerId));
    }

    /**
     * Unboxes the stored count, so id must be a key produced by parseRows.
     */
    private int getChildCount(String id){
        return mChildCountMap.get(id);
    }

    @Override
    public int getItemViewType(int position) {
        ViewType viewType = mViewTypes.get(position);
        return viewType.getType();
    }

    @Override
    public synchronized int getItemCount() {
        int itemCount = 0;
        int noResultsCount = 0;
        mViewTypes.clear();
        // Filter row always comes first
        mViewTypes.put(0, new ViewType(0, 3));
        itemCount++;

        // While loading, the loading row takes the place of all auction content, whatever the list
        // holds.
        if(mIsLoading){
            mViewTypes.put(1, new ViewType(1, 5));
            itemCount++;
        } else {
            if(mAuctionList != null) {
                if(mAuctionList.size() == 0){
                    // An empty list adds one no-results row. mGroupIds is empty then, so no
                    // headers or auction rows follow it.
                    noResultsCount++;
                    mViewTypes.put(1, new ViewType(1, 4));
                    itemCount++;
                }

                int headerCount = 0;
                int count = 0;
                String groupId;
                // Auction rows are numbered in group order, so they match mAuctionList only when
                // the auctions of one group sit together in the list. Otherwise a row shows under
                // the wrong header, as with A, B, A, where the B auction lands under header A.
                for(int i=0; i<mGroupIds.size(); i++){
                    groupId = mGroupIds.get(i);
                    count = getChildCount(groupId);

                    // parseRows never stores a count below 1, so every group gets a header.
                    if(count > 0){
                        mViewTypes.put(itemCount, new ViewType(i, 1));
                        headerCount++;
                        itemCount++;

                        for(int k=0; k<count; k++){
                            // The auction index is the position minus the headers so far, the
                            // filter row and any no-results row. Example: auctions A, A, B give
                            // the filter at 0 and header A at 1. Auctions 0 and 1 sit at 2 and 3,
                            // header B at 4 with group index 1, and auction 2 at 5 (5-0-2-1), for
                            // a total count of 6.
                            mViewTypes.put(itemCount, new ViewType(itemCount - noResultsCount - headerCount-1, 2));
                            itemCount++;
                        }
                    }
                }
            }
        }
        return itemCount;

    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        // Auction rows listen for events only while attached
        if(holder instanceof AuctionViewHolder){
            ((AuctionViewHolder) holder).registerEventListener();
        }
    }

    /**
     * Counterpart of onViewAttachedToWindow: each auction row that registered on attach
     * unregisters here when it leaves the window.
     */
    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        if(holder instanceof AuctionViewHolder){
            ((AuctionViewHolder) holder).unregisterEventListener();
        }
    }
}
