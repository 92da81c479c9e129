/*
 * Declares the subcomponent that injects TransportQuoteFragment and binds its factory into the
 * dagger.android injector map, keyed by TransportQuoteFragment.class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.transportOffPlatform.view.TransportQuoteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvideTransportQuoteActivity.TransportQuoteFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvideTransportQuoteActivity {
  private ActivityModule_ProvideTransportQuoteActivity() {}

  /**
   * The key follows the bound type, TransportQuoteFragment, so that is the class this entry
   * serves.
   */
  @Binds
  @IntoMap
  @ClassKey(TransportQuoteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransportQuoteFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface TransportQuoteFragmentSubcomponent extends AndroidInjector<TransportQuoteFragment> {
    /**
     * Dagger implements this factory, and create receives the TransportQuoteFragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransportQuoteFragment> {}
  }
}
