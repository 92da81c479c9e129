package com.aldavex.android.mobile.auction.vehicleGroupedGallery.view;

import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects a GroupedGalleryActivity: injectMembers sets the Android injector that belongs to the
 * activity's DaggerAppCompatActivity base, then its view model factory field. Each value is taken
 * from its provider at the moment of injection.
 */
public final class GroupedGalleryActivity_MembersInjector implements MembersInjector<GroupedGalleryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public GroupedGalleryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GroupedGalleryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new GroupedGalleryActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroupedGalleryActivity instance) {
    // The base activity's injector is set through the base class's own injector before the
    // activity's field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the activity's package-private viewModelFactory field directly, so the field must stay
   * visible within this package.
   */
  public static void injectViewModelFactory(GroupedGalleryActivity instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
