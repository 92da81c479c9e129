/*
 * Builds the user-settings ViewModel for the dependency graph. The factory holds the module
 * instance and nine dependency providers. On each get() it resolves every provider and passes the
 * results to the module's provideUserSettingsViewModel$app_storeRelease method. Construction only
 * stores the providers, so nothing is resolved until get() runs. The static create method mirrors
 * the constructor, and the static provide method lets a caller that already holds resolved
 * instances skip the providers.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.messaging.NotificationsService;
import com.aldavex.android.mobile.usecase.ResetPasswordUseCase;
import com.aldavex.android.mobile.usecase.UserPreferencesUseCase;
import com.aldavex.android.mobile.usecase.UserSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger's Factory is a Provider, so this object can be injected anywhere a Provider<ViewModel> is
 * expected; the ViewModel type is erased to its base class here.
 */
public final class ViewModelModule_ProvideUserSettingsViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  /**
   * The same module instance is used on every get() call, so any state the module keeps is shared
   * by all ViewModels this factory produces.
   */
  private final ViewModelModule module;

  private final Provider<UserSettingsUseCase> userSettingsUseCaseProvider;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<UserPreferencesUseCase> userPreferencesUseCaseProvider;

  private final Provider<NotificationsService> notificationsServiceProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  /**
   * Stores references only: a null provider is not rejected here and would instead surface as a
   * NullPointerException the first time get() dereferences it.
   */
  public ViewModelModule_ProvideUserSettingsViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<UserSettingsUseCase> userSettingsUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<SessionInfoProvider> sessionProvider, Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<UserPreferencesUseCase> userPreferencesUseCaseProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.module = module;
    this.userSettingsUseCaseProvider = userSettingsUseCaseProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.sessionProvider = sessionProvider;
    this.threadProvider = threadProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.analyticsProvider = analyticsProvider;
    this.userPreferencesUseCaseProvider = userPreferencesUseCaseProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public ViewModel get() {
    // Java evaluates arguments left to right, so the nine providers are queried in field order
    // before the module method runs. Every call queries them again, so whether two ViewModels
    // share, for example, one UserSettingsUseCase depends on how that provider is scoped, not on
    // this class.
    return provideUserSettingsViewModel$app_storeRelease(module, userSettingsUseCaseProvider.get(), resetPasswordUseCaseProvider.get(), sessionProvider.get(), threadProvider.get(), platformResourcesProvider.get(), analyticsProvider.get(), userPreferencesUseCaseProvider.get(), notificationsServiceProvider.get(), featureFlagProvider.get());
  }

  /**
   * Produces the same object as the constructor; callers that wire the graph use this static entry
   * point with the same ten arguments in the same order.
   */
  public static ViewModelModule_ProvideUserSettingsViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<UserSettingsUseCase> userSettingsUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<SessionInfoProvider> sessionProvider, Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<UserPreferencesUseCase> userPreferencesUseCaseProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new ViewModelModule_ProvideUserSettingsViewModel$app_storeReleaseFactory(module, userSettingsUseCaseProvider, resetPasswordUseCaseProvider, sessionProvider, threadProvider, platformResourcesProvider, analyticsProvider, userPreferencesUseCaseProvider, notificationsServiceProvider, featureFlagProvider);
  }

  /**
   * Parameter order must match the module method exactly; here every parameter has a distinct
   * type, so swapping two would fail to compile rather than silently miswire.
   */
  public static ViewModel provideUserSettingsViewModel$app_storeRelease(ViewModelModule module,
      UserSettingsUseCase userSettingsUseCase, ResetPasswordUseCase resetPasswordUseCase,
      SessionInfoProvider sessionInfoProvider, ThreadProvider threadProvider,
      PlatformResources platformResources, SendAnalyticsEventsUseCase analyticsUseCase,
      UserPreferencesUseCase userPreferencesUseCase, NotificationsService notificationsService,
      FeatureFlagProvider featureFlagProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands a null ViewModel to its caller.
    return Preconditions.checkNotNullFromProvides(module.provideUserSettingsViewModel$app_storeRelease(userSettingsUseCase, resetPasswordUseCase, sessionInfoProvider, threadProvider, platformResources, analyticsUseCase, userPreferencesUseCase, notificationsService, featureFlagProvider));
  }
}
