/*
 * Lets PasswordResetActivity be injected through the dispatching Android injector: its class maps
 * to the nested subcomponent factory, and each injection builds a new subcomponent for that
 * activity instance.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activities.login.PasswordResetActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesPasswordResetActivity.PasswordResetActivitySubcomponent.class
)
public abstract class ActivityModule_ProvidesPasswordResetActivity {
  /**
   * Private on an abstract class, so the module exists only as binding declarations for Dagger to
   * read.
   */
  private ActivityModule_ProvidesPasswordResetActivity() {}

  @Binds
  @ClassKey(PasswordResetActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasswordResetActivitySubcomponent.Factory builder);

  /**
   * The inject method inherited from AndroidInjector writes into the activity's injectable fields.
   */
  @Subcomponent
  @Prototype
  public interface PasswordResetActivitySubcomponent extends AndroidInjector<PasswordResetActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordResetActivity> {}
  }
}
