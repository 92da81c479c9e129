/*
 * Makes ProxyConfirmationActivity injectable by Dagger: a component installing this module can
 * create the listed subcomponent, whose factory sits in the injector map keyed by the activity's
 * class; the subcomponent itself has no scope annotation.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.persistentproxy.ProxyConfirmationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_ProvidesProxyConfirmationActivity.ProxyConfirmationActivitySubcomponent.class
)
public abstract class ActivityBuilder_ProvidesProxyConfirmationActivity {
  private ActivityBuilder_ProvidesProxyConfirmationActivity() {}

  /**
   * Exposes the subcomponent's factory under the wider AndroidInjector.Factory<?> type that the
   * map holds.
   */
  @Binds
  @IntoMap
  @ClassKey(ProxyConfirmationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProxyConfirmationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ProxyConfirmationActivitySubcomponent extends AndroidInjector<ProxyConfirmationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProxyConfirmationActivity> {
    }
  }
}
