/*
 * Requests the arbitration plans for an auction and saves a chosen plan, turning each asynchronous
 * network reply into one event for the caller's ArbitrationContract.Callback. Both methods hand a
 * listener to Api and return at once; the callback runs later from onSuccess or onFailure.
 * Failures of either call are also tracked as an Arbitrations analytics event carrying the auction
 * id and an error text. Both methods share the injected Api and Analytics fields, so an instance
 * must be injected before either is called.
 */
package com.aldavex.android.mobile.models.arbitrations.datarepo;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.analytics.CustomProperties;
import com.aldavex.android.core.models.error.ErrorGsonV2;
import com.aldavex.android.core.util.JSONUtils;
import com.aldavex.android.mobile.activity.payments.fragments.arbitration.ArbitrationContract;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.models.arbitrations.events.RefreshExtendedArbsEvent;
import com.aldavex.android.mobile.models.arbitrations.events.SaveExtendedArbsEvent;
import com.aldavex.android.mobile.util.Api;
import com.google.gson.Gson;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class DataRepo {

    /**
     * Set by field injection after the constructor runs; both request methods dereference it.
     */
    @Inject
    Api mApi;

    @Inject
    Analytics mAnalytics;

    // empty constructor
    @Inject
    public DataRepo() {

    }

    /**
     * Each outcome yields exactly one RefreshExtendedArbsEvent with id 0: the plan JSON text and
     * true on success, or null and false otherwise.
     */
    public void getExtendedArbs(String auctionId, ArbitrationContract.Callback callback) {
        mApi.getExtendedArbs(auctionId, new NetworkResponseListener() {
            @Override
            public void onSuccess(final JSONObject response) {
                if (!Api.validApi2Response(response)) {
                    mAnalytics.track(new CustomProperties("Arbitrations")
                            .add("auction_id", auctionId)
                            .add("error", "Failed to fetch arbitration options"));


                    callback.onApiEvent(new RefreshExtendedArbsEvent(0, null, false));

                } else {
                    // The plans sit under data.available_arbitration_plans and reach the callback
                    // as serialized JSON array text.
                    final JSONArray data = JSONUtils.getArrayFromJSON(
                            JSONUtils.getJSONFromJSON(response, "data"),
                            "available_arbitration_plans");

                    callback.onApiEvent(new RefreshExtendedArbsEvent(0, data.toString(), true));

                }

            }

            @Override
            public void onFailure(final Exception ex) {
                mAnalytics.track(new CustomProperties("Arbitrations")
                        .add("auction_id", auctionId)
                        .add("error", "Unable to reach api"));

                callback.onApiEvent(new RefreshExtendedArbsEvent(0, null, false));
                Timber.e(ex);
            }
        });
    }

    /**
     * Takes the callback first, unlike getExtendedArbs; a valid reply always reports success, even
     * when its body lacks data.
     */
    public void saveArbitration(ArbitrationContract.Callback callback, String auctionId, int arbitrationPlanId) {
        mApi.saveArbitration(auctionId, arbitrationPlanId, new NetworkResponseListener() {

            @Override
            public void onSuccess(JSONObject response) {
                if (Api.validApi2Response(response)) {
                    Timber.d(response.toString());
                    // This check only picks the debug log line; it does not change the event sent
                    // below.
                    if (response != null && response.toString().contains("data")) {
                        Timber.d("Arbitration success");
                    } else {
                        Timber.d("Arbitration selection failed");
                    }

                    callback.onApiEvent(new SaveExtendedArbsEvent(0, "arbitration success", true));
                } else {
                    mAnalytics.track(new CustomProperties("Arbitrations")
                            .add("auction_id", auctionId)
                            .add("arbitration_id", arbitrationPlanId)
                            .add("error", "Unable to save arbitration option"));

                    Gson g = new Gson();
                    String message;
                    // The server's error message is preferred; a null response or a missing error
                    // object falls back to the fixed text.
                    ErrorGsonV2 error = response == null ? null : g.fromJson(response.toString(), ErrorGsonV2.class);
                    message = error != null && error.getError() != null
                            ? error.getError().getMessage() : "Unable to save arbitration option";

                    callback.onApiEvent(new SaveExtendedArbsEvent(0, message, false));
                }
            }

            @Override
            public void onFailure(Exception ex) {
                mAnalytics.track(new CustomProperties("Arbitrations")
                        .add("auction_id", auctionId)
                        .add("error", "Unable to reach api"));

                // Unlike getExtendedArbs, the failure message here is the exception's text rather
                // than null.
                callback.onApiEvent(new SaveExtendedArbsEvent(0, ex.toString(), false));
                Timber.d("Arbitration selection failed");
                Timber.e(ex);
            }
        });
    }

}
