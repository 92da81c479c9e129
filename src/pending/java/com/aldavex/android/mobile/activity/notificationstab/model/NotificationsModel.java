package com.aldavex.android.mobile.activity.notificationstab.model;

import com.aldavex.android.mobile.activity.notificationstab.NotificationsContract;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.aldavex.android.mobile.util.Api;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Wraps the notification API calls and hands every outcome, success or failure, back through the
 * presenter callback as an ApiEvent.
 */
public class NotificationsModel {
    private static final String TAG = "NotificationsModel";

    @Inject
    Api mApi;

    @Inject
    public NotificationsModel() {}

    /**
     * The reset flag only goes into the event properties, so the presenter can decide whether to
     * replace or append the page; it is never sent to the server. Only the "all" message filter is
     * requested.
     */
    public void getNotifications(long processId, int page, int length, boolean reset,
                                 NotificationsContract.Callback callback) {

        // optional properties to add to the ApiEvent to determine how to handle the returned data
        final HashMap<String, Object> properties = new HashMap<>();
        properties.put("reset", reset);

        mApi.getNotificationsV2("all", page, length, new NetworkResponseListener() {
            @Override
            public void onFailure(Exception e) {
                Timber.e(e);

                // Failures keep the properties too, so the presenter still sees the reset flag.
                postApiEvent(processId, null, false, properties, callback);

            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // A response that arrives but fails API v2 validation is reported in the same way
                // as a network failure: null response, success false.
                final boolean success = Api.validApi2Response(jsonObject);
                if (!success) {
                    postApiEvent(processId, null, false, properties, callback);
                    return;
                }

                // jsonObject is already declared as a JSONObject, so the instanceof test is true
                // for any non-null value. The string goes through the New Relic instrumentation
                // wrapper rather than a plain toString().
                postApiEvent(processId,
                        jsonObject instanceof JSONObject ? JSONObjectInstrumentation.toString((JSONObject) jsonObject) : jsonObject.toString(),
                        true,
                        properties,
                        callback);
            }
        });


    }

    /**
     * sets all notifications as read on the server
     */
    public void markAllAsRead(long processId, NotificationsContract.Callback callback) {
        // The two mark-as-read calls pass no properties, so their events carry only the process
        // id, the response and the success flag.
        mApi.markAllAsReadV2(new NetworkResponseListener() {
            @Override
            public void onFailure(Exception e) {
                Timber.e(e);
                postApiEvent(processId, null, false, null, callback);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                boolean success = Api.validApi2Response(jsonObject);

                if (!success) {
                    postApiEvent(processId, null, false, null, callback);
                } else {
                    Timber.d((jsonObject instanceof JSONObject ? JSONObjectInstrumentation.toString((JSONObject) jsonObject) : jsonObject.toString()));
                    postApiEvent(processId,
                            jsonObject instanceof JSONObject ? JSONObjectInstrumentation.toString((JSONObject) jsonObject) : jsonObject.toString(),
                            true,
                            null,
                            callback);
                }
            }
        });
    }


    /**
     * set a particular message as read on the server
     */
    public void markMessageAsRead(long processId, String messageId, NotificationsContract.Callback callback) {
        mApi.markMessageAsReadV2(messageId, new NetworkResponseListener() {
            @Override
            public void onFailure(Exception e) {
                Timber.e(e);
                postApiEvent(processId, null, false, null, callback);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                boolean success = Api.validApi2Response(jsonObject);

                if (!success) {
                    postApiEvent(processId, null, false, null, callback);
                } else {
                    Timber.d((jsonObject instanceof JSONObject ? JSONObjectInstrumentation.toString((JSONObject) jsonObject) : jsonObject.toString()));
                    postApiEvent(processId,
                            jsonObject instanceof JSONObject ? JSONObjectInstrumentation.toString((JSONObject) jsonObject) : jsonObject.toString(),
                            true,
                            null,
                            callback);
                }
            }
        });
    }

    /**
     * Build an ApiEvent and post it back to the presenter
     *
     * @param processId    number used to determine the type of process that had been originally called so we know how to handle the data
     * @param response     the response data
     * @param success      whether or not the process was successful
     * @param propertyMap  optional properties to add to the ApiEvent to help process the response data
     * @param callback     presenter's callback we will send this information back to
     */
    protected void postApiEvent(long processId, String response, boolean success,
                                HashMap<String, Object> propertyMap,
                                NotificationsContract.Callback callback) {

        // processId travels unchanged, so the presenter can tell which request produced this
        // event.
        ApiEvent apiEvent = new ApiEvent(processId, response, success);
        if (null != propertyMap) {
            apiEvent.addProperties(propertyMap);
        }

        // The callback runs on whatever thread the API listener calls back on.
        callback.onApiEvent(apiEvent);
    }
}
