/*
 * Registers PaymentFragment with Dagger's Android injection: the fragment's class keys a map entry
 * holding its subcomponent factory, and each injection builds a new subcomponent from that factory
 * and fills the fragment's members.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.payments.fragments.payment.PaymentFragment;
import com.aldavex.android.mobile.di.annotation.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_ProvidesPaymentFragment.PaymentFragmentSubcomponent.class
)
public abstract class ActivityBuilder_ProvidesPaymentFragment {
  private ActivityBuilder_ProvidesPaymentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface PaymentFragmentSubcomponent extends AndroidInjector<PaymentFragment> {
    /**
     * create takes the PaymentFragment being injected, so each subcomponent is tied to one
     * fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentFragment> {
    }
  }
}
