/*
 * Gives PlaygroundFragment an entry in the class-keyed injector-factory map, so the dispatching
 * Android injector can build a subcomponent for the fragment and fill its injectable fields.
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
    subcomponents = ActivityModule_ProvidesPlaygroundFragment.PlaygroundFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesPlaygroundFragment {
  private ActivityModule_ProvidesPlaygroundFragment() {}

  @Binds
  @ClassKey(PlaygroundFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlaygroundFragmentSubcomponent.Factory builder);

  /**
   * Being listed in the module's subcomponents attribute is what makes this a child of the
   * component that installs the module.
   */
  @Subcomponent
  @Prototype
  public interface PlaygroundFragmentSubcomponent extends AndroidInjector<PlaygroundFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlaygroundFragment> {}
  }
}
