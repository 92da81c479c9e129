/*
 * Adds a class-keyed AndroidInjector factory for GroupedGalleryPhotoFragment, letting Dagger
 * Android create this subcomponent and inject the fragment's dependencies when injection is
 * requested.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.photoview.GroupedGalleryPhotoFragment;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Without this entry Dagger has no binding for the Factory parameter of the method below.
 */
@Module(
    subcomponents = ActivityModule_ProvidesGroupedGalleryPhotoFragment.GroupedGalleryPhotoFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesGroupedGalleryPhotoFragment {
  private ActivityModule_ProvidesGroupedGalleryPhotoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GroupedGalleryPhotoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupedGalleryPhotoFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent instance is created per injected fragment.
   */
  @Subcomponent
  @Prototype
  public interface GroupedGalleryPhotoFragmentSubcomponent extends AndroidInjector<GroupedGalleryPhotoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupedGalleryPhotoFragment> {}
  }
}
