/*
 * Dagger module that registers GcmTokenRegistrationService for dagger-android injection. Unlike a
 * bare registration, its subcomponent installs GcmTokenRegistrationServiceModule, so the service
 * can receive bindings that exist only inside this subcomponent. The Factory is bound under the
 * service's class key.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.di.module.GcmTokenRegistrationServiceModule;
import com.aldavex.android.mobile.messaging.pubnub.GcmTokenRegistrationService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_BindGcmTokenRegistrationService.GcmTokenRegistrationServiceSubcomponent.class
)
public abstract class ActivityModule_BindGcmTokenRegistrationService {
  private ActivityModule_BindGcmTokenRegistrationService() {}

  @Binds
  @IntoMap
  @ClassKey(GcmTokenRegistrationService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GcmTokenRegistrationServiceSubcomponent.Factory builder);

  /**
   * Bindings from GcmTokenRegistrationServiceModule are visible here and in any children of this
   * subcomponent, but the parent component cannot see them.
   */
  @Subcomponent(
      modules = GcmTokenRegistrationServiceModule.class
  )
  @Prototype
  public interface GcmTokenRegistrationServiceSubcomponent extends AndroidInjector<GcmTokenRegistrationService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GcmTokenRegistrationService> {}
  }
}
