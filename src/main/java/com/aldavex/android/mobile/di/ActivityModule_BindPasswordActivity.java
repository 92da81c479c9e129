/*
 * Registers a Dagger subcomponent that injects PasswordActivity, and puts its factory into the
 * dagger.android injector map under the PasswordActivity class key, so dispatching injection can
 * find it at runtime.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.PasswordActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_BindPasswordActivity.PasswordActivitySubcomponent.class
)
public abstract class ActivityModule_BindPasswordActivity {
  private ActivityModule_BindPasswordActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasswordActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface PasswordActivitySubcomponent extends AndroidInjector<PasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordActivity> {}
  }
}
