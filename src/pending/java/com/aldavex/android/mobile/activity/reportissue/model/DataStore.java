/*
 * Fetches the actions for one auction and dealer through the injected Api and reports the outcome
 * to a ReportIssueContract.Callback as a RefreshIssuesEvent. A valid response is packed with both
 * IDs into AuctionDetails and sent as Gson JSON with success set. An invalid response or a network
 * failure sends a null body with success cleared. Valid and invalid responses are also tracked as
 * analytics events.
 */
package com.aldavex.android.mobile.activity.reportissue.model;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.analytics.CustomProperties;
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.mobile.activity.reportissue.ReportIssueContract;
import com.aldavex.android.mobile.activity.reportissue.model.events.RefreshIssuesEvent;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.util.Api;
import com.aldavex.android.repo.model.reportissue.AuctionDetails;
import com.google.gson.Gson;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

public class DataStore {

    /**
     * These fields are filled by injection after construction, so getAuctionActions needs mApi and
     * mAnalytics set before it runs; DataStore_Factory.get does this.
     */
    @Inject
    Api mApi;
    @Inject
    Analytics mAnalytics;
    @Inject
    SendAnalyticsEventsUseCase analyticsEventsUseCase;

    @Inject
    public DataStore() {
    }

    public void getAuctionActions(final String auctionId, final String dealerId, final ReportIssueContract.Callback callback) {
        mApi.getAuctionActions(auctionId, dealerId, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                // Only a response that passes validApi2Response counts as success. The other
                // branches send no body, so the receiver must check isSuccess before reading it.
                if (Api.validApi2Response(response)) {
                    AuctionDetails auctionDetails = new AuctionDetails();
                    auctionDetails.setAuctionId(auctionId);
                    auctionDetails.setDealerId(dealerId);
                    auctionDetails.setExtraDetails(response.toString());
                    Gson gson = new Gson();
                    callback.onApiEvent(new RefreshIssuesEvent(0, gson.toJson(auctionDetails), true));
                    mAnalytics.track(new CustomProperties("Auction Issue Screen Loaded").add("auction_id", auctionId).add("dealer_id", dealerId));
                } else {
                    callback.onApiEvent(new RefreshIssuesEvent(0, null, false));
                    mAnalytics.track(new CustomProperties("Auction Issue Screen Load Error").add("auction_id", auctionId).add("dealer_id", dealerId));
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A network failure sends the same failure event as an invalid response, but logs
                // the exception instead of tracking analytics.
                callback.onApiEvent(new RefreshIssuesEvent(0, null, false));
                Timber.e(e);
            }
        });
    }
}
