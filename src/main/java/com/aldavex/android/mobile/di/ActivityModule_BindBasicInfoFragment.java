/*
 * Dagger module for BasicInfoFragment injection. The abstract class carries only declarations, and
 * its one binding puts the BasicInfoFragmentSubcomponent factory into the class-keyed map that
 * dagger-android reads when a fragment asks to be injected.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.basicinfo.BasicInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_BindBasicInfoFragment.BasicInfoFragmentSubcomponent.class
)
public abstract class ActivityModule_BindBasicInfoFragment {
  /**
   * The private constructor, together with the abstract class, means the module cannot be
   * instantiated; it exists only for its binding declarations.
   */
  private ActivityModule_BindBasicInfoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BasicInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BasicInfoFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface BasicInfoFragmentSubcomponent extends AndroidInjector<BasicInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BasicInfoFragment> {}
  }
}
