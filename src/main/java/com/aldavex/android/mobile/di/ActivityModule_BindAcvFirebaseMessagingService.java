/*
 * Dagger wiring that lets AcvFirebaseMessagingService be injected through the android injector
 * map. A per-service subcomponent is declared here, and its Factory is contributed to the map
 * under the service's Class key.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.messaging.AcvFirebaseMessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_BindAcvFirebaseMessagingService.AcvFirebaseMessagingServiceSubcomponent.class
)
public abstract class ActivityModule_BindAcvFirebaseMessagingService {
  private ActivityModule_BindAcvFirebaseMessagingService() {}

  @Binds
  @IntoMap
  @ClassKey(AcvFirebaseMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AcvFirebaseMessagingServiceSubcomponent.Factory builder);

  /**
   * Each injection request builds a subcomponent from this Factory, which then injects the
   * service's members. The subcomponent lists no modules of its own, so it relies on its parent's
   * bindings.
   */
  @Subcomponent
  @Prototype
  public interface AcvFirebaseMessagingServiceSubcomponent extends AndroidInjector<AcvFirebaseMessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AcvFirebaseMessagingService> {}
  }
}
