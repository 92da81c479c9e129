/*
 * Contributes MarketReportFragment's injector factory to Dagger Android's class-keyed map, so a
 * fresh subcomponent injects each fragment instance.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.marketreport.MarketReportFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesMarketReportFragment.MarketReportFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesMarketReportFragment {
  /**
   * Never instantiated; Dagger uses only the annotations and abstract declarations.
   */
  private ActivityModule_ProvidesMarketReportFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MarketReportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarketReportFragmentSubcomponent.Factory builder);

  /**
   * Its inject method accepts only MarketReportFragment.
   */
  @Subcomponent
  @Prototype
  public interface MarketReportFragmentSubcomponent extends AndroidInjector<MarketReportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarketReportFragment> {}
  }
}
