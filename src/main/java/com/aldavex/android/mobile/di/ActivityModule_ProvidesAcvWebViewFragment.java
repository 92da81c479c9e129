/*
 * Registers AcvWebViewFragment with dagger.android: a subcomponent for the fragment is declared,
 * and its factory is bound into the injector map under AcvWebViewFragment.class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.acvWebView.AcvWebViewFragment;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesAcvWebViewFragment.AcvWebViewFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesAcvWebViewFragment {
  private ActivityModule_ProvidesAcvWebViewFragment() {}

  /**
   * This entry is keyed apart from AcvWebViewActivity, so each type gets its own subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(AcvWebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AcvWebViewFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface AcvWebViewFragmentSubcomponent extends AndroidInjector<AcvWebViewFragment> {
    /**
     * Dagger supplies the implementation, and create takes the fragment to inject and returns its
     * injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AcvWebViewFragment> {}
  }
}
