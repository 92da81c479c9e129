/*
 * Declares three roles for the header screen: a view that redraws from template JSON, a presenter
 * that loads and saves by VIN, and a callback for API events.
 */
package com.aldavex.android.mobile.activity.cr15;

import com.aldavex.android.core.models.crv2.CrV2Data;
import com.aldavex.android.mobile.messaging.event.ApiEvent;

public interface CrHeaderContract {
    interface View {
        void refreshCrView(String templateJson);
    }

    interface Presenter {
        void getCrTemplate(String vin);
        void saveCrToCloud(String vin, CrV2Data formData);
    }

    interface Callback {
        void onApiEvent(ApiEvent event);
    }
}
