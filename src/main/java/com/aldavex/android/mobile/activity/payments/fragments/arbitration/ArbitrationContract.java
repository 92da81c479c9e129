/*
 * Defines the arbitration screen's roles: the presenter starts refresh and save requests, whose
 * results arrive as ApiEvents through Callback and are then passed on to View.
 */
package com.aldavex.android.mobile.activity.payments.fragments.arbitration;

import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.aldavex.android.mobile.models.arbitrations.model.ExtendedArbDetail;

import java.util.ArrayList;

public interface ArbitrationContract {
    interface View {
        void refreshView(ArrayList<ExtendedArbDetail> arbitrationDetail);
        /**
         * A failed save pairs false with an error text.
         */
        void completeArbitration(Boolean success, String error);
        void showErrorDialog(String text);
    }

    interface Presenter {
        void refreshExtendedArbs(final String auctionId);
        void saveArbitration(final String auctionId, final int arbitrationId);
    }

    interface Callback {
        void onApiEvent(ApiEvent event);
    }
}
