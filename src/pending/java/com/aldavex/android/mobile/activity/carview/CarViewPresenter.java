/*
 * Holds the state behind a car view screen and runs its issue-reporting lookup. The view stores
 * and reads back the auction, extended arbitration options and transport quote, plus separate
 * default copies of the last two. setupIssueReporting needs setAuction to have been called first.
 * It then asks DataRepo for the auction's actions, and the reply comes back through the shared
 * mCallback into handleApiEvent. That method parses the reply into an AuctionDetails and an issue
 * count, then tells the view to call handleAuctionIssues so it can read the results through the
 * getters.
 */
package com.aldavex.android.mobile.activity.carview;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.core.models.gson.GsonResponseV2;
import com.aldavex.android.mobile.activity.carview.model.DataRepo;
import com.aldavex.android.repo.model.reportissue.AuctionDetails;
import com.aldavex.android.mobile.activity.reportissue.model.events.RefreshIssuesEvent;
import com.aldavex.android.remote.model.reportissue.AuctionAction;
import com.aldavex.android.mobile.auction.Auction;
import com.aldavex.android.mobile.base.BasePresenter;
import com.aldavex.android.mobile.gson.transport.TransportQuote;
import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.aldavex.android.mobile.models.arbitrations.model.ExtendedArbDetail;
import com.aldavex.android.mobile.models.arbitrations.model.SelectedArbDetail;
import com.aldavex.android.mobile.models.payments.model.PaymentProvider;
import com.aldavex.android.mobile.refactor.ViewTransaction;
import com.aldavex.android.mobile.util.Api;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

public class CarViewPresenter extends BasePresenter<CarViewContract.View> implements CarViewContract.Presenter {

    private static final String VIRTUAL_LIFT_THUMBNAIL_KEY = "300h";

    @Inject
    Api mApi;

    @Inject
    Analytics mAnalytics;

    @Inject
    DataRepo mDataRepo;

    @Inject
    SessionInfoProvider mSession;

    private Auction mAuction;
    private AuctionDetails mReportIssueDetails;
    /**
     * Number of actions in the latest RefreshIssuesEvent that carry an issue; reset to 0 on every
     * such event, failed ones included.
     */
    private Integer mIssueCount = 0;
    /**
     * Filled from the session on the first setupIssueReporting call and reused after that; it is
     * also copied into each AuctionDetails built in handleApiEvent.
     */
    private String mDealerId;
    private ArrayList<ExtendedArbDetail> mArbsList;
    private int mBuyerFee = 0;
    private int mBuyerCredit = 0;
    private ArrayList<PaymentProvider> mPaymentProviders;
    private TransportQuote mTransportQuote;
    /**
     * The default arbitration list and default quote are stored apart from mArbsList and
     * mTransportQuote; no setter for one touches the other.
     */
    private ArrayList<ExtendedArbDetail> mDefaultArbList;
    private TransportQuote mDefaultTransportQuote;
    private String mAudioUrl = null;
    private boolean mSetDefaults;

    @Inject
    CarViewPresenter() {

    }

    @Override
    public void setExtendedArbs(ArrayList<ExtendedArbDetail> arbDetails) {
        mArbsList = arbDetails;
    }

    @Override
    public void setTransportQuote(TransportQuote transportQuote) {
        mTransportQuote = transportQuote;
    }

    @Override
    public void setDefaultTransportQuote(TransportQuote transportQuote) {
        mDefaultTransportQuote = transportQuote;
    }

    @Override
    public void setDefaultExtendedArbs(ArrayList<ExtendedArbDetail> arbList) {
        mDefaultArbList = arbList;
    }

    @Override
    public void setDefaults(Boolean defaults) {
        mSetDefaults = defaults;
    }

    /**
     * Scans the current list for the largest getDays() value, starting from 0. For days 7, 14 and
     * 3 the result is 14; an empty list gives 0.
     */
    @Override
    public int getMaxArbPeriod() {
        int maxDays = 0;
        for (ExtendedArbDetail arb : mArbsList) {
            if (arb.getDays() > maxDays) {
                maxDays = arb.getDays();
            }
        }
        return maxDays;
    }

    @Override
    public void setAuction(Auction auction) {
        mAuction = auction;
    }

    @Override
    public Auction getAuction() {
        return mAuction;
    }

    @Override
    public ArrayList<ExtendedArbDetail> getExtendedArbs() {
        return mArbsList;
    }

    @Override
    public TransportQuote getTransportQuote() {
        return mTransportQuote;
    }

    @Override
    public TransportQuote getDefaultTransportQuote() {
        return mDefaultTransportQuote;
    }

