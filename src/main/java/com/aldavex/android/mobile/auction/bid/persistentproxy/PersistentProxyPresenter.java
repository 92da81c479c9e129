/*
 * Runs the proxy bid screen's logic around one ProxyConfig handed in by setup. validProxy checks
 * an entered amount against a minimum derived from the config and the bid interval, and stores it
 * as the new proxy only when it passes; doProxyBid and updateProxyBid then send that stored amount
 * through DataRepo. Every request that takes a callback passes mCallback, so replies come back
 * into handleApiEvent, which acts by event class: it updates the view, logs analytics and closes
 * the view, or shows an error. setup must run before validProxy and the bid, update and cancel
 * calls, which read mConfig without a null check.
 */
package com.aldavex.android.mobile.auction.bid.persistentproxy;

import com.aldavex.android.analytics.AnalyticsEvent;
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.arch.presenter.BasePresenter;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.models.gson.GsonResponseV2;
import com.aldavex.android.mobile.auction.bid.persistentproxy.model.ProxyConfig;
import com.aldavex.android.mobile.auction.bid.persistentproxy.model.events.CancelProxyBidEvent;
import com.aldavex.android.mobile.auction.bid.persistentproxy.model.events.ProxyBidEvent;
import com.aldavex.android.mobile.auction.bid.persistentproxy.model.events.ProxyTypesEvent;
import com.aldavex.android.mobile.auction.bid.persistentproxy.model.events.UpdateProxyBidEvent;
import com.aldavex.android.mobile.auction.bid.persistentproxy.model.gson.ProxyType;
import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

