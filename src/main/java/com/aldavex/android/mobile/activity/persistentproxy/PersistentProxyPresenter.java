/*
 * Holds the state of one proxy bid form in a ProxyConfig, checks amounts against it, and sends
 * bid, update, cancel and proxy-type requests to DataRepo. Those four requests pass the shared
 * mCallback, so their replies return through handleApiEvent, which picks a branch by event class.
 * Successes close the screen or refresh its proxy type list, and failures show the event's error
 * message. setup must run before the other methods that read mConfig. validProxy must accept an
 * amount before doProxyBid or updateProxyBid, since only it stores the new proxy those requests
 * send.
 */
package com.aldavex.android.mobile.activity.persistentproxy;

import com.aldavex.android.analytics.AnalyticsEvent;
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.models.gson.GsonResponseV2;
import com.aldavex.android.mobile.activity.persistentproxy.PersistentProxyContract.Callback;
import com.aldavex.android.mobile.activity.persistentproxy.PersistentProxyContract.Presenter;
import com.aldavex.android.mobile.activity.persistentproxy.PersistentProxyContract.View;
import com.aldavex.android.mobile.activity.persistentproxy.PersistentProxyContract.View2;
import com.aldavex.android.mobile.activity.persistentproxy.model.ProxyConfig;
import com.aldavex.android.mobile.activity.persistentproxy.model.events.CancelProxyBidEvent;
import com.aldavex.android.mobile.activity.persistentproxy.model.events.ProxyBidEvent;
import com.aldavex.android.mobile.activity.persistentproxy.model.events.ProxyTypesEvent;
import com.aldavex.android.mobile.activity.persistentproxy.model.events.UpdateProxyBidEvent;
import com.aldavex.android.mobile.auction.bid.persistentproxy.model.gson.ProxyType;
import com.aldavex.android.mobile.base.BasePresenter;
import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.aldavex.android.mobile.refactor.ViewTransaction;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * In charge of the proxy's business logic
 *
 */
