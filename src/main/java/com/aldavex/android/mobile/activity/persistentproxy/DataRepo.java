/*
 * Turns the Api calls behind the persistent proxy screen into success or failure events. Proxy
 * types, bids, updates and cancels report back through the PersistentProxyContract.Callback passed
 * in. Each gets a fresh event whose flag says whether the reply passed the API validity check, and
 * only proxy types and placed bids carry the reply JSON as text. Settings go another way: they are
 * posted as a sticky event on the injected EventBus, so a subscriber that registers later still
 * gets the latest copy. mApi must be injected before any call, and mEventbus before getSettings.
 */
package com.aldavex.android.mobile.activity.persistentproxy;

import com.aldavex.android.mobile.activity.persistentproxy.model.events.CancelProxyBidEvent;
import com.aldavex.android.mobile.activity.persistentproxy.model.events.ProxyBidEvent;
import com.aldavex.android.mobile.activity.persistentproxy.model.events.ProxyBiddingSettingEvent;
import com.aldavex.android.mobile.activity.persistentproxy.model.events.ProxyTypesEvent;
import com.aldavex.android.mobile.activity.persistentproxy.model.events.UpdateProxyBidEvent;
import com.aldavex.android.mobile.auction.Bid;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.util.Api;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import timber.log.Timber;

public class DataRepo {

    @Inject Api mApi;
    @Inject EventBus mEventbus;

    @Inject
    public DataRepo(){
        super();
    }

    /**
     * A reply that fails validation and a network failure produce the same event: null payload and
     * a false flag. The caller cannot tell them apart.
     */
    public void queryProxyTypes(final PersistentProxyContract.Callback callback){
        mApi.getProxyTypes(new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                if(Api.validApi2Response(response)){
                    callback.onApiEvent(new ProxyTypesEvent(0, JSONObjectInstrumentation.toString(response), true));
                }else{
                    callback.onApiEvent(new ProxyTypesEvent(0, null, false));
                }
            }

            @Override
            public void onFailure(Exception exception) {
                callback.onApiEvent(new ProxyTypesEvent(0, null, false));
            }
        });
    }

    public void placeBid(final String auctionId, final String bidderId,
                         final int amount, final boolean isPersistent,
                         final PersistentProxyContract.Callback callback){
        // The flag picks which bid type the server is asked to place; the amount is passed through
        // as given, with no check here.
        Bid.BidType bidType = isPersistent ? Bid.BidType.PERSISTENT_PROXY : Bid.BidType.PROXY_BID;
        mApi.placeBid(auctionId, bidderId, amount, bidType, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                Timber.d("PersistentProxyDataRepo response: %s", JSONObjectInstrumentation.toString(response));
                // Unlike the other calls, bids are checked with validApiResponse rather than
                // validApi2Response.
                if(Api.validApiResponse(response)){
                    callback.onApiEvent(new ProxyBidEvent(0, JSONObjectInstrumentation.toString(response), true));
                }else{
                    // Starts empty, so a null response, or one with no readable "message" field,
                    // gives an error event with an empty message rather than a null one.
                    String msg = "";
                    if(response != null){
                        try {
                            msg = response.getString("message");
                        }catch (Exception e){
                            Timber.e(e);
                        }
                    }
                    ProxyBidEvent e = new ProxyBidEvent(0, null, false);
                    e.setErrorMessage(msg);
                    callback.onApiEvent(e);
                }
            }

            @Override
            public void onFailure(Exception exception) {
                // Transport failures carry no error message at all, unlike rejected replies above.
                callback.onApiEvent(new ProxyBidEvent(0, null, false));
            }
        });
    }


    public void updateProxyBid(String newBidId, int newProxyBidAmount, final PersistentProxyContract.Callback callback) {
        mApi.updatePersistentProxyBid(newBidId, newProxyBidAmount, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                if (Api.validApi2Response(response)) {
                    // Success carries no payload; only the flag reaches the callback.
                    callback.onApiEvent(new UpdateProxyBidEvent(0, null, true));
                } else {
                    callback.onApiEvent(new UpdateProxyBidEvent(0, null, false));
                }
            }

            @Override
            public void onFailure(Exception exception) {
                callback.onApiEvent(new UpdateProxyBidEvent(0, null, false));
            }
        });
    }

    public void cancelProxyBid(String bidId, final PersistentProxyContract.Callback callback) {
        mApi.deletePersistentProxyBid(bidId, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                if (Api.validApi2Response(response)) {
                    callback.onApiEvent(new CancelProxyBidEvent(0, null, true));
                } else {
                    callback.onApiEvent(new CancelProxyBidEvent(0, null, false));
                }
            }

            @Override
            public void onFailure(Exception exception) {
                callback.onApiEvent(new CancelProxyBidEvent(0, null, false));
            }
        });
    }

    /**
     * Has no callback: results only reach EventBus subscribers. A failed or invalid reply posts
     * nothing, so an earlier sticky settings event stays in place.
     */
    public void getSettings() {
        mApi.getUserSettings(new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                if(Api.validApi2Response(response)){
                    // The old sticky event is removed first, so only the newest settings reply
                    // stays sticky for late subscribers.
                    mEventbus.removeStickyEvent(ProxyBiddingSettingEvent.class);
                    mEventbus.postSticky(new ProxyBiddingSettingEvent(0, JSONObjectInstrumentation.toString(response)));
                }
            }
            @Override
            public void onFailure(Exception exception) {
            }
        });
    }
}
