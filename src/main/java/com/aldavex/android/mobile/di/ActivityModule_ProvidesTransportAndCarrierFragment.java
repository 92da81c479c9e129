/*
 * Registers TransportAndCarrierFragment for member injection; the module makes the fragment's
 * subcomponent a child of the installing component and binds its factory into the injector map
 * under the fragment's class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.postAuctionFinalization.transportation.view.TransportAndCarrierFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesTransportAndCarrierFragment.TransportAndCarrierFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesTransportAndCarrierFragment {
  private ActivityModule_ProvidesTransportAndCarrierFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TransportAndCarrierFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransportAndCarrierFragmentSubcomponent.Factory builder);

  /**
   * Prototype-scoped subcomponent with no modules, created anew for each inject call; the fragment
   * passed to the factory is the only binding it adds to what the parent offers.
   */
  @Subcomponent
  @Prototype
  public interface TransportAndCarrierFragmentSubcomponent extends AndroidInjector<TransportAndCarrierFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransportAndCarrierFragment> {}
  }
}