    @Override
    public ArrayList<ExtendedArbDetail> getDefaultExtendedArbs() {
        return mDefaultArbList;
    }

    @Override
    public void getAuctionDetails(String auctionId, String dealerId) {
        // The reply arrives through mCallback. handleApiEvent acts only on RefreshIssuesEvent, so
        // any other event type is ignored there.
        mDataRepo.getAuctionDetails(auctionId, dealerId, mCallback);
    }

    @Override
    public SelectedArbDetail getSelectedArb() {
        // Delegates to the stored auction, so setAuction must have been called first.
        return mAuction.getSelectedArb();
    }

    @Override
    public void setupIssueReporting() {
        // With no auction, no request is sent and the earlier issue details and count stay as they
        // were.
        if (mAuction == null) {
            return;
        }

        // The session is read only while no dealer id is cached, so an id already set is never
        // replaced.
        if (mDealerId == null) {
            mDealerId = mSession.getDealerId();
        }

        mDataRepo.getAuctionActions(mAuction.getAuctionId(), mDealerId, mCallback);
    }

    @Override
    public AuctionDetails getReportIssueDetails() {
        return mReportIssueDetails;
    }

    @Override
    public Integer getAuctionIssueCount() {
        return mIssueCount;
    }

    @Override
    public int getBuyerCredit() {
        return mBuyerCredit;
    }

    @Override
    public int getBuyerFee() {
        return mBuyerFee;
    }

    @Override
    public ArrayList<PaymentProvider> getPaymentProviders() {
        return mPaymentProviders;
    }

    /**
     * Returns true only when the non-discounted amount is non-null, nonzero and strictly greater
     * than the current amount. For example, 500 against 450 gives true, 450 against 450 gives
     * false, and null gives false.
     */
    public boolean showNonDiscountedQuote() {
        if (mTransportQuote.getNonDiscountedAmount() != null && mTransportQuote.getNonDiscountedAmount() != 0) {
            if (mTransportQuote.getNonDiscountedAmount() > mTransportQuote.getAmount()) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * One callback instance is handed to every DataRepo request, so all replies go through
     * handleApiEvent.
     */
    private CarViewContract.Callback mCallback = new CarViewContract.Callback() {
        @Override
        public void onApiEvent(ApiEvent apiEvent) {
            handleApiEvent(apiEvent);
        }
    };

    /**
     * synchronized keeps mReportIssueDetails and mIssueCount consistent when replies arrive on
     * different threads.
     */
    private synchronized void handleApiEvent(ApiEvent apiEvent) {
        if (apiEvent == null) return;

        if (apiEvent instanceof RefreshIssuesEvent) {
            if (apiEvent.isSuccess()) {
                // TypeToken keeps the nested generic type, so Gson can fill GsonResponseV2 with a
                // list of AuctionAction rather than untyped maps.
                Type responseType = new TypeToken<GsonResponseV2<ArrayList<AuctionAction>>>() {}.getType();
                Gson gson = new Gson();
                GsonResponseV2<ArrayList<AuctionAction>> response = gson.fromJson(apiEvent.getMessage(), responseType);
                mReportIssueDetails = new AuctionDetails();
                mReportIssueDetails.setAuctionId(mAuction.getAuctionId());
                mReportIssueDetails.setDealerId(mDealerId);
                // The raw JSON message is kept as the extra details next to the auction id, dealer
                // id and title.
                mReportIssueDetails.setExtraDetails(apiEvent.getMessage());
                mReportIssueDetails.setTitle(mAuction.getTitle());

                // The count is reset before counting so repeated refreshes do not add up. With
                // three actions, two of which have an issue, the count becomes 2.
                mIssueCount = 0;

                // If the data is null the count stays 0, but the details are still set and the
                // view is still notified.
                if (response.getData() != null) {
                    for (AuctionAction action : response.getData()) {
                        if (action.getIssue() != null) {
                            mIssueCount++;
                        }
                    }
                }

                // The view is notified in both branches so it can re-read the details and count
                // through the getters.
                updateView(new ViewTransaction<CarViewContract.View>() {
                    @Override
                    public void updateView(CarViewContract.View subject) {
                        subject.handleAuctionIssues();
                    }
                });

            } else {
                // On failure the details are cleared, so the view sees null and a count of 0.
                mReportIssueDetails = null;
                mIssueCount = 0;

                updateView(new ViewTransaction<CarViewContract.View>() {
                    @Override
                    public void updateView(CarViewContract.View subject) {
                        subject.handleAuctionIssues();
                    }
                });
            }

        }
    }
}
