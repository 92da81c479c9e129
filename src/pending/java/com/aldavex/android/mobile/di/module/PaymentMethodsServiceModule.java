/*
 * Declares PaymentMethodsServiceComponent as a subcomponent and exposes PaymentMethodsService,
 * annotated @Prototype, by returning the service instance the graph injects into the method.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.di.component.PaymentMethodsServiceComponent;
import com.aldavex.android.mobile.service.PaymentMethodsService;

import dagger.Module;
import dagger.Provides;

@Module(subcomponents = {PaymentMethodsServiceComponent.class})
public class PaymentMethodsServiceModule {

    @Prototype
    @Provides
    PaymentMethodsService providesPaymentMethodsService(PaymentMethodsService service) {

        return service;

    }

}
