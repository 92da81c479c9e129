/*
 * Dagger module that makes OnboardingService injectable through dagger-android. It declares a
 * subcomponent for the service and binds its Factory into the class-keyed injector factory map.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.interstitial.service.OnboardingService;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_BindOnboardingService.OnboardingServiceSubcomponent.class
)
public abstract class ActivityModule_BindOnboardingService {
  private ActivityModule_BindOnboardingService() {}

  @Binds
  @IntoMap
  @ClassKey(OnboardingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnboardingServiceSubcomponent.Factory builder);

  /**
   * The Factory's create method receives the service instance, and the resulting subcomponent
   * injects that instance's members from the parent's bindings, since it lists no modules.
   */
  @Subcomponent
  @Prototype
  public interface OnboardingServiceSubcomponent extends AndroidInjector<OnboardingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingService> {}
  }
}
