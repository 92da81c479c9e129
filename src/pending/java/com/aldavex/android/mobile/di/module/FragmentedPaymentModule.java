/*
 * Republishes the received PaymentActivity as a binding marked @Prototype. It also declares
 * FragmentedPaymentSubcomponent as a child of any component that installs this module.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.payments.PaymentActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.di.component.FragmentedPaymentSubcomponent;

import dagger.Module;
import dagger.Provides;

@Module(subcomponents = {FragmentedPaymentSubcomponent.class})
public class FragmentedPaymentModule {
    @Prototype
    @Provides
    PaymentActivity providesPaymentActivity(PaymentActivity activity) {
        // Returns the argument itself, with no copy.
        return activity;
    }
}
