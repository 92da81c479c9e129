/*
 * Registers MyACVTabHandler for member injection by binding its subcomponent factory into the
 * injector map under the MyACVTabHandler class key.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.ActivityScoped;
import com.aldavex.android.mobile.fragments.myacv.tabs.MyACVTabHandler;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesMyACVTabHandler.MyACVTabHandlerSubcomponent.class
)
public abstract class ActivityModule_ProvidesMyACVTabHandler {
  private ActivityModule_ProvidesMyACVTabHandler() {}

  /**
   * Keyed on the exact class, so passing a subclass of MyACVTabHandler to the dispatcher finds no
   * entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(MyACVTabHandler.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyACVTabHandlerSubcomponent.Factory builder);

  /**
   * Scoped with ActivityScoped, matching any same-scoped bindings it must supply.
   */
  @Subcomponent
  @ActivityScoped
  public interface MyACVTabHandlerSubcomponent extends AndroidInjector<MyACVTabHandler> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyACVTabHandler> {}
  }
}
