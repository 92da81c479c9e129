/*
 * Declares the three roles of the saved-auctions list screen: a callback for API events, a view
 * that receives lists of saved auction items, and a presenter that loads them.
 */
package com.aldavex.android.mobile.activity.savedauctionslist;

import com.aldavex.android.mobile.activity.savedauctionslist.model.gson.SavedAuctionItem;
import com.aldavex.android.mobile.messaging.event.ApiEvent;

import java.util.ArrayList;

public interface SavedAuctionsListContract {

  interface Callback {
    /**
     * On any API event.
     *
     * @param apiEvent the API event
     */
    void onApiEvent(ApiEvent apiEvent);
  }

  interface View {
    /**
     * In the fragment, a true flag replaces the shown rows and false appends to them.
     */
    void updateSavedAuctionsList(ArrayList<SavedAuctionItem> arrayList, boolean isRefresh);
  }

  interface Presenter {


    void setDealerId(String dealerId);

    /**
     * The fragment passes clearList true to reload from the start and false when scrolling asks
     * for more.
     */
    void refreshSavedAuctionList(boolean clearList, boolean isFirstRefresh);

    void clearDisposable();
  }

}
