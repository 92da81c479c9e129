/*
 * Supplies the injector for PaymentMethodsService. A class-keyed factory creates a subcomponent
 * per service instance, and that subcomponent combines PaymentMethodsServiceModule with the
 * parent's bindings to fill the service's fields.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.di.module.PaymentMethodsServiceModule;
import com.aldavex.android.mobile.service.PaymentMethodsService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindPaymentMethodsService.PaymentMethodsServiceSubcomponent.class)
public abstract class ActivityBuilder_BindPaymentMethodsService {
    private ActivityBuilder_BindPaymentMethodsService() {
    }

    /**
     * Binds the generated subcomponent factory into the map under the service's class.
     */
    @Binds
    @IntoMap
    @ClassKey(PaymentMethodsService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentMethodsServiceSubcomponent.Factory builder);

    /**
     * PaymentMethodsServiceModule is visible only within this subcomponent, so its bindings cannot
     * be requested elsewhere in the parent graph.
     */
    @Prototype
    @Subcomponent(
            modules = {
                    PaymentMethodsServiceModule.class
            }
    )
    public interface PaymentMethodsServiceSubcomponent extends AndroidInjector<PaymentMethodsService> {
        // create takes the running service and binds it as an instance available to the listed
        // module.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentMethodsService> {
        }
    }
}
