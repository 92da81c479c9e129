/*
 * Builds the SessionInfoProvider binding from SessionModule.provideSessionManager, which needs ten
 * collaborators ranging from analytics and messaging to the auction DAO, feature flags and the
 * logout use case. The constructor or create stores one Provider per collaborator. get resolves
 * all ten and hands them with the module to the static provideSessionManager, which calls the
 * module and rejects null. Nothing is cached here, so each get reaches the module method again.
 */
package com.aldavex.android.mobile.di.module;

import android.content.Context;
import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.auth.usecase.UserInfoProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.database.dao.AuctionDao;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.messaging.MessagingManager;
import com.aldavex.android.mobile.messaging.NotificationsService;
import com.aldavex.android.mobile.settings.logout.usecase.LogoutUseCase;
import com.aldavex.android.mobile.usecase.UserPreferencesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_ProvideSessionManagerFactory implements Factory<SessionInfoProvider> {
  private final SessionModule module;

  /**
   * Each Provider field is resolved only inside get, so a dependency is created or looked up when
   * the session provider is requested, not when this factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<MessagingManager> managerProvider;

  private final Provider<NotificationsService> notificationsServiceProvider;

  private final Provider<AuctionDao> daoProvider;

  private final Provider<UserPreferencesUseCase> userPrefsProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<UserInfoProvider> userInfoProviderProvider;

  private final Provider<FeatureFlagProvider> flagsProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Parameters are positional; because every Provider has a distinct type, reordering them without
   * matching the call sites fails to compile rather than miswiring.
   */
  public SessionModule_ProvideSessionManagerFactory(SessionModule module,
      Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MessagingManager> managerProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<AuctionDao> daoProvider,
      Provider<UserPreferencesUseCase> userPrefsProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<UserInfoProvider> userInfoProviderProvider,
      Provider<FeatureFlagProvider> flagsProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.managerProvider = managerProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.daoProvider = daoProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.userInfoProviderProvider = userInfoProviderProvider;
    this.flagsProvider = flagsProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public SessionInfoProvider get() {
    // Java evaluates the arguments left to right, so context is resolved first and logoutUseCase
    // last; if any provider throws, later ones are not asked and the module method is not called.
    return provideSessionManager(module, contextProvider.get(), analyticsProvider.get(), managerProvider.get(), notificationsServiceProvider.get(), daoProvider.get(), userPrefsProvider.get(), errorReporterProvider.get(), userInfoProviderProvider.get(), flagsProvider.get(), logoutUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor with the same arguments in the same order.
   */
  public static SessionModule_ProvideSessionManagerFactory create(SessionModule module,
      Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MessagingManager> managerProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<AuctionDao> daoProvider,
      Provider<UserPreferencesUseCase> userPrefsProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<UserInfoProvider> userInfoProviderProvider,
      Provider<FeatureFlagProvider> flagsProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new SessionModule_ProvideSessionManagerFactory(module, contextProvider, analyticsProvider, managerProvider, notificationsServiceProvider, daoProvider, userPrefsProvider, errorReporterProvider, userInfoProviderProvider, flagsProvider, logoutUseCaseProvider);
  }

  /**
   * Lets a component that already holds the ten instances call the module directly; a null from
   * the module becomes NullPointerException.
   */
  public static SessionInfoProvider provideSessionManager(SessionModule instance, Context context, Analytics analytics, MessagingManager manager, NotificationsService notificationsService, AuctionDao dao, UserPreferencesUseCase userPrefs, ErrorReportingProvider errorReporter, UserInfoProvider userInfoProvider, FeatureFlagProvider flags, LogoutUseCase logoutUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager(context, analytics, manager, notificationsService, dao, userPrefs, errorReporter, userInfoProvider, flags, logoutUseCase));
  }
}
