/*
 * Registers SmsOptInFragment for member injection by placing its subcomponent factory in the
 * class-keyed injector map.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.SmsOptInFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here ties it to whichever component installs this module, which
 * supplies the bindings the fragment needs beyond itself.
 */
@Module(
    subcomponents = ActivityModule_ProvidesSmsOptInFragment.SmsOptInFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesSmsOptInFragment {
  private ActivityModule_ProvidesSmsOptInFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SmsOptInFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SmsOptInFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface SmsOptInFragmentSubcomponent extends AndroidInjector<SmsOptInFragment> {
    /**
     * Only the type is declared; Dagger supplies the implementation.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SmsOptInFragment> {}
  }
}
