/*
 * Wires PersistentProxyActivity into dispatching Android injection through a class-keyed factory
 * entry and a nested subcomponent that injects one activity instance per creation.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.auction.bid.persistentproxy.PersistentProxyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesPersistentProxyActivity.PersistentProxyActivitySubcomponent.class
)
public abstract class ActivityModule_ProvidesPersistentProxyActivity {
  private ActivityModule_ProvidesPersistentProxyActivity() {}

  @Binds
  @ClassKey(PersistentProxyActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersistentProxyActivitySubcomponent.Factory builder);

  /**
   * Unlike most sibling modules here, this subcomponent carries no Prototype annotation; only
   * Subcomponent marks it.
   */
  @Subcomponent
  public interface PersistentProxyActivitySubcomponent extends AndroidInjector<PersistentProxyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersistentProxyActivity> {}
  }
}
