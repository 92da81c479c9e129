/*
 * Groups the onboarding interfaces: View receives parsed Data, and Presenter starts the fetch.
 * PageActionListener carries page close and button events to the activity, and Callback carries
 * DataRepo results to the presenter.
 */
package com.aldavex.android.mobile.activity.interstitial;

import com.aldavex.android.mobile.activity.interstitial.model.gson.Data;
import com.aldavex.android.mobile.messaging.event.ApiEvent;

public interface OnboardingContract {

    // Contract for View
    public interface View {

        // Show the received message data
        void updateMessage(Data dataArray);
    }

    // Contract for Presenter
    public interface Presenter {

        void getMessages();
    }

    interface PageActionListener {
        void onClose();

        void onButtonClick(Constants.ACTION action, int position);
    }

    interface Callback {
        void onApiEvent(ApiEvent event);
    }

}