public class PersistentProxyPresenter extends BasePresenter<PersistentProxyContract.View>
        implements PersistentProxyContract.Presenter {

    private static final Gson GSON_INSTANCE = new Gson();
    /**
     * One method reference is shared by all requests, so every reply lands in handleApiEvent
     * whatever request produced it.
     */
    private final PersistentProxyContract.Callback mCallback = this::handleApiEvent;
    @Inject
    DataRepo mDataRepo;
    @Inject
    SendAnalyticsEventsUseCase analytics;
    /**
     * Null until setup; validProxy and doProxyBid change this object in place.
     */
    private ProxyConfig mConfig;
    @Inject
    SessionInfoProvider mSession;

    @Inject
    public PersistentProxyPresenter() {
    }

    @Override
    public Constants.ErrorType validProxy(int proxy) {
        // The checks run in order and the first failure wins, and zero and -1 are rejected even if
        // the minimum would allow them. Example: an inactive config with start price 1000 and
        // interval 100 has a minimum of 1100. 1150 passes this check but fails the multiple check
        // (1150 % 100 = 50). 1200 passes both and is stored unless it equals the current proxy.
        if (proxy == 0
                || -1 == proxy
                || proxy < getNextValidBidAmount()) {
            return Constants.ErrorType.BID_AMOUNT_TOO_LOW;
        }

        // getProxyBidInterval replaces a config interval of 0 with the default before the modulo.
        if (proxy % getProxyBidInterval() != 0) {
            return Constants.ErrorType.BID_AMOUNT_IS_NOT_A_MULTIPLE_OF_X;
        }

        // if enteredProxy is same as the currently active one
        if (proxy == mConfig.getCurrentProxy()) {
            return Constants.ErrorType.BID_AMOUNT_SAME;
        }

        // Only a fully valid amount is stored, so doProxyBid and updateProxyBid send the last
        // amount that passed.
        mConfig.setNewProxy(proxy);
        return Constants.ErrorType.NONE;

    }

    @Override
    public void queryProxyTypes() {
        mDataRepo.queryProxyTypes(mCallback);
    }

    @Override
    public void doProxyBid(boolean isPersistent) {
        // Stored so that the analytics built in handleApiEvent report the type that was sent.
        mConfig.setPersistent(isPersistent);

        mDataRepo.placeBid(
                mConfig.getAuctionId(),
                mConfig.getDealerId(),
                mConfig.getNewProxy(),
                isPersistent,
                mCallback);
    }

    @Override
    public void cancelProxyBid() {
        mDataRepo.cancelProxyBid(mConfig.getAuctionId(), mCallback);
    }

    @Override
    public void updateProxyBid() {
        mDataRepo.updateProxyBid(
                mConfig.getAuctionId(),
                mConfig.getNewProxy(),
                mCallback);
    }

    @Override
    public void queryDefaultUserSettings() {
        // No callback is passed, so the reply never reaches handleApiEvent.
        mDataRepo.getSettings();
    }

    public int getProxyBidInterval() {
        // An interval of 0 in the config counts as unset.
        return mConfig.getProxyBidInterval() == 0
                ? Constants.DEFAULT_PROXY_INCREMENTS : mConfig.getProxyBidInterval();
    }

    public int getNextValidBidAmount() {
        // Example with interval 100: an inactive or run-list config needs the start price plus
        // 100. An active one with current proxy 5000 above current bid 4800 needs 5100, and with
        // proxy 4500 below bid 4800 it needs 4900.
        int nextValidBid;
        if (!mConfig.active || mConfig.inRunList) {
            nextValidBid = mConfig.getStartPrice() + getProxyBidInterval();
        } else if (mConfig.getCurrentProxy() > mConfig.getCurrentBidAmount()) {
            nextValidBid = mConfig.getCurrentProxy() + getProxyBidInterval();
        } else {
            nextValidBid = mConfig.getCurrentBidAmount() + getProxyBidInterval();
        }
        return nextValidBid;
    }

    private void updateProxyTypes(ArrayList<ProxyType> proxyTypes) {
        // The cast requires the attached view to implement View2, not just View.
        updateView(view -> ((PersistentProxyContract.View2) view).refreshUi(proxyTypes));
    }

    /**
     * These are separate ifs, not else-ifs, so an event matching several classes would be handled
     * by each of them.
     */
    @SuppressWarnings("unchecked")
    private void handleApiEvent(ApiEvent event) {

        if (event instanceof ProxyTypesEvent) {
            if (event.isSuccess()) {
                // The anonymous TypeToken subclass keeps the nested generic type, so Gson builds a
                // list of ProxyType inside the response wrapper.
                Type type = new TypeToken<GsonResponseV2<ArrayList<ProxyType>>>() {
                }.getType();
                GsonResponseV2<ArrayList<ProxyType>> gsonResponse =
                        GSON_INSTANCE.fromJson(event.getMessage(), type);
                updateProxyTypes(gsonResponse.getData());
            } else {
                // Null tells refreshUi that the lookup failed.
                updateProxyTypes(null);
            }
        }

        if (event instanceof ProxyBidEvent) {
            if (event.isSuccess()) {
                // An edit logs ProxyEdited in addition to the placement event below, carrying both
                // the new and the old proxy amount.
                if (mConfig.getIsProxyEdited()) {
                    analytics.trackEvent(new AnalyticsEvent.ProxyEdited(
                            mSession.getUserId(),
                            mConfig.dealerId,
                            mConfig.auctionId,
                            mConfig.auctionFloorPrice,
                            mConfig.auctionStatus,
                            mConfig.getNewProxy(),
                            mConfig.getCurrentProxy(),
                            mConfig.isPersistent(),
                            mConfig.vin,
                            "vehicle_detail_page"));
                }

                trackProxyPlaced();
                quitActivity();

            } else {
                // Failed new bids and updates show an error; failed cancels leave the screen
                // loading.
                updateView(view -> ((PersistentProxyContract.View2) view).showError(event.getErrorMessage()));
            }
        }

        if (event instanceof UpdateProxyBidEvent) {
            // A successful update closes the view without logging analytics.
            if (event.isSuccess()) {
                quitActivity();
            } else {
                updateView(view -> ((PersistentProxyContract.View2) view).showError(event.getErrorMessage()));
            }
        }

        if (event instanceof CancelProxyBidEvent) {
            if (event.isSuccess()) {
                analytics.trackEvent(new AnalyticsEvent.ProxyCanceled(
                        mConfig.dealerId,
                        mConfig.auctionId,
                        mSession.getUserId(),
                        mConfig.auctionFloorPrice,
                        mConfig.auctionStatus,
                        mConfig.currentBidAmount,
                        mConfig.isPersistent(),
                        mConfig.vin,
                        "vehicle_detail_page"));
                quitActivity();
            }
        }
    }

    private void trackProxyPlaced() {
        // Run-list configs log ProxyScheduled; all others log BidPlaced.
        if (mConfig.inRunList) {
            analytics.trackEvent(new AnalyticsEvent.ProxyScheduled(
                    mConfig.auctionId,
                    mConfig.auctionStatus,
                    mConfig.auctionFloorPrice,
                    mConfig.getNewProxy(),
                    mConfig.currentBidAmount,
                    mConfig.isPersistent(),
                    mConfig.vin));
        } else {
            analytics.trackEvent(new AnalyticsEvent.BidPlaced(
                    Integer.parseInt(mConfig.auctionId),
                    mConfig.auctionStatus,
                    mConfig.auctionFloorPrice,
                    mConfig.dealerId,
                    mConfig.getNewProxy(),
                    true,
                    mConfig.isPersistent(),
                    mConfig.currentBidAmount,
                    mConfig.vin));
        }
    }

    private void quitActivity() {
        updateView(PersistentProxyContract.View::quit);
    }

    @Override
    public ProxyConfig getProxyConfig() {
        return mConfig;
    }

    @Override
    public void setup(ProxyConfig config) {
        // Keeps the caller's object itself, so later setNewProxy and setPersistent calls change it
        // for anyone holding it.
        mConfig = config;
    }
}
