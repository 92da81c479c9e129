/*
 * MVP contract for auction lists: the View takes mapped rows (a full or appended list, a polled
 * refresh, or a single added auction) plus the swipe-loader state. The Presenter starts list
 * fetches, polls and single-auction detail fetches per tab and list type. The Callback carries
 * ApiEvent results from the data layer back to the presenter.
 */
package com.aldavex.android.mobile.activity.auctionlists;

import com.aldavex.android.mobile.activity.auctionlists.model.AuctionListRowData;
import com.aldavex.android.mobile.messaging.event.ApiEvent;

import java.util.ArrayList;

public interface AuctionListContract {
    interface View {
        void updateAuctionList(ArrayList<AuctionListRowData> list, boolean clearList);

        void updatePolledAuctionList(ArrayList<AuctionListRowData> list);

        void addNewAuction(AuctionListRowData rowData);

        void showSwipeRefreshLoader(boolean showLoader);
    }

    interface Presenter {
        void refreshAuctionList(Constants.TAB_TYPE tab_type, Constants.LIST_TYPE list_type, boolean shouldClearList);

        void pollList(Constants.TAB_TYPE tab_type, Constants.LIST_TYPE list_type);

        void refreshLiveAuctionDetails(Constants.TAB_TYPE tab_type, String auctionId);

        void refreshEndedAuctionDetails(Constants.TAB_TYPE tab_type, String auctionId);
    }

    interface Callback {
        void onApiEvent(ApiEvent event);
    }
}
