/*
 * Fills the dependencies of PostAuctionFinalizationActivity with Dagger. The static create method
 * wraps two providers. On each injectMembers call, both providers are asked for fresh values: the
 * Android injector is set through the base activity's injector, and then the view model factory is
 * assigned directly to the activity's field.
 */
package com.aldavex.android.mobile.postAuctionFinalization.home.view;

import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PostAuctionFinalizationActivity_MembersInjector
    implements MembersInjector<PostAuctionFinalizationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public PostAuctionFinalizationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PostAuctionFinalizationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new PostAuctionFinalizationActivity_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PostAuctionFinalizationActivity instance) {
    // Sets the field inherited from the base activity first, then the field declared on the
    // activity itself.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must be reachable from this package and not
   * private.
   */
  public static void injectViewModelFactory(PostAuctionFinalizationActivity instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
