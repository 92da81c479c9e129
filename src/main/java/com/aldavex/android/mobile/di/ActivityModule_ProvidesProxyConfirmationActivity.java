/*
 * Lets ProxyConfirmationActivity be injected by the dispatching Android injector by mapping its
 * class to the nested subcomponent factory, which builds one subcomponent per activity instance.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.auction.bid.persistentproxy.ProxyConfirmationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesProxyConfirmationActivity.ProxyConfirmationActivitySubcomponent.class
)
public abstract class ActivityModule_ProvidesProxyConfirmationActivity {
  private ActivityModule_ProvidesProxyConfirmationActivity() {}

  @Binds
  @ClassKey(ProxyConfirmationActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProxyConfirmationActivitySubcomponent.Factory builder);

  /**
   * Like the persistent proxy module, this subcomponent has no Prototype annotation, only
   * Subcomponent.
   */
  @Subcomponent
  public interface ProxyConfirmationActivitySubcomponent extends AndroidInjector<ProxyConfirmationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProxyConfirmationActivity> {}
  }
}
