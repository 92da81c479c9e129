/*
 * Lets Dagger inject PersistentProxyActivity: the module adds an unscoped subcomponent to the
 * component that installs it and stores the subcomponent's factory in the injector map keyed by
 * the activity's class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.persistentproxy.PersistentProxyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_ProvidesPersistentProxyActivity.PersistentProxyActivitySubcomponent.class
)
public abstract class ActivityBuilder_ProvidesPersistentProxyActivity {
  private ActivityBuilder_ProvidesPersistentProxyActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PersistentProxyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersistentProxyActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PersistentProxyActivitySubcomponent extends AndroidInjector<PersistentProxyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersistentProxyActivity> {
    }
  }
}
