/*
 * Registers the injector for PaymentActivity under its class. When the activity is injected, its
 * factory builds a dedicated subcomponent that supplies the activity's members from the parent
 * graph.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.payments.PaymentActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindFragmentedPaymentActivity.PaymentActivitySubcomponent.class)
public abstract class ActivityBuilder_BindFragmentedPaymentActivity {
    private ActivityBuilder_BindFragmentedPaymentActivity() {
    }

    /**
     * The key is PaymentActivity itself, so lookups by that activity's runtime class reach this
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(PaymentActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentActivitySubcomponent.Factory builder);

    @Prototype
    @Subcomponent()
    public interface PaymentActivitySubcomponent extends AndroidInjector<PaymentActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentActivity> {
        }
    }
}
