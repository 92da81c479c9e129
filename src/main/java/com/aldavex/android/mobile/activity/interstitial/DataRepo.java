/*
 * Fetches app messages through the injected Api and reports each outcome to the callback as an
 * AppMessagesEvent. When Api.validApi2Response accepts the response, the event carries the raw
 * JSON text with success true. Otherwise it carries a null message with success false. A network
 * failure produces the same failure event as a rejected response.
 */
package com.aldavex.android.mobile.activity.interstitial;

import com.aldavex.android.mobile.activity.interstitial.model.event.AppMessagesEvent;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.util.Api;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

public class DataRepo {

    @Inject
    Api mApi;

    @Inject
    public DataRepo() {
    }

    /**
     * mApi must be injected before this is called; the callback fires whenever the Api invokes
     * either listener method.
     */
    public void getMessage(final OnboardingContract.Callback callback) {
        mApi.getAppMessages(new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                Timber.d("response: " + response);
                if (Api.validApi2Response(response)) {
                    callback.onApiEvent(new AppMessagesEvent(0L, response.toString(), true));
                } else {
                    callback.onApiEvent(new AppMessagesEvent(0L, null, false));
                }
            }

            @Override
            public void onFailure(Exception e) {
                callback.onApiEvent(new AppMessagesEvent(0L, null, false));
            }
        });
    }
}
