/*
 * Presenter for the list container. Each request method hands the same callback to the injected
 * repository, and every result comes back through handleApiEvent. That method checks the event's
 * class and success flag in turn and parses the message text with Gson where needed. It then
 * either posts to the event bus (unread count, finalize banner, list refresh) or queues a view
 * change through updateView. Failed events are dropped without notice, because every branch
 * requires isSuccess.
 */
package com.aldavex.android.mobile.activity.auctionlists;

import com.aldavex.android.core.models.gson.GsonResponseV2;
import com.aldavex.android.mobile.activity.auctionlists.events.FinalizableAuctionsEvent;
import com.aldavex.android.mobile.activity.auctionlists.events.MessageDetailsEvent;
import com.aldavex.android.mobile.activity.auctionlists.events.RefreshAuctionListEvent;
import com.aldavex.android.mobile.activity.auctionlists.events.UnreadNotificationCountEvent;
import com.aldavex.android.mobile.activity.auctionlists.messages.FinalizeBannerMessage;
import com.aldavex.android.mobile.activity.auctionlists.model.AuctionListsDataRepo;
import com.aldavex.android.mobile.activity.filters.model.events.FiltersQueryEvent;
import com.aldavex.android.mobile.activity.filters.model.events.SaveFiltersEvent;
import com.aldavex.android.mobile.activity.filters.model.events.SaveSortPrefsEvent;
import com.aldavex.android.mobile.activity.filters.model.events.SortPreferencesQueryEvent;
import com.aldavex.android.mobile.activity.filters.model.gson.Section;
import com.aldavex.android.mobile.activity.finalizeauctions.model.gson.FinalizeAuctionsData;
import com.aldavex.android.mobile.activity.notificationstab.model.gson.NotificationMessageGson;
import com.aldavex.android.mobile.base.BasePresenter;
import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.aldavex.android.mobile.messaging.event.MessageEvent;
import com.aldavex.android.mobile.messaging.event.NotificationEvent;
import com.aldavex.android.mobile.refactor.ViewTransaction;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class ListContainerPresenter extends BasePresenter<ListContainerContract.View> implements ListContainerContract.Presenter
{
    private static final String TAG = "ListContainerPresenter";
    /**
     * This one callback instance is passed to every repository call, so results from different
     * requests are told apart only by their event class; onMessageEvent does nothing.
     */
    ListContainerContract.Callback mListContainerCallback = new ListContainerContract.Callback()
    {
        @Override
        public void onMessageEvent( MessageEvent messageEvent )
        {
        }

        @Override
        public void onApiEvent(ApiEvent apiEvent)
        {
            handleApiEvent( apiEvent );
        }
    };
    /**
     * Set by field injection after construction; a request method called before injection would
     * hit a null repository.
     */
    @Inject
    AuctionListsDataRepo mAuctionListsRepo;

    @Inject
    public ListContainerPresenter()
    {
    }

    @Override
    public void refreshDealerships()
    {

    }

    @Override
    public void getFilters()
    {
        mAuctionListsRepo.getFilters( mListContainerCallback );
    }

    /**
     * The string is passed on unchanged; a successful save posts a list refresh event rather than
     * updating the view.
     */
    @Override
    public void saveFilters(String sortUrl)
    {
        mAuctionListsRepo.saveFilters(sortUrl, mListContainerCallback );
    }

    @Override
    public void getSortPreferences(Constants.TAB_TYPE tabType)
    {
        mAuctionListsRepo.getSortPreferences(tabType, mListContainerCallback );
    }

    /**
     * handleApiEvent later reads the tab from the result event's tab_type string property, not
     * from this argument.
     */
    @Override
    public void saveSortPreferences(Constants.TAB_TYPE tabType,String sortUrl)
    {
        mAuctionListsRepo.saveSortPreferences(tabType, sortUrl, mListContainerCallback );
    }

    @Override
    public void queryMessageDetails( String messageId )
    {
        mAuctionListsRepo.queryMessageDetails(messageId,  mListContainerCallback );
    }

    @Override
    public void updateUnreadNotifications()
    {
        mAuctionListsRepo.getUnreadNotificationCount(  mListContainerCallback );
    }

    @Override
    public void hasFinalizableAuctions() {
        mAuctionListsRepo.hasFinalizableAuctions(mListContainerCallback);
    }

    /**
     * Synchronized on the presenter, so results that arrive on different threads are parsed and
     * posted one at a time.
     */
    private synchronized void handleApiEvent( final ApiEvent apiEvent )
    {
        if ( apiEvent instanceof UnreadNotificationCountEvent && apiEvent.isSuccess() )
        {
            try
            {
                // The message must be a decimal integer; for example, "4" posts a
                // NotificationEvent with a count of 4.
                int unreadNotificationCount = Integer.parseInt( apiEvent.getMessage() );
                mEventBus.post( new NotificationEvent( null, unreadNotificationCount ) );
            }
            catch ( NumberFormatException e )
            {
                // Text that cannot be parsed is logged, and a count of 99 is posted instead, so
                // subscribers still receive a value.
                Timber.e( "Unable to parse integer value for: " + apiEvent.getMessage() );
                mEventBus.post( new NotificationEvent( null, 99 ) );
            }
        }

        if ( apiEvent instanceof MessageDetailsEvent && apiEvent.isSuccess() )
        {
            // Expects an object holding a "messages" object, which in turn holds a "messages"
            // array; only element 0 is read, and a missing key or an empty array throws out of
            // this handler.
            String response = apiEvent.getMessage();
            Gson gson = new Gson();
            JsonObject data = gson.fromJson( response, JsonObject.class );

            JsonObject messagesObject = data.get("messages").getAsJsonObject();
            JsonArray messages = messagesObject.get("messages").getAsJsonArray();

            JsonObject obj = messages.get(0).getAsJsonObject();

            NotificationMessageGson tempNotification = gson.fromJson( obj , NotificationMessageGson.class);

            // Posted sticky, so a subscriber that registers later still gets the banner message.
            mEventBus.postSticky( new FinalizeBannerMessage( 0, tempNotification ));

        }

        // Like the other branches this checks isSuccess, so a failed event with a null message
        // does not reach fromJson.
        if ( apiEvent instanceof FinalizableAuctionsEvent && apiEvent.isSuccess() )
        {
            // The TypeToken keeps the generic element type, so Gson builds FinalizeAuctionsData
            // objects instead of plain maps.
            Type finalizeAuctionDataObject = new TypeToken< GsonResponseV2< ArrayList< FinalizeAuctionsData > > >(){}.getType();
            GsonResponseV2<ArrayList<FinalizeAuctionsData>> finalizeAuctionDataList = new Gson().fromJson( apiEvent.getMessage(), finalizeAuctionDataObject );
            ArrayList<FinalizeAuctionsData> finalizeAuctionsDataArrayList = finalizeAuctionDataList.getData();

            // Show finalization popup if they have at least one finalizable auction
            if ( finalizeAuctionsDataArrayList != null && finalizeAuctionsDataArrayList.size() > 0 )
            {
                updateView( new ViewTransaction< ListContainerContract.View >()
                {
                    @Override
                    public void updateView( ListContainerContract.View view )
                    {
                        view.showFinalizationModal();
                    }
                } );
            }
        }

        if ( apiEvent instanceof FiltersQueryEvent && apiEvent.isSuccess() )
        {
            Gson gson = new GsonBuilder().serializeNulls().create();

            Type sectionListType = new TypeToken<ArrayList<Section>>(){}.getType();
            // The message must be a JSON array of sections; the list is final so the view
            // transaction below can capture it.
            final ArrayList<Section> sections = gson.fromJson( apiEvent.getMessage(), sectionListType);

            Timber.d(apiEvent.getMessage());

            updateView(new ViewTransaction<ListContainerContract.View>() {
                @Override
                public void updateView(ListContainerContract.View view)
                {
                    view.updateFilterPreferences(sections);
                }
            });
        }

        // A successful filter save only asks the auction lists to refresh; the view is not updated
        // here.
        if ( apiEvent instanceof SaveFiltersEvent && apiEvent.isSuccess() )
        {
            Timber.d("Sending auction refresh event");
            mEventBus.post( new RefreshAuctionListEvent( 0, null ) );
        }

        // A successful sort save both triggers a list refresh and pushes the saved sort string,
        // with its tab, to the view.
        if ( apiEvent instanceof SaveSortPrefsEvent && apiEvent.isSuccess() )
        {
            mEventBus.post( new RefreshAuctionListEvent( 0, null ) );

            if (apiEvent.isSuccess() )
            {
                updateView(new ViewTransaction<ListContainerContract.View>()
                {
                    @Override
                    public void updateView(ListContainerContract.View view)
                    {
                        // valueOf needs tab_type to hold the exact name of a TAB_TYPE constant,
                        // such as "SELLING"; any other value, or null, throws when the transaction
                        // runs.
                        Constants.TAB_TYPE tabType = Constants.TAB_TYPE.valueOf(apiEvent.getStringProperty("tab_type"));
                        view.updateSortPreferences(tabType, apiEvent.getMessage());
                    }
                });
            }
        }

        // A sort-preference query reaches the view the same way as a save, but without a list
        // refresh.
        if ( apiEvent instanceof SortPreferencesQueryEvent && apiEvent.isSuccess() )
        {
            updateView(new ViewTransaction<ListContainerContract.View>()
            {
                @Override
                public void updateView(ListContainerContract.View view)
                {
                    Constants.TAB_TYPE tabType = Constants.TAB_TYPE.valueOf(apiEvent.getStringProperty("tab_type"));
                    view.updateSortPreferences(tabType, apiEvent.getMessage());
                }
            });
        }
    }

}
