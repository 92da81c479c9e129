/*
 * Provides injection for GCMRegistrationService through a child subcomponent. The service class
 * keys a factory, and the subcomponent that factory creates adds GCMRegistrationServiceModule's
 * bindings on top of the parent's before injecting the service.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.di.module.GCMRegistrationServiceModule;
import com.aldavex.android.mobile.service.GCMRegistrationService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindGCMRegistrationService.GCMRegistrationServiceSubcomponent.class)
public abstract class ActivityBuilder_BindGCMRegistrationService {
    private ActivityBuilder_BindGCMRegistrationService() {
    }

    /**
     * The key is the service class, so lookups made with a GCMRegistrationService instance return
     * this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(GCMRegistrationService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GCMRegistrationServiceSubcomponent.Factory builder);

    /**
     * Bindings from GCMRegistrationServiceModule exist only inside this subcomponent and are
     * rebuilt each time a service instance is injected.
     */
    @Prototype
    @Subcomponent(
            modules = {
                    GCMRegistrationServiceModule.class
            }
    )
    public interface GCMRegistrationServiceSubcomponent extends AndroidInjector<GCMRegistrationService> {
        // create binds the service instance, so the listed module's providers may take the service
        // as a parameter.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GCMRegistrationService> {
        }
    }
}
