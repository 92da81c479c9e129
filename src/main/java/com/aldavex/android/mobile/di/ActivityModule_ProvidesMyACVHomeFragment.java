/*
 * Binds the injector factory for MyACVHomeFragment into the map keyed by target class, so
 * dispatching an inject call for that fragment creates its subcomponent and injects the fragment's
 * members.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.myacv.home.view.MyACVHomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesMyACVHomeFragment.MyACVHomeFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesMyACVHomeFragment {
  private ActivityModule_ProvidesMyACVHomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyACVHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyACVHomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface MyACVHomeFragmentSubcomponent extends AndroidInjector<MyACVHomeFragment> {
    /**
     * Exists only as the type Dagger implements; its create method takes the fragment and returns
     * the injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyACVHomeFragment> {}
  }
}
