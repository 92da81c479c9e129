/*
 * Contract for the payment screen: the Presenter fetches providers for a dealer, the View receives
 * internal and ACH provider lists, and Callback receives each API result as an ApiEvent.
 */
package com.aldavex.android.mobile.activity.payments.fragments.payment;

import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.aldavex.android.mobile.models.payments.model.PaymentProvider;

import java.util.ArrayList;

/**
 * Interface for MVP methods
 */

public interface PaymentContract {
    interface View {

        void updatePaymentProviders(ArrayList<PaymentProvider> internalPaymentProviders);
        void addACHProviders(ArrayList<PaymentProvider> achProviders);

    }
    interface Presenter {

        void clearStickyEvents();

        void getPaymentProviders(String dealerId);
    }

    interface Callback {

        void onApiEvent(ApiEvent event);

    }
}
