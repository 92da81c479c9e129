/*
 * Wires MyACVTabHandler into Dagger's per-class injector lookup, so an injector dispatching on an
 * object of that class finds this subcomponent factory, creates a subcomponent for that object and
 * injects it.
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
    subcomponents = ActivityBuilder_ProvidesMyACVTabHandler.MyACVTabHandlerSubcomponent.class
)
public abstract class ActivityBuilder_ProvidesMyACVTabHandler {
  private ActivityBuilder_ProvidesMyACVTabHandler() {}

  /**
   * Binding the same class key from a second module into this map makes Dagger reject the graph as
   * a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(MyACVTabHandler.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyACVTabHandlerSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface MyACVTabHandlerSubcomponent extends AndroidInjector<MyACVTabHandler> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyACVTabHandler> {
    }
  }
}
