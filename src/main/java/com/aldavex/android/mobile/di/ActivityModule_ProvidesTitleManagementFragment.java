/*
 * Lets TitleManagementFragment receive injected members: its subcomponent factory is bound into
 * the map that the dispatcher searches by the instance's runtime class, and each lookup hit yields
 * a fresh subcomponent.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.postAuctionFinalization.titles.view.TitleManagementFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesTitleManagementFragment.TitleManagementFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesTitleManagementFragment {
  private ActivityModule_ProvidesTitleManagementFragment() {}

  /**
   * A binds method must take exactly one parameter assignable to its return type, as this Factory
   * is.
   */
  @Binds
  @IntoMap
  @ClassKey(TitleManagementFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TitleManagementFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface TitleManagementFragmentSubcomponent extends AndroidInjector<TitleManagementFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TitleManagementFragment> {}
  }
}
