/*
 * Registers a Dagger subcomponent that member-injects BasicInfoFragment and binds its factory into
 * the AndroidInjector factory map under the BasicInfoFragment class key.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.basicinfo.BasicInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent factory that injects BasicInfoFragment
 * into the AndroidInjector factory map.
 */
@Module(subcomponents = ActivityBuilder_BindBasicInfoFragment.BasicInfoFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindBasicInfoFragment {
  /**
   * The module has only abstract and interface members, so Dagger never instantiates it, and the
   * private constructor stops other code from doing so.
   */
  private ActivityBuilder_BindBasicInfoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BasicInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BasicInfoFragmentSubcomponent.Factory builder);

  @Prototype
  @Subcomponent
  public interface BasicInfoFragmentSubcomponent extends AndroidInjector<BasicInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BasicInfoFragment> {}
  }
}
