/*
 * Republishes the received GCMRegistrationService as a binding marked @Prototype. It also declares
 * PaymentMethodsServiceComponent as a child of any component installing this module.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.di.component.PaymentMethodsServiceComponent;
import com.aldavex.android.mobile.service.GCMRegistrationService;

import dagger.Module;
import dagger.Provides;

@Module(subcomponents = {PaymentMethodsServiceComponent.class})
public class GCMRegistrationServiceModule {
    @Prototype
    @Provides
    GCMRegistrationService providesGCMRegistrationService(GCMRegistrationService registrationService) {
        // Returns the same object as the argument, with no copy.
        return registrationService;
    }
}
