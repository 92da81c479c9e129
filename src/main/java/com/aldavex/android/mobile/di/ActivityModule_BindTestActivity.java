/*
 * Registers injection for DevToolsActivity: a subcomponent for that activity is declared, and its
 * factory is bound into the injector map under DevToolsActivity.class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.devtools.DevToolsActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_BindTestActivity.DevToolsActivitySubcomponent.class
)
public abstract class ActivityModule_BindTestActivity {
  private ActivityModule_BindTestActivity() {}

  /**
   * The map key is the activity class, not the module name, so the entry is found by the class of
   * the DevToolsActivity being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(DevToolsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DevToolsActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface DevToolsActivitySubcomponent extends AndroidInjector<DevToolsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DevToolsActivity> {}
  }
}
