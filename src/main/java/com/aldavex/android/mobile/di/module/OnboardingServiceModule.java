/*
 * Declares OnboardingServiceComponent as a subcomponent of any component that installs this
 * module. Binds OnboardingService under Prototype by returning the injected instance unchanged.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.interstitial.service.OnboardingService;
import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.di.component.OnboardingServiceComponent;

import dagger.Module;
import dagger.Provides;

@Module(
    subcomponents = {OnboardingServiceComponent.class}
)
public class OnboardingServiceModule {
  @Prototype
  @Provides
  OnboardingService providesOnboardingService(OnboardingService service) {
    return service;
  }
}
