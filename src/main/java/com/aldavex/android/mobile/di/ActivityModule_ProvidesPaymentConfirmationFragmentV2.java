/*
 * Registers the injector factory for PaymentConfirmationFragment; although the module name ends in
 * V2, the map key is the fragment class itself.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.payments.PaymentConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesPaymentConfirmationFragmentV2.PaymentConfirmationFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesPaymentConfirmationFragmentV2 {
  private ActivityModule_ProvidesPaymentConfirmationFragmentV2() {}

  /**
   * Dagger matches on this key, not on the module name, when the fragment asks for injection.
   */
  @Binds
  @ClassKey(PaymentConfirmationFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface PaymentConfirmationFragmentSubcomponent extends AndroidInjector<PaymentConfirmationFragment> {
    /**
     * Produces a fresh subcomponent for each fragment instance and takes that instance as its only
     * argument.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentConfirmationFragment> {}
  }
}
