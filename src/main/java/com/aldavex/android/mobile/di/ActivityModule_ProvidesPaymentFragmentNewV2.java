/*
 * Adds PaymentFragment to the class-keyed map of Android injector factories, so the dispatching
 * injector can build a per-instance subcomponent and inject the fragment's fields.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.payments.PaymentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesPaymentFragmentNewV2.PaymentFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesPaymentFragmentNewV2 {
  private ActivityModule_ProvidesPaymentFragmentNewV2() {}

  /**
   * The value is the subcomponent factory; the dispatcher creates a new subcomponent from it on
   * every injection call.
   */
  @Binds
  @ClassKey(PaymentFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface PaymentFragmentSubcomponent extends AndroidInjector<PaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentFragment> {}
  }
}
