/*
 * Registers ContainerFragment with Dagger Android through a class-keyed factory binding; unlike
 * the @Prototype subcomponents alongside it, its subcomponent is annotated @ActivityScoped.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.auctionlists.ContainerFragment;
import com.aldavex.android.mobile.di.annotation.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesContainerFragment.ContainerFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesContainerFragment {
  private ActivityModule_ProvidesContainerFragment() {}

  /**
   * Injection of a ContainerFragment goes through this entry; without it the dispatching injector
   * rejects the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContainerFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface ContainerFragmentSubcomponent extends AndroidInjector<ContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContainerFragment> {}
  }
}
