/*
 * Wraps the Api calls for proxy and persistent-proxy bidding and turns each network result into an
 * event. queryProxyTypes, placeBid, updateProxyBid and cancelProxyBid report through the caller's
 * PersistentProxyContract.Callback, sending one event per listener call; that event's success flag
 * is false on a network failure or an invalid response. getSettings has no callback: it posts a
 * sticky ProxyBiddingSettingEvent on the injected EventBus and reports nothing on failure. mApi
 * and mEventbus are field-injected after construction, so no method may run before injection.
 */
package com.aldavex.android.mobile.auction.bid.persistentproxy;

import com.aldavex.android.mobile.auction.Bid;
import com.aldavex.android.mobile.auction.bid.persistentproxy.model.events.CancelProxyBidEvent;
import com.aldavex.android.mobile.auction.bid.persistentproxy.model.events.ProxyBidEvent;
import com.aldavex.android.mobile.auction.bid.persistentproxy.model.events.ProxyBiddingSettingEvent;
import com.aldavex.android.mobile.auction.bid.persistentproxy.model.events.ProxyTypesEvent;
import com.aldavex.android.mobile.auction.bid.persistentproxy.model.events.UpdateProxyBidEvent;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.util.Api;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import timber.log.Timber;

public class DataRepo {
    @Inject
    Api mApi;
    @Inject
    EventBus mEventbus;

    /**
     * Empty on purpose; both fields stay null until members injection assigns them.
     */
    @Inject
    public DataRepo() {

    }

    /**
     * On a response that passes validApi2Response, the event carries the response as JSON text.
     * Invalid responses and failures both yield a failed event with a null payload, so callers
     * cannot tell the two apart.
     */
    public void queryProxyTypes(PersistentProxyContract.Callback callback) {
        mApi.getProxyTypes(new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                if (Api.validApi2Response(response)) {
                    callback.onApiEvent(new ProxyTypesEvent(0L, response.toString(), true));
                } else {
                    callback.onApiEvent(new ProxyTypesEvent(0L, null, false));
                }
            }

            @Override
            public void onFailure(Exception error) {
                callback.onApiEvent(new ProxyTypesEvent(0L, null, false));
            }
        });
    }

    /**
     * The flag picks the bid type: true sends PERSISTENT_PROXY and false sends PROXY_BID, with the
     * same amount and proxyAmount either way.
     */
    public void placeBid(String auctionEntryId, String amount, int proxyAmount, boolean isPersistentProxyBid, PersistentProxyContract.Callback callback) {
        Bid.BidType bidType = isPersistentProxyBid ? Bid.BidType.PERSISTENT_PROXY : Bid.BidType.PROXY_BID;
        mApi.placeBid(auctionEntryId, amount, proxyAmount, bidType, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                Timber.d("PersistentProxyDataRepo response: %s", response.toString());
                // This call is checked with validApiResponse, while the other calls in this class
                // use validApi2Response.
                if (Api.validApiResponse(response)) {
                    //success
                    callback.onApiEvent(new ProxyBidEvent(0L, response.toString(), true));
                } else {
                    // Starts empty, so a null response or one without a message field still
                    // produces an error event, just with an empty message.
                    String errorMessage = "";
                    if (response != null) {
                        try {
                            // getString throws when the key is absent; the exception is logged,
                            // and the message stays empty.
                            errorMessage = response.getString("message");
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                    ProxyBidEvent errorEvent = new ProxyBidEvent(0L, null, false);
                    errorEvent.setErrorMessage(errorMessage);
                    callback.onApiEvent(errorEvent);
                }
            }

            @Override
            public void onFailure(Exception error) {
                // A network failure sends no error message, unlike the invalid-response branch
                // above.
                callback.onApiEvent(new ProxyBidEvent(0L, null, false));
            }
        });
    }

    /**
     * Both outcomes carry a null payload; only the success flag tells the caller whether the
     * update applied.
     */
    public void updateProxyBid(String persistentProxyBidId, int newAmount, PersistentProxyContract.Callback callback) {
        mApi.updatePersistentProxyBid(persistentProxyBidId, newAmount, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                if (Api.validApi2Response(response)) {
                    callback.onApiEvent(new UpdateProxyBidEvent(0L, null, true));
                } else {
                    callback.onApiEvent(new UpdateProxyBidEvent(0L, null, false));
                }
            }

            @Override
            public void onFailure(Exception error) {
                callback.onApiEvent(new UpdateProxyBidEvent(0L, null, false));
            }
        });
    }

    /**
     * Same shape as updateProxyBid: a null payload and a success flag, with a failed event for
     * both network errors and invalid responses.
     */
    public void cancelProxyBid(String persistentProxyBidId, PersistentProxyContract.Callback callback) {
        mApi.deletePersistentProxyBid(persistentProxyBidId, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                if (Api.validApi2Response(response)) {
                    callback.onApiEvent(new CancelProxyBidEvent(0L, null, true));
                } else {
                    callback.onApiEvent(new CancelProxyBidEvent(0L, null, false));
                }
            }

            @Override
            public void onFailure(Exception error) {
                callback.onApiEvent(new CancelProxyBidEvent(0L, null, false));
            }
        });
    }

    /**
     * Delivers its result through the EventBus rather than a callback, so any registered
     * subscriber receives the settings.
     */
    public void getSettings() {
        mApi.getUserSettings(new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                if (Api.validApi2Response(response)) {
                    // Clears any earlier settings event before posting the new one as sticky, so
                    // subscribers that register later receive the latest settings. An invalid
                    // response leaves the previous sticky event in place.
                    mEventbus.removeStickyEvent(ProxyBiddingSettingEvent.class);
                    mEventbus.postSticky(new ProxyBiddingSettingEvent(0L, response.toString()));
                }
            }

            // Failures are ignored, so the last successfully posted settings event, if any, stays
            // current.
            @Override
            public void onFailure(Exception error) {
                //swallow
            }
        });
    }

}