public class PersistentProxyPresenter extends BasePresenter<View> implements
        Presenter {

    private final static Gson GSON_INSTANCE = new Gson();
    /**
     * Package-private rather than private so the injector classes in this package can assign it
     * directly.
     */
    @Inject
    DataRepo mDataRepo;
    @Inject
    SendAnalyticsEventsUseCase analytics;

    private ProxyConfig mConfig;

    /**
     * One listener handed to the callback-taking DataRepo requests; it forwards each reply to
     * handleApiEvent on this presenter.
     */
    private Callback mCallback = new Callback() {

        @Override
        public void onApiEvent(ApiEvent apiEvent) {
            PersistentProxyPresenter.this.handleApiEvent(apiEvent);
        }
    };

    @Inject
    public PersistentProxyPresenter() {
    }

    @Override
    public void setup(ProxyConfig config) {
        mConfig = config;
    }

    /**
     * Checks are ordered, and the first failing one decides the result: with no current proxy, a
     * current bid of 1000 and interval 50, an amount of 1020 is too low (floor 1050), 1075 is not
     * a multiple of 50, and 1100 passes.
     */
    @Override
    public Constants.ErrorType validProxy(int amount) {
        // A current proxy of 0 means none is set, so this check is skipped; otherwise the amount
        // must be above it, so a proxy of 1200 rejects 1200 itself.
        if (mConfig.getCurrentProxy() != 0 && (amount <= mConfig.getCurrentProxy())) {
            return Constants.ErrorType.BID_AMOUNT_LOWER_THAN_CURRENT_PROXY;
        } else if (amount == 0 || -1 == amount || amount < getNextValidBidAmount()) {
            return Constants.ErrorType.BID_AMOUNT_TOO_LOW;
        } else if (amount % getProxyBidInterval() != 0) {
            return Constants.ErrorType.BID_AMOUNT_IS_NOT_A_MULTIPLE_OF_X;
        }

        // Only an accepted amount is stored, so a rejected amount leaves the previous new proxy in
        // place.
        mConfig.setNewProxy(amount);

        return Constants.ErrorType.NONE;
    }

    @Override
    public ProxyConfig getProxyConfig() {
        return mConfig;
    }

    @Override
    public void queryProxyTypes() {
        mDataRepo.queryProxyTypes(mCallback);
    }

    @Override
    public void doProxyBid(boolean isPersistant) {
        // The flag is stored first so trackProxyPlaced reads the same value when the success reply
        // arrives.
        mConfig.setPersistent(isPersistant);

        mDataRepo.placeBid(
                mConfig.getAuctionId(),
                mConfig.getDealerId(),
                mConfig.getNewProxy(),
                isPersistant,
                mCallback
        );
    }

    @Override
    public void cancelProxyBid() {
        mDataRepo.cancelProxyBid(mConfig.getAuctionId(), mCallback);
    }

    @Override
    public void updateProxyBid() {
        mDataRepo.updateProxyBid(mConfig.getAuctionId(), mConfig.getNewProxy(), mCallback);
    }

    @Override
    public void queryDefaultUserSettings() {
        // No callback is passed here, so this request's result never reaches handleApiEvent.
        mDataRepo.getSettings();
    }

    /**
     * A configured interval of 0 falls back to 50.
     */
    public int getProxyBidInterval() {
        return mConfig.getProxyBidInterval() == 0 ? 50 : mConfig.getProxyBidInterval();
    }

    /**
     * Adds one interval to the higher of the current proxy and the current bid: a proxy of 1200, a
     * bid of 1000 and an interval of 50 give 1250.
     */
    public int getNextValidBidAmount() {
        return mConfig.getCurrentProxy() > mConfig.getCurrentBidAmount()
                ? mConfig.getCurrentProxy() + getProxyBidInterval()
                : mConfig.getCurrentBidAmount() + getProxyBidInterval();
    }

    /**
     * Relies on the attached view implementing View2; otherwise the cast fails when the
     * transaction runs.
     */
    private void updateProxyTypes(final ArrayList<ProxyType> types) {
        updateView(new ViewTransaction<View>() {
            @Override
            public void updateView(View view) {
                ((View2) view).refreshUi(types);
            }
        });
    }

    private void showError(final ApiEvent event) {
        updateView(new ViewTransaction<View>() {
            @Override
            public void updateView(View view) {
                ((View2) view).showError(event.getErrorMessage());
            }
        });
    }

    /**
     * The checks are separate ifs rather than else-ifs, so an event that is an instance of more
     * than one of these classes runs every matching branch.
     */
    private void handleApiEvent(final ApiEvent event) {
        if (event instanceof ProxyTypesEvent) {
            if (event.isSuccess()) {
                String data = event.getMessage();
                // The TypeToken keeps the generic list type, so Gson builds ProxyType elements
                // instead of plain maps.
                GsonResponseV2<ArrayList<ProxyType>> response = GSON_INSTANCE.fromJson(data, new TypeToken<GsonResponseV2<ArrayList<ProxyType>>>() {
                }.getType());
                updateProxyTypes(response.getData());
            } else {
                // On failure the view receives null instead of a list, so refreshUi must handle
                // null.
                updateProxyTypes(null);
            }
        }

        if (event instanceof ProxyBidEvent) {
            if (event.isSuccess()) {
                // Analytics are sent before the screen is closed, while mConfig still holds the
                // submitted values.
                trackProxyPlaced();
                quitActivity();
            } else {
                showError(event);
            }
        }

        // Failed updates show an error; failed cancels are ignored and show no error.
        if (event instanceof UpdateProxyBidEvent) {
            if (event.isSuccess()) {
                quitActivity();
            } else {
                showError(event);
            }
        }

        if (event instanceof CancelProxyBidEvent && event.isSuccess()) {
            quitActivity();
        }
    }

    /**
     * Run-list auctions log a scheduled proxy; all others log a placed bid, which parses auctionId
     * as an int.
     */
    private void trackProxyPlaced() {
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
            analytics.trackEvent(new AnalyticsEvent.BidPlaced(Integer.parseInt(mConfig.auctionId),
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

    /**
     * Only the base View method is used here, so no View2 cast is needed.
     */
    private void quitActivity() {
        updateView(new ViewTransaction<View>() {
            @Override
            public void updateView(View view) {
                view.quit();
            }
        });
    }
}
