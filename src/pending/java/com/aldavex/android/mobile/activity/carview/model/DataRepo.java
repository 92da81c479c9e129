/*
 * Wraps three Api calls for one auction and dealer, and turns each reply into an event passed to
 * the caller's CarViewContract.Callback. Each method gives Api a listener. On success it checks
 * the reply with Api.validApi2Response and sends an event carrying the JSON text and true;
 * otherwise the event carries false. Api and Analytics are set by field injection after the
 * constructor runs, so both must be set before any method is called.
 */
package com.aldavex.android.mobile.activity.carview.model;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.analytics.CustomProperties;
import com.aldavex.android.mobile.activity.carview.CarViewContract;
import com.aldavex.android.mobile.activity.reportissue.model.events.RefreshIssuesEvent;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.models.auction.events.GetAuctionDetailsEvent;
import com.aldavex.android.mobile.models.checkout.events.RefreshCheckoutOptionsEvent;
import com.aldavex.android.mobile.util.Api;

import javax.inject.Inject;

import org.json.JSONObject;

public class DataRepo {
    @Inject
    Api mApi;

    @Inject
    Analytics mAnalytics;

    private final String TAG = "Carview Datarepo";

    @Inject
    public DataRepo() {

    }

    public void getCheckoutOptions(String auctionId, String dealerId, final CarViewContract.Callback callback) {
        mApi.getCheckoutOptions(dealerId, auctionId, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject object) {
                if (Api.validApi2Response(object)) {
                    callback.onApiEvent(new RefreshCheckoutOptionsEvent(0, object.toString(), true));
                } else {
                    // An invalid reply still carries its JSON text here, while the other two
                    // methods pass null in the same case.
                    callback.onApiEvent(new RefreshCheckoutOptionsEvent(0, object.toString(), false));
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A failed request gives a null body and false; the exception itself is dropped.
                callback.onApiEvent(new RefreshCheckoutOptionsEvent(0, null, false));
            }
        });
    }

    public void getAuctionDetails(final String auctionId, final String dealerId, final CarViewContract.Callback callback) {
        mApi.getAuctionDetails(auctionId, dealerId, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject object) {
                // Only a reply that passes the check carries its body; an invalid reply and a
                // failure give the same null, false event.
                if (Api.validApi2Response(object)) {
                    callback.onApiEvent(new GetAuctionDetailsEvent(0, object.toString(), true));
                } else {
                    callback.onApiEvent(new GetAuctionDetailsEvent(0, null, false));
                }
            }

            @Override
            public void onFailure(Exception e) {
                callback.onApiEvent(new GetAuctionDetailsEvent(0, null, false));
            }
        });
    }

    public void getAuctionActions(final String auctionId, final String dealerId, final CarViewContract.Callback callback) {
        mApi.getAuctionActions(auctionId, dealerId, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject object) {
                if (Api.validApi2Response(object)) {
                    callback.onApiEvent(new RefreshIssuesEvent(0, object.toString(), true));
                } else {
                    // Only this invalid-reply branch records an analytics event, tagged with the
                    // auction and dealer ids. Request failures are not tracked.
                    mAnalytics.track(new CustomProperties("Auction Issue Screen Load Error").add("auction_id", auctionId).add("dealer_id", dealerId));
                    callback.onApiEvent(new RefreshIssuesEvent(0, null, false));
                }
            }

            @Override
            public void onFailure(Exception e) {
                callback.onApiEvent(new RefreshIssuesEvent(0, null, false));
            }
        });
    }

}
