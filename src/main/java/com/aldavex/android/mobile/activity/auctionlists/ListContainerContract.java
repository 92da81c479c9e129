/*
 * Declares the three roles of the list-container screen: the presenter asks for data, results come
 * back through Callback, and the presenter pushes the outcomes to the View. ListContainerPresenter
 * implements Presenter and turns each Callback.onApiEvent into View updates, such as filter
 * sections, sort parameters per tab and the finalization modal.
 */
package com.aldavex.android.mobile.activity.auctionlists;

import com.aldavex.android.mobile.activity.filters.model.gson.Section;
import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.aldavex.android.mobile.messaging.event.MessageEvent;

import java.util.ArrayList;

public interface ListContainerContract
{
    interface Callback
    {
        void onMessageEvent( MessageEvent messageEvent );
        void onApiEvent(ApiEvent apiEvent);
    }

    interface View
    {
        void updateDealerships();

        void updateFilterPreferences( ArrayList<Section> filterSection );

        void updateSortPreferences(Constants.TAB_TYPE tabType, String sortParam);

        void showFinalizationModal();
    }

    interface Presenter
    {
        void refreshDealerships();

        void getFilters();

        void saveFilters(String url);

        void getSortPreferences(Constants.TAB_TYPE tabType);

        void saveSortPreferences(Constants.TAB_TYPE tabType, String sortParam);

        void queryMessageDetails( String s );

        void updateUnreadNotifications();

        void hasFinalizableAuctions();
    }
}
