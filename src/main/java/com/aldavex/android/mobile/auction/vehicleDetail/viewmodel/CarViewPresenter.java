/*
 * Presents a vehicle detail screen's issue-reporting data: once an Auction is set,
 * setupIssueReporting asks ReportIssueUseCase for that auction's actions under the current dealer
 * and parses the returned JSON. It packs the auction's vehicle fields into an AuctionDetails and
 * counts the actions and the issues. The view is then told to refresh through updateView, and it
 * reads the results back through the getters. The request runs on the IO thread and is delivered
 * on the UI thread, and onViewHidden cancels it.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel;

import com.aldavex.android.analytics.AnalyticsEvent;
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.arch.presenter.BasePresenter;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.auction.Auction;
import com.aldavex.android.mobile.auction.vehicleDetail.CarViewContract;
import com.aldavex.android.mobile.usecase.repositories.reportissue.ReportIssueUseCase;
import com.aldavex.android.mobile.util.Api;
import com.aldavex.android.remote.model.ApiEnvelope;
import com.aldavex.android.remote.model.reportissue.AuctionAction;
import com.aldavex.android.repo.model.reportissue.AuctionDetails;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class CarViewPresenter extends BasePresenter<CarViewContract.View> implements CarViewContract.Presenter {

    @Inject
    Api mApi;
    @Inject
    SendAnalyticsEventsUseCase analyticsUseCase;
    @Inject
    SessionInfoProvider mSession;

    @Inject
    ReportIssueUseCase reportIssueUseCase;

    @Inject
    ThreadProvider threadProvider;

    /**
     * Must be set through setAuction before setupIssueReporting is called; while it is null that
     * call returns without doing anything.
     */
    private Auction mAuction;
    private Disposable disposable;
    /**
     * Both counts start at zero and stay there until a response with a list of actions has been
     * parsed.
     */
    private Integer mActionCount = 0;
    private Integer mIssueCount = 0;
    private AuctionDetails mReportIssueDetails;
    /**
     * Read from the session the first time it is needed, then reused for later requests and for
     * the error analytics event.
     */
    private String mDealerId;

    @Inject
    CarViewPresenter() {
    }

    @Override
    public void setupIssueReporting() {
        if (mAuction == null) {
            return;
        }
        if (mDealerId == null) {
            mDealerId = mSession.getDealerId();
        }

        // The subscription is kept so that onViewHidden can cancel a request still in flight.
        disposable = reportIssueUseCase.getAuctionActions(mAuction.getAuctionId(), mDealerId)
                .subscribeOn(threadProvider.getIo())
                .observeOn(threadProvider.getUi())
                .map(response -> {
                    // The anonymous TypeToken subclass keeps the full nested generic type, so Gson
                    // builds a list of AuctionAction objects rather than untyped maps.
                    Type type = new TypeToken<ApiEnvelope<ArrayList<AuctionAction>>>() {
                    }.getType();
                    ApiEnvelope<ArrayList<AuctionAction>> data = new Gson().fromJson(response.getExtraDetails(), type);
                    AuctionDetails resp = new AuctionDetails();
                    resp.setAuctionId(mAuction.getAuctionId());
                    resp.setDealerId(mDealerId);
                    // The raw JSON is stored as well, so whoever reads getReportIssueDetails can
                    // parse it again.
                    resp.setExtraDetails(response.getExtraDetails());
                    resp.setTitle(mAuction.getTitle());
                    resp.setYear(mAuction.getVehicleYear());
                    resp.setMake(mAuction.getVehicleMake());
                    resp.setModel(mAuction.getVehicleModel());
                    resp.setVin(mAuction.getVin());
                    resp.setPrice(mAuction.getBidAmount());
                    resp.setDate(mAuction.getEndTime());
                    resp.setAutoSell(mAuction.isReadyToSell());
                    resp.setOdometer(mAuction.getOdometer());
                    // The issue count is reset on every response, but the action count is replaced
                    // only when the envelope holds a list. Example: three actions, two of them
                    // with a non-null issue, give an action count of 3 and an issue count of 2.
                    mIssueCount = 0;
                    if ( data != null && data.getData() != null ) {
                        mActionCount = data.getData().size();
                        for (AuctionAction action : data.getData()) {
                            if (action.getIssue() != null) {
                                mIssueCount++;
                            }
                        }
                    }

                    return resp;
                })
                .subscribe(mReportIssueDetails -> {
                    this.mReportIssueDetails = mReportIssueDetails;
                    updateView(CarViewContract.View::handleAuctionIssues);
                }, e -> {
                    analyticsUseCase.trackEvent(new AnalyticsEvent.IssueScreenViewedError(mAuction.getAuctionId(), mDealerId));
                    Timber.e("Auction Actions request failed with: %s", e.getMessage());
                });
    }

    @Override
    public void onViewHidden() {
        super.onViewHidden();
        // The null check covers hiding the view before any request has started. Clearing the field
        // means a second hide does not dispose the subscription again.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public Integer getAuctionActionsCount() {
        return mActionCount;
    }

    @Override
    public Integer getAuctionIssueCount() {
        return mIssueCount;
    }

    @Override
    public AuctionDetails getReportIssueDetails() {
        return mReportIssueDetails;
    }

    @Override
    public void setAuction(Auction mAuction) {
        this.mAuction = mAuction;
    }
}
