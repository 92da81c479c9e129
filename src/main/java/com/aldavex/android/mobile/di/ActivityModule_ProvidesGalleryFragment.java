/*
 * Contributes GalleryFragment's injector factory to the class-keyed Dagger Android map so the
 * fragment's @Inject members can be filled by a subcomponent.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.auction.vehicleGallery.view.GalleryFragment;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesGalleryFragment.GalleryFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesGalleryFragment {
  private ActivityModule_ProvidesGalleryFragment() {}

  /**
   * Only exact GalleryFragment instances match this key; subclasses need their own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(GalleryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GalleryFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface GalleryFragmentSubcomponent extends AndroidInjector<GalleryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GalleryFragment> {}
  }
}
