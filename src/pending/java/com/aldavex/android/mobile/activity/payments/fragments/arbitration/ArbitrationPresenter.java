/*
 * Forwards refresh and save requests for an auction to DataRepo with one shared callback, and
 * turns each ApiEvent that comes back into a call on the attached view through updateView. Save
 * events become completeArbitration with the success flag and, on failure, the event's message.
 * Successful refresh events carry a JSON plan list in their message, which is parsed into
 * ExtendedArbDetail objects for refreshView; failed refresh events reach no view method.
 */
package com.aldavex.android.mobile.activity.payments.fragments.arbitration;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.mobile.base.BasePresenter;
import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.aldavex.android.mobile.models.arbitrations.datarepo.DataRepo;
import com.aldavex.android.mobile.models.arbitrations.events.RefreshExtendedArbsEvent;
import com.aldavex.android.mobile.models.arbitrations.events.SaveExtendedArbsEvent;
import com.aldavex.android.mobile.models.arbitrations.model.ExtendedArbDetail;
import com.aldavex.android.mobile.refactor.ViewTransaction;
import com.aldavex.android.mobile.util.Api;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

public class ArbitrationPresenter extends BasePresenter<ArbitrationContract.View> implements ArbitrationContract.Presenter {
    @Inject Api mApi;
    @Inject Analytics mAnalytics;
    @Inject DataRepo mDataRepo;

    /**
     * Both requests report through this one callback, so results are told apart by event class,
     * not by which method started them.
     */
    private ArbitrationContract.Callback mCallback = new ArbitrationContract.Callback() {
        @Override
        public void onApiEvent(ApiEvent event) {
            handleApiEvent(event);
        }
    };
    
    @Inject
    public ArbitrationPresenter() {
    }

    @Override
    public void refreshExtendedArbs(final String auctionId) {
        mDataRepo.getExtendedArbs(auctionId, mCallback);
    }

    @Override
    public void saveArbitration(final String auctionId, final int arbId) {
        mDataRepo.saveArbitration(mCallback, auctionId, arbId);
    }

    /**
     * Synchronized so events delivered on different threads are handled one at a time; a null
     * event is dropped.
     */
    private synchronized void handleApiEvent(ApiEvent event) {
        if (event == null) {return;}
        if (event instanceof SaveExtendedArbsEvent) {
            if (event.isSuccess()) {
                updateView(new ViewTransaction<ArbitrationContract.View>() {
                    @Override
                    public void updateView(ArbitrationContract.View view) {
                        view.completeArbitration(true, null);
                    }
                });
            } else {
                updateView(new ViewTransaction<ArbitrationContract.View>() {
                    @Override
                    public void updateView(ArbitrationContract.View view) {
                        view.completeArbitration(false, event.getMessage());
                    }
                });
            }
        }
        if (event instanceof RefreshExtendedArbsEvent) {
            if (event.isSuccess()) {
                updateView(new ViewTransaction<ArbitrationContract.View>() {
                    @Override
                    public void updateView(ArbitrationContract.View view) {
                        // The TypeToken keeps the list's element type, which plain ArrayList.class
                        // would lose to erasure. An empty JSON array gives an empty list, which
                        // the fragment treats as revoked plans.
                        Type type = new TypeToken<ArrayList<ExtendedArbDetail>>(){}.getType();
                        ArrayList<ExtendedArbDetail> refreshedArbs = new Gson().fromJson(event.getMessage(), type);
                        view.refreshView(refreshedArbs);
                    }
                });
            }
        }
    }
}
