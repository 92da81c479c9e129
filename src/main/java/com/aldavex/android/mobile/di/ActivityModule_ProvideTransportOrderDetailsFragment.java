/*
 * Supplies the injector for TransportOrderDetailsFragment: a nested subcomponent targets the
 * fragment, and its factory is bound into the class-keyed map that dagger.android consults when
 * the fragment asks to be injected.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.transportOffPlatform.view.TransportOrderDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvideTransportOrderDetailsFragment.TransportOrderDetailsFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvideTransportOrderDetailsFragment {
  /**
   * The module holds only abstract bindings, so this private constructor is never called.
   */
  private ActivityModule_ProvideTransportOrderDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TransportOrderDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransportOrderDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface TransportOrderDetailsFragmentSubcomponent extends AndroidInjector<TransportOrderDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransportOrderDetailsFragment> {}
  }
}
