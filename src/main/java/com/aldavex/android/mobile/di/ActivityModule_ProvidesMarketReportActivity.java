/*
 * Registers MarketReportActivity for Dagger Android injection, contributing its subcomponent
 * factory to the class-keyed map consulted when the activity is injected.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.MarketReportActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesMarketReportActivity.MarketReportActivitySubcomponent.class
)
public abstract class ActivityModule_ProvidesMarketReportActivity {
  private ActivityModule_ProvidesMarketReportActivity() {}

  /**
   * MarketReportFragment has its own separate entry, so the activity and fragment are injected by
   * different subcomponents.
   */
  @Binds
  @IntoMap
  @ClassKey(MarketReportActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarketReportActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface MarketReportActivitySubcomponent extends AndroidInjector<MarketReportActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarketReportActivity> {}
  }
}
