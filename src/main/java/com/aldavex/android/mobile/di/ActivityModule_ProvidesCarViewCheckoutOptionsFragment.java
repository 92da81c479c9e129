/*
 * Connects CarViewCheckoutOptionsFragment to Dagger Android injection by contributing its
 * subcomponent factory to the injector map under the fragment's class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.checkout.CarViewCheckoutOptionsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute installs the subcomponent beneath whichever component includes this
 * module, making its Factory bindable.
 */
@Module(
    subcomponents = ActivityModule_ProvidesCarViewCheckoutOptionsFragment.CarViewCheckoutOptionsFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesCarViewCheckoutOptionsFragment {
  private ActivityModule_ProvidesCarViewCheckoutOptionsFragment() {}

  /**
   * Map values are factories, not injectors; a new subcomponent is made per create call.
   */
  @Binds
  @IntoMap
  @ClassKey(CarViewCheckoutOptionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CarViewCheckoutOptionsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface CarViewCheckoutOptionsFragmentSubcomponent extends AndroidInjector<CarViewCheckoutOptionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarViewCheckoutOptionsFragment> {}
  }
}
