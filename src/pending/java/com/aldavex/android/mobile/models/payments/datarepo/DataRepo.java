/*
 * Fetches the payment providers for a payment mode and delivers the result as a
 * RefreshPaymentProvidersEvent to the caller's PaymentContract.Callback. getPayProviders hands a
 * listener to Api and returns immediately; the callback runs later from onSuccess or onFailure,
 * once per outcome. Api and Analytics are set by field injection after the empty constructor, so
 * the instance must be injected before use.
 */
package com.aldavex.android.mobile.models.payments.datarepo;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.core.util.JSONUtils;
import com.aldavex.android.mobile.activity.payments.fragments.payment.PaymentContract;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.models.payments.events.RefreshPaymentProvidersEvent;
import com.aldavex.android.mobile.util.Api;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class DataRepo {
    @Inject
    Api mApi;

    @Inject
    Analytics mAnalytics;

    // empty constructor
    @Inject
    public DataRepo() {

    }

    public void getPayProviders(String paymentMode, PaymentContract.Callback callback) {
        mApi.getPaymentProviders(paymentMode, new NetworkResponseListener() {
            @Override
            public void onSuccess(final JSONObject response) {
                // A response that fails the API check is reported like a network failure, with a
                // null message and success set to false.
                if (Api.validApi2Response(response)) {
                    // Here the provider list is the top-level data array itself, passed on as JSON
                    // text with id 0.
                    final JSONArray paymentProviders = JSONUtils.getArrayFromJSON(response, "data");
                    callback.onApiEvent(new RefreshPaymentProvidersEvent(0, paymentProviders.toString(), true));
                } else {
                    callback.onApiEvent(new RefreshPaymentProvidersEvent(0, null, false));
                }
            }

            @Override
            public void onFailure(final Exception ex) {
                // The failure event reaches the callback before the exception is logged.
                callback.onApiEvent(new RefreshPaymentProvidersEvent(0, null, false));
                Timber.e(ex);
            }
        });
    }
}
