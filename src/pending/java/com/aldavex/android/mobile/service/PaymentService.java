/*
 * Runs one purchase-completion job per incoming intent on the IntentService worker thread. First
 * it may reassign the auction's buyer dealership and waits for that. Then it issues three requests
 * without waiting between them: arbitration plan, payment method (ACH or not) and transport quote
 * accept or decline. Each request helper's callbacks record their outcome in the instance flags
 * and count down a shared latch once on every path, which lets onHandleIntent block until all
 * results are in. The payment flag alone then picks the ending: success starts the confirmation
 * screen with prices and an error text chosen from the other flags, while failure sends a local
 * fail broadcast.
 */
package com.aldavex.android.mobile.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.analytics.CustomProperties;
import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.core.util.JSONUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.PaymentConfirmationActivity;
import com.aldavex.android.mobile.auction.oauth.OAuth;
import com.aldavex.android.mobile.core.framework.ACVApplication;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.util.Api;
import com.aldavex.android.mobile.util.App;
import com.aldavex.android.mobile.util.NetworkUtils;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import okhttp3.HttpUrl;

import org.json.JSONObject;

import timber.log.Timber;

//TODO: can probably break this apart into subtasks and delegate off
public class PaymentService extends IntentService {

    public static final String TAG = "PaymentService";

    /**
     * ACTION_PAYMENT_TRANSPORT is the action that makes sendConfirmation copy the zip codes,
     * transport price and transport choice into the confirmation; ACTION_PAYMENT_FAIL is the
     * action of the local broadcast sent when payment fails.
     */
    public static final String ACTION_PAYMENT_TRANSPORT = "com.aldavex.payment_transport";
    public static final String ACTION_PAYMENT = "com.aldavex.payment";
    public static final String ACTION_PAYMENT_FAIL = "com.aldavex.transport_fail";

    // Intent extras
    public static final String KEY_ORIGIN_ZIP = "origin_zip";
    public static final String KEY_DESTINATION_ZIP = "destination_zip";

    public static final String KEY_TRANSPORT = "transport";

    public static final String KEY_PAYMENT_TYPE = "payment_type";
    public static final String KEY_PAYMENT_PROVIDERS = "payment_providers";

    public static final String KEY_IS_PAYMENT_VIA_ACH = "is_payment_via_ach";
    public static final String KEY_ACCOUNT_GUID = "account_guid";

    public static final String KEY_ERROR = "error";
    public static final String KEY_TRANSPORT_PRICE = "transport_price";

    public static final String KEY_TRANSPORT_SUCCESS = "transport_success";
    public static final String KEY_SHOW_TRANSPORTATION_FIRST = "show_transportation_first";

    public static final String KEY_ARBITRATION_STRING = "arbitration_details";
    public static final String KEY_ARBITRATION = "arbitration_id";
    public static final String KEY_ARBITRATION_COST = "arbitration_cost";
    public static final String KEY_ARBITRATION_REVOKED = "arbitration_revoked";

    /**
     * Sale price, buyer fee and buyer credit are read as int extras with 0 as the default and
     * passed unchanged to the confirmation screen.
     */
    public static final String KEY_SALE_PRICE = "sale_price";
    public static final String KEY_BUYER_FEE = "buyer_fee";
    public static final String KEY_BUYER_CREDIT = "buyer_credit";

    /**
     * When this extra is false or absent, setDealership skips its request and treats the
     * dealership step as succeeded.
     */
    public static final String KEY_DEALER_CHANGEABLE = "dealer_changeable";

    /**
     * These flags are written inside the network callbacks and read only after the latches are
     * awaited; a write made before countDown is visible to the thread returning from await, so no
     * other synchronization is used for them.
     */
    private boolean mPaymentSuccess = false;
    private boolean mTransportSuccess = false;
    private boolean mPaymentExists = false;
    private boolean mTransportExists = false;

    private Analytics mAnalytics;
    /**
     * Set by saveArbitration and setDealership; a false dealership result only changes the error
     * text on the confirmation, never whether payment is treated as done.
     */
    private boolean mArbitrationSuccess = false;
    private boolean mDealerChangeSuccess = false;

