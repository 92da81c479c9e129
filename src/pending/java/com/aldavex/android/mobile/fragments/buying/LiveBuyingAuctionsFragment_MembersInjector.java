/*
 * Injects LiveBuyingAuctionsFragment in three steps. It sets the DaggerFragment Android injector,
 * then a view-model factory through BaseDaggerFragment_MembersInjector, and then its own
 * BreadCrumbTrackingUseCase. The other injectors in this package use
 * BaseViewModelFragment_MembersInjector for the factory. Here, the inherited assignment comes from
 * the BaseDaggerFragment base instead, and the fragment must be accepted by that method's
 * parameter type. The providers are stored at construction and read once each per injectMembers
 * call.
 */
package com.aldavex.android.mobile.fragments.buying;

import com.aldavex.android.analytics.BreadCrumbTrackingUseCase;
import com.aldavex.android.core.base.BaseDaggerFragment_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("UnstableApiUsage")
public final class LiveBuyingAuctionsFragment_MembersInjector implements MembersInjector<LiveBuyingAuctionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  /**
   * Supplies the breadcrumb tracker. A new get() runs on each injection.
   */
  private final Provider<BreadCrumbTrackingUseCase> breadCrumbsProvider;

  public LiveBuyingAuctionsFragment_MembersInjector(
          Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
          Provider<DaggerViewModelFactory> viewModelFactoryProvider,
          Provider<BreadCrumbTrackingUseCase> breadCrumbsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.breadCrumbsProvider = breadCrumbsProvider;
  }

  public static MembersInjector<LiveBuyingAuctionsFragment> create(
          Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
          Provider<DaggerViewModelFactory> viewModelFactoryProvider,
          Provider<BreadCrumbTrackingUseCase> breadCrumbsProvider) {
    return new LiveBuyingAuctionsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, breadCrumbsProvider);
  }

  @Override
  public void injectMembers(LiveBuyingAuctionsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory is set through BaseDaggerFragment_MembersInjector, so the field written is the
    // one reached through that base class's injector.
    BaseDaggerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBreadCrumbs(instance, breadCrumbsProvider.get());
  }

  /**
   * Writes the fragment's breadCrumbs field directly, so the field must be visible from this
   * package.
   */
  public static void injectBreadCrumbs(LiveBuyingAuctionsFragment instance, BreadCrumbTrackingUseCase breadCrumbs) {
    instance.breadCrumbs = breadCrumbs;
  }

}
