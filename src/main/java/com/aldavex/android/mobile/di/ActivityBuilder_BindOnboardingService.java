/*
 * Makes OnboardingService injectable through dagger.android. The service class maps to a factory
 * that builds a subcomponent for the running instance, which then injects the service's members.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.interstitial.service.OnboardingService;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindOnboardingService.OnboardingServiceSubcomponent.class)
public abstract class ActivityBuilder_BindOnboardingService {
    private ActivityBuilder_BindOnboardingService() {
    }

    /**
     * The map entry is keyed by the service class, so the service's own runtime class must match
     * it for injection to find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(OnboardingService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingServiceSubcomponent.Factory builder);

    @Prototype
    @Subcomponent()
    public interface OnboardingServiceSubcomponent extends AndroidInjector<OnboardingService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnboardingService> {
        }
    }
}
