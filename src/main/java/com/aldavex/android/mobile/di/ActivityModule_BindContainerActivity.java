/*
 * Dagger module that registers ContainerActivity with dagger-android. The activity gets its own
 * subcomponent, and that subcomponent's Factory is placed in the multibound injector factory map
 * under ContainerActivity.class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.auctionlists.ContainerActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_BindContainerActivity.ContainerActivitySubcomponent.class
)
public abstract class ActivityModule_BindContainerActivity {
  private ActivityModule_BindContainerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ContainerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContainerActivitySubcomponent.Factory builder);

  /**
   * The subcomponent installs no extra modules, so ContainerActivity's members are resolved from
   * the parent component's bindings.
   */
  @Subcomponent
  @Prototype
  public interface ContainerActivitySubcomponent extends AndroidInjector<ContainerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContainerActivity> {}
  }
}
