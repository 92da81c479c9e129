/*
 * Wires TransportOffPlatformActivity into dagger.android by declaring a subcomponent for the
 * activity and binding that subcomponent's factory into the injector map keyed by the activity
 * class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.transportOffPlatform.view.TransportOffPlatformActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvideTransportOffPlatformActivity.TransportOffPlatformActivitySubcomponent.class
)
public abstract class ActivityModule_ProvideTransportOffPlatformActivity {
  private ActivityModule_ProvideTransportOffPlatformActivity() {}

  /**
   * At runtime the dispatching injector looks up the instance's class in this map, calls the
   * factory's create with the instance, and then injects it.
   */
  @Binds
  @IntoMap
  @ClassKey(TransportOffPlatformActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransportOffPlatformActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface TransportOffPlatformActivitySubcomponent extends AndroidInjector<TransportOffPlatformActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransportOffPlatformActivity> {}
  }
}
