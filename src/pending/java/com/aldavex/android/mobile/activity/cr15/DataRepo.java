/*
 * Data access for condition reports: it fetches a template through the Api and writes a report
 * into the unsaved auction stored in Realm. Every template reply, success or failure, reaches the
 * caller's callback as a CrTemplateEvent, so the presenter handles a single event type.
 */
package com.aldavex.android.mobile.activity.cr15;

import com.aldavex.android.core.design.crv2.CrV2FormParser;
import com.aldavex.android.core.models.crv2.CrV2Data;
import com.aldavex.android.mobile.activity.cr15.model.events.CrTemplateEvent;
import com.aldavex.android.mobile.auction.db.NewAuction;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.util.Api;

import io.realm.Realm;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONObject;

public class DataRepo {

    @Inject Api mApi;

    @Inject
    public DataRepo() {

    }

    public void getCrTemplate(String vin, final CrHeaderContract.Callback callback) {
        mApi.getCrTemplate(vin, new NetworkResponseListener() {

            @Override
            public void onSuccess(JSONObject response) {
                // A reply that arrives but fails validation is reported the same way as a network
                // failure, with a null message.
                if (Api.validApi2Response(response)) {
                    String template = response.toString();
                    // The whole JSON reply becomes the event message, which the presenter passes
                    // to the view.
                    callback.onApiEvent(new CrTemplateEvent(0, template, true));
                } else {
                    callback.onApiEvent(new CrTemplateEvent(0, null, false));
                }
            }

            @Override
            public void onFailure(Exception e) {
                callback.onApiEvent(new CrTemplateEvent(0, null, false));

            }

        });

    }

    /**
     * Runs a blocking transaction on the default Realm that writes the report JSON and the
     * validity flag into the unsaved auction for this vin.
     */
    public void saveCrToRealm(final String vin, final CrV2Data crData, final boolean validCr) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                NewAuction auction = NewAuction.getUnsavedAuction(realm, vin);
                String crDataJson = CrV2FormParser.GSON_INSTANCE.toJson(crData);
                auction.setConditionReport(crDataJson);
                auction.setValidConditionReport(validCr);
            }
        });
        // Releases the instance obtained from getDefaultInstance.
        realm.close();
    }

    public void saveCrToCloud(String vin, String crDataJson, ArrayList<Integer> sections) {
    }
}
