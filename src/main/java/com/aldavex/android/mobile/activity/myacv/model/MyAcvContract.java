/*
 * Declares the callback interfaces for the My ACV screens, which pass API events, auction taps,
 * header expansion and filter or search actions back to their handlers.
 */
package com.aldavex.android.mobile.activity.myacv.model;

import com.aldavex.android.mobile.messaging.event.ApiEvent;

public interface MyAcvContract {
    interface Callback {
        void onApiEvent(ApiEvent event);
    }

    interface AuctionClickListener {
        void onClick(String auctionId);
    }

    public interface HeaderClickListener {

        void onHeaderClick(int position);

        boolean isExpanded(int position);

    }

    /**
     * BaseAdapter calls onSearchBarClicked when tag text is tapped, and onSearchTagDeleted with
     * the tag's display text when its delete icon is tapped.
     */
    public interface FilterSearchClickListener {
        void onDealershipSelectorClicked();
        void onSearchBarClicked();
        void onClearDealershipButtonClicked();
        void onSearchTagDeleted(String searchTag);
    }
}
