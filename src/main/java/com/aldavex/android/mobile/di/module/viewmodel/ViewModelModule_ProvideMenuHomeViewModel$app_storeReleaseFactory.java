/*
 * Wraps ViewModelModule's menu home provide method as a Factory<ViewModel>, so the graph gets a
 * ViewModel built from four resolved dependencies. The constructor or create() stores the module
 * and four providers without checking them. Each get() pulls one value from every provider and
 * hands them, with the module, to the static provide method. That method calls the module and
 * rejects a null result, and it can also be called directly with instances already in hand.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.menu.MenuHomeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideMenuHomeViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  /**
   * The module is held by reference, not created here, so any state it keeps is seen by every
   * get() of this factory.
   */
  private final ViewModelModule module;

  private final Provider<MenuHomeManager> menuHomeManagerProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<ThreadProvider> threadProvider;

  public ViewModelModule_ProvideMenuHomeViewModel$app_storeReleaseFactory(ViewModelModule module,
      Provider<MenuHomeManager> menuHomeManagerProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ThreadProvider> threadProvider) {
    this.module = module;
    this.menuHomeManagerProvider = menuHomeManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public ViewModel get() {
    // Java evaluates the four provider calls left to right before the module runs, so a provider
    // that throws stops construction and the module is never reached; nothing is cached, so each
    // get() repeats every lookup.
    return provideMenuHomeViewModel$app_storeRelease(module, menuHomeManagerProvider.get(), analyticsProvider.get(), platformResourcesProvider.get(), threadProvider.get());
  }

  /**
   * No argument is checked here or in the constructor, so a null provider only fails, with a
   * NullPointerException, when get() dereferences it.
   */
  public static ViewModelModule_ProvideMenuHomeViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<MenuHomeManager> menuHomeManagerProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ThreadProvider> threadProvider) {
    return new ViewModelModule_ProvideMenuHomeViewModel$app_storeReleaseFactory(module, menuHomeManagerProvider, analyticsProvider, platformResourcesProvider, threadProvider);
  }

  public static ViewModel provideMenuHomeViewModel$app_storeRelease(ViewModelModule module,
      MenuHomeManager menuHomeManager, SendAnalyticsEventsUseCase analytics,
      PlatformResources platformProvider, ThreadProvider threadProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(module.provideMenuHomeViewModel$app_storeRelease(menuHomeManager, analytics, platformProvider, threadProvider));
  }
}
