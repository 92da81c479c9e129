/*
 * Registers MarketplaceSearchActivity for member injection by binding a subcomponent factory into
 * the class-keyed injector map; lookup uses the instance's exact runtime class, so a subclass of
 * the activity would not match this entry.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesMarketplaceSearchActivity.MarketplaceSearchActivitySubcomponent.class
)
public abstract class ActivityModule_ProvidesMarketplaceSearchActivity {
  /**
   * Never called; the module holds only abstract bindings, so Dagger needs no instance of it.
   */
  private ActivityModule_ProvidesMarketplaceSearchActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MarketplaceSearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarketplaceSearchActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface MarketplaceSearchActivitySubcomponent extends AndroidInjector<MarketplaceSearchActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarketplaceSearchActivity> {}
  }
}
