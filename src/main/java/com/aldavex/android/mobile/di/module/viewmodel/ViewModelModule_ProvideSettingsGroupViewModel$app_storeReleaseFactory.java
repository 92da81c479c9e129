/*
 * Creates the settings-group ViewModel from platform resources, the user-settings use case, a
 * thread provider and analytics. The constructor and create both record the module and the four
 * Providers once. Each get() resolves the four Providers and hands the values to the static
 * provide method. That method calls ViewModelModule and throws if the module returns null.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.usecase.UserSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelModule_ProvideSettingsGroupViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  // Resolved first and passed as the module's first argument. Here resources come before the use
  // case, unlike the search factories, which put their data source first.
  private final Provider<PlatformResources> platformResourcesProvider;

  // Supplies the UserSettingsUseCase that is passed second.
  private final Provider<UserSettingsUseCase> userSettingsUseCaseProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider;

  public ViewModelModule_ProvideSettingsGroupViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<PlatformResources> platformResourcesProvider,
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider) {
    this.module = module;
    this.platformResourcesProvider = platformResourcesProvider;
    this.userSettingsUseCaseProvider = userSettingsUseCaseProvider;
    this.threadProvider = threadProvider;
    this.sendAnalyticsEventsUseCaseProvider = sendAnalyticsEventsUseCaseProvider;
  }

  // Each invocation repeats the whole resolution and module call, so this class keeps no instance
  // between calls.
  @Override
  public ViewModel get() {
    // Argument evaluation is left to right, so platformResourcesProvider runs first and
    // sendAnalyticsEventsUseCaseProvider runs last. An exception from an earlier Provider means
    // the later ones are never consulted.
    return provideSettingsGroupViewModel$app_storeRelease(module, platformResourcesProvider.get(), userSettingsUseCaseProvider.get(), threadProvider.get(), sendAnalyticsEventsUseCaseProvider.get());
  }

  public static ViewModelModule_ProvideSettingsGroupViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<PlatformResources> platformResourcesProvider,
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider) {
    // Only wraps the constructor. If the parameter order ever changes, it has to change in the
    // constructor, here and in get() together.
    return new ViewModelModule_ProvideSettingsGroupViewModel$app_storeReleaseFactory(module, platformResourcesProvider, userSettingsUseCaseProvider, threadProvider, sendAnalyticsEventsUseCaseProvider);
  }

  public static ViewModel provideSettingsGroupViewModel$app_storeRelease(ViewModelModule module,
      PlatformResources platformResources, UserSettingsUseCase userSettingsUseCase,
      ThreadProvider threadProvider,
      SendAnalyticsEventsUseCase sendAnalyticsEventsUseCase) {
    // Guards the module's result with checkNotNullFromProvides, which throws a
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(module.provideSettingsGroupViewModel$app_storeRelease(platformResources, userSettingsUseCase, threadProvider, sendAnalyticsEventsUseCase));
  }
}
