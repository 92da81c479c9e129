/*
 * Registers RunlistFragment in Dagger's class-keyed injector map, pointing at the factory of a
 * nested subcomponent that the installing component can create anew for each fragment it injects.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.auctionlist.RunlistFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_ProvidesRunlistFragment.RunlistFragmentSubcomponent.class
)
public abstract class ActivityBuilder_ProvidesRunlistFragment {
  private ActivityBuilder_ProvidesRunlistFragment() {}

  /**
   * A second binding for the same RunlistFragment key in this map would make Dagger fail the build
   * with a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(RunlistFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RunlistFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface RunlistFragmentSubcomponent extends AndroidInjector<RunlistFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RunlistFragment> {
    }
  }
}
