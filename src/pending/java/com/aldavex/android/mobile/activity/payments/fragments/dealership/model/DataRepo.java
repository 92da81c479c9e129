/*
 * Wraps Api calls for checkout options and for choosing the winning dealership, turning each
 * network response into an ApiEvent passed to the caller's callback. A body that passes
 * Api.validApi2Response yields an event with the JSON text and true. A body that fails that check
 * yields the text with false. A network failure yields a null response with false. Every event
 * carries id 0, and mApi must be injected before any method is called.
 */
package com.aldavex.android.mobile.activity.payments.fragments.dealership.model;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.mobile.activity.payments.PaymentContract;
import com.aldavex.android.mobile.activity.payments.fragments.dealership.DealershipContract;
import com.aldavex.android.mobile.activity.payments.fragments.dealership.model.events.RefreshCheckoutOptionsEvent;
import com.aldavex.android.mobile.activity.payments.fragments.dealership.model.events.SetWinningDealershipEvent;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.util.Api;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * The Dealership Data Repository
 */

public class DataRepo {
    /**
     * Set by DataRepo_MembersInjector; it stays null until injection runs.
     */
    @Inject
    Api mApi;
    @Inject
    Analytics mAnalytics;

    @Inject
    public DataRepo() {
    }
    /**
     * Overload taking the payment contract's callback type; apart from that type, its body matches
     * the DealershipContract overload below.
     */
    public void getCheckoutOptions(String dealerId, String winningBidId,
                                   final PaymentContract.Callback callback) {
        mApi.getCheckoutOptions(dealerId, winningBidId, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject object) {

                // A response that arrives but fails validation still reports its text, so the
                // receiver can read it with the false flag.
                if (Api.validApi2Response(object)) {
                    callback.onApiEvent(new RefreshCheckoutOptionsEvent(0,
                            object.toString(), true));
                } else {
                    callback.onApiEvent(new RefreshCheckoutOptionsEvent(0,
                            object.toString(), false));
                }
            }

            @Override
            public void onFailure(Exception exception) {
                // The exception is dropped here, so receivers see only a null response and false
                // and cannot tell failure causes apart.
                callback.onApiEvent(new RefreshCheckoutOptionsEvent(0,
                        null, false));
            }
        });
    }

    /**
     * Same request and event mapping as the overload above, for the dealership screen's callback.
     */
    public void getCheckoutOptions(String dealerId, String winningBidId,
                                   final DealershipContract.Callback callback) {
        mApi.getCheckoutOptions(dealerId, winningBidId, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject object) {

                if (Api.validApi2Response(object)) {
                    callback.onApiEvent(new RefreshCheckoutOptionsEvent(0,
                            object.toString(), true));
                } else {
                    callback.onApiEvent(new RefreshCheckoutOptionsEvent(0,
                            object.toString(), false));
                }
            }

            @Override
            public void onFailure(Exception exception) {
                callback.onApiEvent(new RefreshCheckoutOptionsEvent(0,
                        null, false));
            }
        });
    }
    /**
     * Posts the winning bid for the dealer and reports the result as a SetWinningDealershipEvent,
     * using the same valid, invalid and failure mapping as the checkout-options calls.
     */
    public void setWinningDealership(String dealerId, String winningBidId,
                                     final DealershipContract.Callback callback) {
        mApi.postWinningDealership(dealerId, winningBidId, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject object) {
                if(Api.validApi2Response(object)) {
                    callback.onApiEvent(new SetWinningDealershipEvent(0, object.toString(), true));
                }
                else {
                    callback.onApiEvent(new SetWinningDealershipEvent(0, object.toString(), false));
                }

            }

            @Override
            public void onFailure(Exception exception) {
                callback.onApiEvent(new SetWinningDealershipEvent(0, null, false));
            }
        });
    }

}
