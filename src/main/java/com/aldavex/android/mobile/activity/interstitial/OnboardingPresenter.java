/*
 * Requests app messages from DataRepo. When a successful event arrives, it parses the event's JSON
 * into a GsonResponseV2 wrapping Data and pushes that Data to the attached view. The private
 * callback only forwards to handleApiEvent, so repo results and direct calls take the same path.
 * Events of other types, failures and responses without at least one page are dropped silently,
 * leaving the view untouched.
 */
package com.aldavex.android.mobile.activity.interstitial;

import com.aldavex.android.core.arch.presenter.BasePresenter;
import com.aldavex.android.core.arch.presenter.ViewTransaction;
import com.aldavex.android.core.models.gson.GsonResponseV2;
import com.aldavex.android.mobile.activity.interstitial.model.event.AppMessagesEvent;
import com.aldavex.android.mobile.activity.interstitial.model.gson.Data;
import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import javax.inject.Inject;

import timber.log.Timber;

public class OnboardingPresenter extends BasePresenter<OnboardingContract.View>
        implements OnboardingContract.Presenter {

    @Inject
    DataRepo mRepo;


    @Inject
    public OnboardingPresenter() {
    }

    /**
     * Created along with the presenter, so every getMessages call hands the repo this same
     * callback instance.
     */
    private final OnboardingContract.Callback mCallback = new OnboardingContract.Callback() {
        @Override
        public void onApiEvent(ApiEvent event) {
            handleApiEvent(event);
        }
    };

    @Override
    public void getMessages() {
        mRepo.getMessage(mCallback);
    }


    /**
     * synchronized so that overlapping responses are parsed and dispatched one at a time.
     */
    public synchronized void handleApiEvent(ApiEvent response) {
        if (!(response instanceof AppMessagesEvent)) {
            return;
        }
        Timber.d("received response: " + response.getMessage());
        if (response.isSuccess()) {
            // An anonymous TypeToken subclass keeps the generic argument Data at runtime, which a
            // plain class literal would lose.
            Type type = new TypeToken<GsonResponseV2<Data>>() {
            }.getType();

            GsonResponseV2<Data> apiResponse = new Gson().fromJson(response.getMessage(), type);
            final Data mandatoryData = apiResponse.getData();

            // Example: a data object whose pages list is empty fails the size check, so nothing is
            // shown.
            if(mandatoryData!=null && mandatoryData.getPages()!=null && mandatoryData.getPages().size() > 0) {
                // API response is valid, load data into view
                updateView(new ViewTransaction<OnboardingContract.View>() {
                    @Override
                    public void updateView(OnboardingContract.View view) {
                        view.updateMessage(mandatoryData);
                    }
                });
            }
        }
    }

}
