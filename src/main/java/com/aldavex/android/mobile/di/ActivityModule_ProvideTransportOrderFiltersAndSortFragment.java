/*
 * Registers TransportOrderFiltersAndSortFragment with dagger.android: this module declares the
 * fragment's subcomponent and adds the subcomponent's factory to the multibound injector map under
 * the fragment's class key.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.transportOffPlatform.view.TransportOrderFiltersAndSortFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvideTransportOrderFiltersAndSortFragment.TransportOrderFiltersAndSortFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvideTransportOrderFiltersAndSortFragment {
  private ActivityModule_ProvideTransportOrderFiltersAndSortFragment() {}

  /**
   * Without this entry, injecting the fragment finds no factory for its class, and dagger.android
   * throws instead of injecting.
   */
  @Binds
  @IntoMap
  @ClassKey(TransportOrderFiltersAndSortFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransportOrderFiltersAndSortFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is created for each injection, so it holds no state between fragment
   * instances.
   */
  @Subcomponent
  @Prototype
  public interface TransportOrderFiltersAndSortFragmentSubcomponent extends AndroidInjector<TransportOrderFiltersAndSortFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransportOrderFiltersAndSortFragment> {}
  }
}
