/*
 * Sends login parameters through the injected Api and turns each outcome into a LoginEvent handed
 * to the caller's callback. mApi is filled by field injection after the constructor runs, so login
 * depends on injection having happened first.
 */
package com.aldavex.android.mobile.activity.login.model;

import com.aldavex.android.mobile.activity.login.LoginContract;
import com.aldavex.android.mobile.activity.login.model.events.LoginEvent;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.util.Api;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import org.json.JSONObject;

public class DataRepo {

    @Inject
    Api mApi;

    private final String TAG = "Login DataStore";

    @Inject
    public DataRepo() {
    }

    public void login(JsonObject params, LoginContract.Callback callback) {
        mApi.login(params, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                // Validity comes only from Api.validApi2Response; in both branches the full
                // response text is passed on, with a timestamp of 0.
                if(Api.validApi2Response(response))
                    callback.onApiEvent(new LoginEvent(0, response.toString(), true));
                else
                    callback.onApiEvent(new LoginEvent(0, response.toString(), false));
            }

            @Override
            public void onFailure(Exception e) {
                // A failed request has no body, so the event carries a null message and is marked
                // invalid.
                callback.onApiEvent(new LoginEvent(0, null, false));
            }
        });
    }
}