    public PaymentService() {
        super("PaymentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAnalytics = Analytics.getInstance();
    }

    // blocks
    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent does nothing: no request is made and nothing is broadcast.
        if(intent != null) {
            SessionInfoProvider sessionMgr = ((ACVApplication)getApplication()).getSessionManager();

            final String paymentType = intent.getStringExtra(KEY_PAYMENT_TYPE);
            final String userId = intent.getStringExtra("user_id");
            final String dealerId = intent.getStringExtra("dealer_id");
            final String sessionToken = intent.getStringExtra("session_token");
            final String auctionId = intent.getStringExtra("auction_id");
            // A missing arbitration extra yields -1, which saveArbitration reads as no plan
            // chosen.
            final int arbitration_id = intent.getIntExtra(KEY_ARBITRATION, -1);
            final boolean isPaymentViaACH = intent.getBooleanExtra(KEY_IS_PAYMENT_VIA_ACH, false);

            // The ACH payment path uses the logged-in session's dealer id, while the other
            // requests use the dealer_id extra from the intent.
            String appDealerId = sessionMgr.getDealerId();
            boolean dealerChangeable = intent.getBooleanExtra(KEY_DEALER_CHANGEABLE, false);


            // The count of 3 matches the three helpers below that each count down once:
            // saveArbitration, one of the two payment handlers, and selectTransport. Adding or
            // removing a helper means changing this count, or await returns too early or never.
            final CountDownLatch doneSignal = new CountDownLatch(3);
            CountDownLatch dealerSignal = new CountDownLatch(1);
            // The dealership reassignment runs before anything else: its single-count latch is
            // awaited before the arbitration, payment and transport requests are issued.
            setDealership(dealerId, auctionId, sessionMgr, dealerChangeable, dealerSignal);
            try {
                dealerSignal.await();
                saveArbitration(auctionId, arbitration_id, sessionMgr, doneSignal);

                // paymentType is passed into the accountGuid parameter, so on the ACH path the
                // payment type extra is what gets sent as the account guid.
                if (isPaymentViaACH) handleACHRequest(appDealerId, auctionId, paymentType, sessionMgr, doneSignal);
                else handleNonACHRequest(sessionToken, auctionId, paymentType, userId, dealerId, doneSignal);

                selectTransport(intent, auctionId,dealerId, sessionMgr, doneSignal);
                // Blocks the worker thread until all three callbacks have counted down; an
                // interrupt skips handleCompletedPayment, so neither a confirmation nor a fail
                // broadcast is sent.
                doneSignal.await();
                handleCompletedPayment(intent, paymentType);
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Only mPaymentSuccess picks the branch; a failed transport, arbitration or dealership step
     * still leads to a confirmation if payment succeeded.
     */
    private void handleCompletedPayment(Intent intent, String paymentType) {
        if(mPaymentSuccess) {
            sendConfirmation(intent, paymentType);
        } else {
            onPaymentFailed();
        }
    }

    private void handleACHRequest(final String appDealerId, final String auctionId, final String accountGuid, SessionInfoProvider sessionMgr, final CountDownLatch doneSignal) {

        // For example, dealer "42" gives the path "dealerships/42/payments/" under the API v2
        // base.
        String path = String.format("dealerships/%s/payments/", appDealerId);
        HttpUrl requestUrl = HttpUrl.parse(App.getApi2Path()).newBuilder().addPathSegments(path).build();

        // Integer.parseInt throws NumberFormatException for a null or non-numeric auction id,
        // before any request is sent.
        JSONObject body = new JSONUtils.Builder()
                .add("auction_id", Integer.parseInt(auctionId))
                .add(KEY_ACCOUNT_GUID, accountGuid)
                .buildObject();

        // The request carries the session's OAuth access token; each callback branch below sets
        // mPaymentSuccess and counts down doneSignal once.
        NetworkUtils.doPostWithOAuth(getApplicationContext(), requestUrl, OAuth.getAccessToken(getApplicationContext(), sessionMgr), body, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                Timber.d(String.valueOf(response));
                // A null body counts as a payment failure but still counts down, so the waiting
                // thread is released.
                if(response == null) {
                    mAnalytics.track(new CustomProperties("ACH Request Failure").add("auction_id", auctionId));
                    mPaymentSuccess = false;
                    doneSignal.countDown();
                    return;
                }

                if(Api.validApi2Response(response)) {
                    mPaymentSuccess = true;
                } else {
                    // The server's already-selected message is treated as success and also sets
                    // mPaymentExists, which puts the payment-exists text on the confirmation
                    // unless a later flag overrides it.
                    String detail = JSONUtils.getStringFromJSON(response, "message");
                    if("A payment method has already been selected for this auction".equals(detail)) {
                        mAnalytics.track(new CustomProperties("Payment already chosen").add("auction_id", auctionId));
                        mPaymentSuccess = true;
                        mPaymentExists = true;
                    } else {
                        mAnalytics.track(new CustomProperties("Payment failure").add("auction_id", auctionId));
                        mPaymentSuccess = false;
                    }
                }

                doneSignal.countDown();
            }

            @Override
            public void onFailure(Exception e) {
                // A transport-level error counts as payment failure; the latch is still counted
                // down so onHandleIntent does not wait forever.
                mAnalytics.track(new CustomProperties("Payment: Unable to access API").add("auction_id", auctionId));
                mPaymentSuccess = false;
                doneSignal.countDown();
            }
        });
    }

    private void handleNonACHRequest(String sessionToken, String auctionId, String paymentType, String userId, String dealerId, final CountDownLatch doneSignal) {
        // For example, auction "123" and type "card" give "auctions/123/billing/card" under the
        // older API base; this call sends no OAuth token and carries the session token in the body
        // instead.
        String path = String.format("auctions/%s/billing/%s", auctionId, paymentType);
        HttpUrl requestUrl = HttpUrl.parse(App.getApiPath()).newBuilder().addPathSegments(path).build();
        JSONObject data = new JSONUtils.Builder()
                .add("auction_id", Integer.parseInt(auctionId))
                .add("payment_method", paymentType)
                .add("session_token", sessionToken)
                .add("user_id", userId)
                .add("dealer_id", dealerId)
                .buildObject();

        NetworkUtils.doPost(requestUrl, data, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject object) {
                Timber.d(object.toString());
                String status = JSONUtils.getStringFromJSON(object, "status");
                // A response without a status field counts as failure and releases the latch at
                // once.
                if(status == null) {
                    mAnalytics.track(new CustomProperties("Failed to set payment method").add("auction_id", auctionId).add(KEY_PAYMENT_TYPE, paymentType).add("dealer_id", dealerId));
                    mPaymentSuccess = false;
                    doneSignal.countDown();
                    return;
                }

                // A status other than "ok" or "error" leaves mPaymentSuccess as it was before the
                // latch is counted down.
                if (status.equals("ok")) {
                    mPaymentSuccess = true;
                } else if (status.equals("error")) {
                    String error = JSONUtils.getStringFromJSON(object, "message");
                    if("A payment method has already been selected for this auction".equals(error)) {
                        mAnalytics.track(new CustomProperties("Payment selected for auction").add("auction_id", auctionId).add(KEY_PAYMENT_TYPE, paymentType).add("dealer_id", dealerId));
                        mPaymentSuccess = true;
                        mPaymentExists = true;
                    } else {
                        mAnalytics.track(new CustomProperties("Failed to set payment method").add("auction_id", auctionId).add(KEY_PAYMENT_TYPE, paymentType).add("dealer_id", dealerId));
                        mPaymentSuccess = false;
                    }
                }
                doneSignal.countDown();
            }

            @Override
            public void onFailure(Exception e) {
                mAnalytics.track(new CustomProperties("Payment: Unable to call API").add("auction_id", auctionId).add(KEY_PAYMENT_TYPE, paymentType).add("dealer_id", dealerId));
                mPaymentSuccess = false;
                doneSignal.countDown();
            }
        });
    }

    private void selectTransport(Intent intent, final String auctionId, final String dealerId, SessionInfoProvider sessionMgr, final CountDownLatch doneSignal){
        String path;
        // The transport extra picks accept or decline; auction and dealer ids travel as query
        // parameters, e.g. auction_id=123&dealer_id=7.
        if (intent.getBooleanExtra(KEY_TRANSPORT, false))
            path = String.format("transportation/quote/accept", auctionId);
        else
            path = String.format("transportation/quote/decline", auctionId);

        HttpUrl requestUrl = HttpUrl.parse(App.getApi2Path()).newBuilder()
                .addPathSegments(path)
                .addQueryParameter("auction_id", auctionId)
                .addQueryParameter("dealer_id", dealerId)
                .build();

        // handle response
        NetworkUtils.doGetWithOauth(getApplicationContext(), requestUrl, OAuth.getAccessToken(this, sessionMgr), new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject object) {
                Timber.d(String.valueOf(object));
                // Success is judged only by the text "data" appearing anywhere in the serialized
                // response.
                if(object != null && object.toString().contains("data")) {
                    mTransportSuccess = true;
                    Timber.d("Transport success");
                } else {
                    Timber.d("Transport selection failed");
                    JSONObject errorObj = JSONUtils.getJSONFromJSON(object,KEY_ERROR);
                    // A 403 code inside the error object is treated as transport already arranged
                    // for this dealer and auction: success plus mTransportExists.
                    if (JSONUtils.getIntegerFromJSON(errorObj,"code") == 403){ // transportation already exists for this dealership, auction pair
                        mAnalytics.track(new CustomProperties("Transportation exists").add("auction_id", auctionId).add("dealer_id", dealerId));
                        mTransportSuccess = true;
                        mTransportExists = true;
                    } else {
                        mAnalytics.track(new CustomProperties("Failed to save transport selection").add("auction_id", auctionId).add("dealer_id", dealerId));
                        mTransportSuccess = false;
                    }
                }
                doneSignal.countDown();
            }

            @Override
            public void onFailure(Exception e) {
                Timber.d("Transport selection failed");
                Timber.e(e);
                mAnalytics.track(new CustomProperties("Transport: Unable to call API").add("auction_id", auctionId).add("dealer_id", dealerId));
                mTransportSuccess = false;
                doneSignal.countDown();
            }
        });
    }

    private void setDealership(String dealerId, String auctionId, SessionInfoProvider sessionMgr, boolean dealerChangeable, final CountDownLatch dealerChangeSignal){
        // When the dealership cannot be changed, no request is made and the step counts as
        // succeeded.
        if (!dealerChangeable){
            dealerChangeSignal.countDown();
            mDealerChangeSuccess = true;
            return;
        }
        // build url
        Context ctx = getApplicationContext();
        // For example, "auction/123/buyer/7" under the ACV API base; the body takes the session
        // token and user id from the session, not from the intent.
        String path = String.format("auction/%s/buyer/%s", auctionId, dealerId);
        HttpUrl.Builder builder = HttpUrl.parse(App.getAcvApiPath()).newBuilder();
        builder.addPathSegments(path);

        // build request params
        JSONUtils.Builder uB = new JSONUtils.Builder();
        uB.add("session_token", sessionMgr.getSessionToken())
                .add("user_id", sessionMgr.getUserId());
        final JSONObject params = uB.buildObject();
        // make request
        NetworkUtils.doPostWithOAuth(ctx, builder.build(), OAuth.getAccessToken(ctx, sessionMgr), params, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                // Any response whose text contains "error" in any letter case, such as an "Error"
                // key, counts as failure.
                if(response == null || response.toString().toLowerCase().contains("error")) {
                    mDealerChangeSuccess = false;
                } else { // no errors, call was successful
                    mDealerChangeSuccess = true;
                }
                dealerChangeSignal.countDown();
            }

            @Override
            public void onFailure(Exception e) {
                mDealerChangeSuccess = false;
                dealerChangeSignal.countDown();
            }
        });
    }


    private void saveArbitration(String auctionId, final int plan_id, SessionInfoProvider session, final CountDownLatch doneSignal){
        // -1 is the default onHandleIntent uses when no arbitration extra is sent; the step then
        // succeeds without a request but still counts down the shared latch.
        if (plan_id == -1){         // arbitration not selected by user
            mArbitrationSuccess = true;
            doneSignal.countDown();
            return;
        }
        // Formatted with the default locale, e.g. plan 5 on auction "123" gives
        // "auction/123/arbitration_plan/5".
        String path = String.format(Locale.getDefault(), "auction/%s/arbitration_plan/%d", auctionId, plan_id);
        HttpUrl.Builder builder = HttpUrl.parse(App.getAcvApiPath()).newBuilder().addPathSegments(path);
        JSONUtils.Builder uB = new JSONUtils.Builder();
        uB.add("auction_id", Integer.parseInt(auctionId))
                .add("session_token", session.getSessionToken())
                .add("user_id", session.getUserId());
        JSONObject params = uB.buildObject();
        NetworkUtils.doPost(builder.build(), params, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                // The result only sets mArbitrationSuccess; the latch is counted down on both
                // branches.
                if (Api.validApi2Response(response)){
                    mArbitrationSuccess = true;
                } else {
                    mArbitrationSuccess = false;
                }
                doneSignal.countDown();
            }

            @Override
            public void onFailure(Exception e) {
                mArbitrationSuccess = false;
                doneSignal.countDown();
            }
        });
    }
    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a service context
     * rather than an activity.
     */
    private void sendConfirmation(Intent sourceIntent, String paymentType) {
        Intent intent = new Intent(this, PaymentConfirmationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(sourceIntent.getAction());
        intent.putExtra("title", sourceIntent.getStringExtra("title"));
        intent.putExtra(KEY_PAYMENT_TYPE, paymentType);
        intent.putExtra(KEY_SALE_PRICE, sourceIntent.getIntExtra(KEY_SALE_PRICE, 0));
        intent.putExtra(KEY_BUYER_FEE, sourceIntent.getIntExtra(KEY_BUYER_FEE, 0));
        intent.putExtra(KEY_BUYER_CREDIT, sourceIntent.getIntExtra(KEY_BUYER_CREDIT, 0));
        // The arbitration id defaults to 0 here, whereas onHandleIntent uses -1 for the same
        // extra.
        intent.putExtra(KEY_ARBITRATION, sourceIntent.getIntExtra(KEY_ARBITRATION,0));
        intent.putExtra(KEY_ARBITRATION_COST, sourceIntent.getIntExtra(KEY_ARBITRATION_COST, 0));
        intent.putExtra(KEY_TRANSPORT_SUCCESS, mTransportSuccess);
        // Each of these four checks writes KEY_ERROR, so the last one that applies wins: with an
        // existing payment and a failed transport the transport error text is shown, and a failed
        // dealership change overrides all others.
        if(mPaymentExists)
            intent.putExtra(KEY_ERROR, getResources().getString(R.string.payment_exists_msg));
        if(mTransportExists)
            intent.putExtra(KEY_ERROR, getResources().getString(R.string.transport_exists_msg));
        if (!mTransportSuccess)
            intent.putExtra(KEY_ERROR, getResources().getString(R.string.transport_error_msg));
        if (!mDealerChangeSuccess)
            intent.putExtra(KEY_ERROR, getResources().getString(R.string.dealership_change_error_msg));
        // getAction() is dereferenced here, so the source intent needs an action; only
        // ACTION_PAYMENT_TRANSPORT copies the zip, price and transport extras.
        if (sourceIntent.getAction().equals(ACTION_PAYMENT_TRANSPORT)) {
            intent.putExtra(KEY_ORIGIN_ZIP, sourceIntent.getStringExtra(KEY_ORIGIN_ZIP));
            intent.putExtra(KEY_DESTINATION_ZIP, sourceIntent.getStringExtra(KEY_DESTINATION_ZIP));
            intent.putExtra(KEY_TRANSPORT_PRICE, sourceIntent.getIntExtra(KEY_TRANSPORT_PRICE, 0));
            intent.putExtra(KEY_TRANSPORT, sourceIntent.getBooleanExtra(KEY_TRANSPORT, false));
        }
        // hide progress, start confirmation activity
        Intent hideProgress = new Intent();
        hideProgress.setAction("com.aldavex.hide_progress");
        // The hide-progress broadcast goes out before the activity starts; the failure path sends
        // ACTION_PAYMENT_FAIL instead and no hide-progress broadcast.
        LocalBroadcastManager.getInstance(this).sendBroadcast(hideProgress);
        startActivity(intent);
    }


    /**
     * Failure is signalled only by a local broadcast with no extras, so listeners cannot tell
     * which request failed.
     */
    private void onPaymentFailed() {
        Timber.d("Payment failed");
        Intent intent = new Intent();
        intent.setAction(ACTION_PAYMENT_FAIL);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

}
