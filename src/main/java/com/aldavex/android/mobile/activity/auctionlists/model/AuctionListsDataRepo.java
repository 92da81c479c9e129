/*
 * Fetches auction lists and auction details through the injected Api and reports each outcome to
 * an AuctionListContract.Callback as an ApiEvent. Each listener callback ends in one postApiEvent
 * call: a valid response puts the response JSON in the event's message and sets success, while an
 * invalid response or a network failure sends the event with a null message and success false.
 * List requests also attach a "clear_list" property and record the polling flag and path on the
 * event.
 */
package com.aldavex.android.mobile.activity.auctionlists.model;

import com.aldavex.android.mobile.activity.auctionlists.AuctionListContract;
import com.aldavex.android.mobile.activity.auctionlists.events.AuctionDetailsEvent;
import com.aldavex.android.mobile.activity.auctionlists.events.AuctionListEvent;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.aldavex.android.mobile.util.Api;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * AuctionListsDataRepo
 */

public class AuctionListsDataRepo {

    private static final String TAG = "AuctionListsDataRepo";


    /**
     * Set by field injection after construction, so it must be injected before any request method
     * runs, or the mApi calls throw NullPointerException.
     */
    @Inject
    Api mApi;

    @Inject
    public AuctionListsDataRepo() {

    }

    /**
     * Same flow as getAuctionList but through queryAuctionListV2, validated with
     * validApi2Response; that Api call takes offset, limit and token in a different order from
     * getAuctionListForPath.
     */
    public void getAuctionListV2(String authToken,
                                 int offset,
                                 int limit,
                                 boolean clearList,
                                 boolean isPolling,
                                 final AuctionListContract.Callback callback){
        final HashMap<String, Object> properties = new HashMap<>();
            properties.put("clear_list", clearList);
        // The event starts as a failure with session 0 and a null message, so the failure paths
        // post it without changes.
        final AuctionListEvent event = new AuctionListEvent(0, null, false);
        event.setHasPollingResponse(isPolling);
        // The authToken argument is what the event reports as its path.
        event.setPath(authToken);

        mApi.queryAuctionListV2(offset, limit, authToken, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                if(!Api.validApi2Response(response)) {
                    postApiEvent(event, callback, properties);
                }else{
                    event.setMessage(response.toString());
                    event.setSuccess(true);
                    postApiEvent(event, callback, properties);
                }
            }

            @Override
            public void onFailure(Exception e) {
                postApiEvent(event, callback, properties);
            }
        });
    }

    public void getAuctionList(String authToken, int offset, int limit, boolean clearList,
                               boolean isPolling, final AuctionListContract.Callback callback) {
        final HashMap<String, Object> properties = new HashMap<>();
        properties.put("clear_list", clearList);

        final AuctionListEvent event = new AuctionListEvent(0, null, false);
        event.setHasPollingResponse(isPolling);
        event.setPath(authToken);

        mApi.getAuctionListForPath(authToken, offset, limit, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                if (!Api.validApiResponse(response)) {
                    postApiEvent(event, callback, properties);
                } else {
                    event.setMessage(response.toString());
                    event.setSuccess(true);
                    postApiEvent(event, callback, properties);
                }
            }

            @Override
            public void onFailure(Exception e) {
                postApiEvent(event, callback, properties);
            }
        });
    }

    /**
     * Overload for a normal load: isPolling is false.
     */
    public void getAuctionList(String authToken, int offset, int limit, boolean clearList,
                               final AuctionListContract.Callback callback) {
        getAuctionList(authToken, offset, limit, clearList, false, callback);
    }

    /**
     * Polling never clears the list: clearList is fixed to false and isPolling to true.
     */
    public void pollAuctionList(String authToken, int offset, int limit,
                                final AuctionListContract.Callback callback) {
        getAuctionList(authToken, offset, limit, false, true, callback);
    }

    /**
     * Unlike the list calls, builds a new AuctionDetailsEvent for each outcome and passes no
     * properties, so postApiEvent skips addProperties.
     */
    public void getAuctionDetails(String authToken, final AuctionListContract.Callback callback) {
        mApi.getAuctionDetailsForPath(authToken, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                if (!Api.validApiResponse(response)) {
                    postApiEvent(new AuctionDetailsEvent(0, null, false), callback, null);
                } else {
                    postApiEvent(new AuctionDetailsEvent(0, response.toString(), true), callback, null);
                }
            }

            @Override
            public void onFailure(Exception e) {
                postApiEvent(new AuctionDetailsEvent(0, null, false), callback, null);
            }
        });
    }

    /**
     * Synchronized on the repository, so responses arriving on different threads reach the
     * callback one at a time. Properties are merged into the event only when a map is given.
     */
    synchronized private void postApiEvent(ApiEvent event,
                                           AuctionListContract.Callback callback,
                                           HashMap<String, Object> property) {
        if (null != property) {
            event.addProperties(property);
        }
        callback.onApiEvent(event);
    }

}
