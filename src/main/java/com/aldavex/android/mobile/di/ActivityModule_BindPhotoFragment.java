/*
 * Supplies dagger.android with an injector for PhotoFragment: the module declares a subcomponent
 * and binds that subcomponent's factory into the class-keyed map of AndroidInjector factories.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.photo.PhotoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_BindPhotoFragment.PhotoFragmentSubcomponent.class
)
public abstract class ActivityModule_BindPhotoFragment {
  private ActivityModule_BindPhotoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PhotoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotoFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface PhotoFragmentSubcomponent extends AndroidInjector<PhotoFragment> {
    /**
     * Dagger generates this factory; its create call takes the PhotoFragment instance and returns
     * the injector that fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotoFragment> {}
  }
}
