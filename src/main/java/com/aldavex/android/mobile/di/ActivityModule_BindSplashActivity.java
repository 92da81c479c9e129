/*
 * Gives SplashActivity its Dagger injector: the nested subcomponent is built from the factory that
 * this module puts into the class-keyed multibinding map.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.splash.SplashActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_BindSplashActivity.SplashActivitySubcomponent.class
)
public abstract class ActivityModule_BindSplashActivity {
  private ActivityModule_BindSplashActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  /**
   * Each inject call builds a fresh instance of this subcomponent through its factory, so nothing
   * in it carries over between SplashActivity instances.
   */
  @Subcomponent
  @Prototype
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
