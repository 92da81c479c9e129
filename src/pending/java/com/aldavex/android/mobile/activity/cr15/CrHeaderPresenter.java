/*
 * Presenter for the condition-report header that forwards template loads and saves to DataRepo and
 * turns API replies into view updates. Template requests pass mCallback, so replies come back
 * through handleApiEvent, which reacts only to successful template events by giving the message
 * text to the view through updateView. Cloud saves send the whole report as JSON along with the
 * ids of its confirmed sections; local saves go straight to DataRepo.
 */
package com.aldavex.android.mobile.activity.cr15;

import com.aldavex.android.core.design.crv2.CrV2FormParser;
import com.aldavex.android.core.models.crv2.CrV2Data;
import com.aldavex.android.core.models.crv2.Section;
import com.aldavex.android.mobile.activity.cr15.model.events.CrTemplateEvent;
import com.aldavex.android.mobile.base.BasePresenter;
import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.aldavex.android.mobile.refactor.ViewTransaction;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class CrHeaderPresenter extends BasePresenter<CrHeaderContract.View> implements CrHeaderContract.Presenter {

    private static final String TAG = CrHeaderPresenter.class.getSimpleName();
    @Inject DataRepo mDataRepo;

    @Inject
    CrHeaderPresenter() {

    }

    /**
     * One callback instance serves every template request; it only forwards to handleApiEvent.
     */
    private CrHeaderContract.Callback mCallback = new CrHeaderContract.Callback() {
        @Override
        public void onApiEvent(ApiEvent event) {
            handleApiEvent(event);
        }
    };

    @Override
    public void getCrTemplate(String vin) {
        mDataRepo.getCrTemplate(vin, mCallback);
    }

    @Override
    public void saveCrToCloud(String vin, CrV2Data crData) {

        // A section counts only when its flag is true, and null is treated like false. Example:
        // flags true, null and false on ids 3, 4 and 5 give the list [3].
        ArrayList<Integer> arrayList = new ArrayList<>();
        for (Section section : crData.getSections()) {
            if(section.getConfirmedSection() != null && section.getConfirmedSection()) {
                arrayList.add(section.getSectionId());
            }
        }

        String crDataJson = CrV2FormParser.GSON_INSTANCE.toJson(crData);
        mDataRepo.saveCrToCloud(vin, crDataJson, arrayList);
    }

    private void handleApiEvent(ApiEvent event) {
        // Other event types are ignored, and a failed template request is only logged.
        if (event instanceof CrTemplateEvent) {
            if (event.isSuccess()) {
                Timber.d(event.getMessage());
                updateView(new ViewTransaction<CrHeaderContract.View>() {
                    @Override
                    public void updateView(CrHeaderContract.View view) {
                        view.refreshCrView(event.getMessage());
                    }
                });
            } else {
                Timber.d("Get Cr Template failed");
            }

        }

    }

    /**
     * Writes to local storage synchronously through DataRepo.saveCrToRealm.
     */
    public void saveCrToDb(String vin, CrV2Data crData, boolean validConditionReport) {
        mDataRepo.saveCrToRealm(vin, crData, validConditionReport);
    }
}
