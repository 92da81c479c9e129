/*
 * Lets Dagger Android inject LoginActivity by mapping that class to the nested subcomponent
 * Factory in the multibound injector map.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activities.login.LoginActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesLoginActivity.LoginActivitySubcomponent.class
)
public abstract class ActivityModule_ProvidesLoginActivity {
  private ActivityModule_ProvidesLoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
