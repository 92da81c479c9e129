/*
 * Makes TransportQuoteConfirmFragment injectable through dagger.android by declaring a
 * subcomponent for it and binding the subcomponent's factory into the class-keyed injector map.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.transportOffPlatform.view.TransportQuoteConfirmFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvideTransportQuotePickUpDeliveryFragment.TransportQuoteConfirmFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvideTransportQuotePickUpDeliveryFragment {
  private ActivityModule_ProvideTransportQuotePickUpDeliveryFragment() {}

  /**
   * The entry is keyed by TransportQuoteConfirmFragment.class, the type the subcomponent injects,
   * so the key and the factory's type parameter have to agree.
   */
  @Binds
  @IntoMap
  @ClassKey(TransportQuoteConfirmFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransportQuoteConfirmFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface TransportQuoteConfirmFragmentSubcomponent extends AndroidInjector<TransportQuoteConfirmFragment> {
    /**
     * Dagger generates this factory, and each create call yields a new injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransportQuoteConfirmFragment> {}
  }
}
