/*
 * Scroll listener that reads the item count from the layout manager on every scroll and calls
 * onLoadMore once the last visible row comes near the end. It keeps a page number, the item count
 * at the last load and a loading flag. The flag blocks further calls until the count grows.
 */
package com.aldavex.android.mobile.core.framework;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener for paged lists: when the user scrolls within {@link #VISIBLE_THRESHOLD} rows of
 * the end of the loaded items, it asks for the next page once; it asks again only after the list
 * has grown. {@link #resetState()} starts over from the first page when the list is replaced.
 */
public abstract class EndlessRecyclerViewListener extends RecyclerView.OnScrollListener {
    public static final int VISIBLE_THRESHOLD = 5;
    private static final int STARTING_PAGE = 0;

    private final LinearLayoutManager mLayoutManager;
    private int mCurrentPage = STARTING_PAGE;
    private int mPreviousTotalItemCount = 0;
    /**
     * Starts true, so nothing is requested until the first page has arrived and raised the count
     * above 0.
     */
    private boolean mLoading = true;

    public EndlessRecyclerViewListener(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = mLayoutManager.getItemCount();
        int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();

        // The list was cleared: start again from the first page.
        if (totalItemCount < mPreviousTotalItemCount) {
            mCurrentPage = STARTING_PAGE;
            mPreviousTotalItemCount = totalItemCount;
            // An emptied list waits for a first page; a list that shrank but is not empty may
            // request a page right away.
            mLoading = totalItemCount == 0;
        }
        // The list grew since the last request: that page has arrived.
        if (mLoading && totalItemCount > mPreviousTotalItemCount) {
            mLoading = false;
            mPreviousTotalItemCount = totalItemCount;
        }
        // Example: 20 items, last visible position 16. 16 + 5 = 21 > 20, so page 1 is requested
        // with 20 items, and loading stays true until the count passes 20.
        if (!mLoading && lastVisibleItemPosition + VISIBLE_THRESHOLD > totalItemCount) {
            mCurrentPage++;
            onLoadMore(mCurrentPage, totalItemCount, view);
            mLoading = true;
        }
    }

    /** Forgets the pages loaded so far, for a list that is about to be replaced. */
    public void resetState() {
        mCurrentPage = STARTING_PAGE;
        mPreviousTotalItemCount = 0;
        // Same state as a new listener: it waits for the list to grow before asking again.
        mLoading = true;
    }

    /** Called to load the given page; totalItemsCount is the number of items loaded so far. */
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
