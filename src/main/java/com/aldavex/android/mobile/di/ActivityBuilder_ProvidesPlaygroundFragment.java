/*
 * Supplies Dagger with a way to inject PlaygroundFragment: a per-fragment subcomponent, declared
 * here and attached to the parent through the module's subcomponents list, is reached through its
 * factory in the class-keyed injector map.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.playground.PlaygroundFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_ProvidesPlaygroundFragment.PlaygroundFragmentSubcomponent.class
)
public abstract class ActivityBuilder_ProvidesPlaygroundFragment {
  private ActivityBuilder_ProvidesPlaygroundFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PlaygroundFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlaygroundFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface PlaygroundFragmentSubcomponent extends AndroidInjector<PlaygroundFragment> {
    /**
     * create takes the fragment itself, so the subcomponent is built for exactly one instance
     * before inject runs on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlaygroundFragment> {
    }
  }
}
