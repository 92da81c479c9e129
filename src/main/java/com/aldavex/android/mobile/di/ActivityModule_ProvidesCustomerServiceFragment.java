/*
 * Registers CustomerServiceFragment for Dagger Android injection, mapping its class to the nested
 * subcomponent's Factory so each fragment instance is injected by its own subcomponent.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.account.offboarding.feedback.view.CustomerServiceFragment;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesCustomerServiceFragment.CustomerServiceFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesCustomerServiceFragment {
  private ActivityModule_ProvidesCustomerServiceFragment() {}

  /**
   * Dagger never calls this method; it reads the signature to bind the Factory as the map value.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomerServiceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CustomerServiceFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface CustomerServiceFragmentSubcomponent extends AndroidInjector<CustomerServiceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomerServiceFragment> {}
  }
}
