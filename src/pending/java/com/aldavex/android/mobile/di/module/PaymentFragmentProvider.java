/*
 * Makes PaymentFragment available to the graph through an unscoped method that returns the
 * graph-supplied fragment as is.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.payments.fragments.payment.PaymentFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class PaymentFragmentProvider {

    @Provides
    PaymentFragment providerPaymentFragment(PaymentFragment paymentFragment) {

        return paymentFragment;

    }

}
