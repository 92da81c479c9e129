/*
 * Builds SessionManager objects for Dagger. The factory keeps one Provider for each SessionManager
 * constructor dependency. get() reads a value from each provider and passes them to newInstance,
 * which calls the SessionManager constructor. create is the static entry point that wraps the ten
 * providers, and newInstance can also be called directly with ready-made values. Each get() call
 * constructs a new SessionManager; whether the dependencies inside it are shared depends on the
 * providers passed to create.
 */
package com.aldavex.android.mobile.auction;

import android.content.Context;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.core.auth.usecase.UserInfoProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.database.dao.AuctionDao;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.messaging.MessagingManager;
import com.aldavex.android.mobile.messaging.NotificationsService;
import com.aldavex.android.mobile.settings.logout.usecase.LogoutUseCase;
import com.aldavex.android.mobile.usecase.UserPreferencesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores providers rather than values, so no dependency is resolved until get() runs, and each
 * get() resolves them again.
 */
public final class SessionManager_Factory implements Factory<SessionManager> {
  /**
   * The ten provider fields pair up with the ten SessionManager constructor parameters and are
   * read in that same order in get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<MessagingManager> managerProvider;

  private final Provider<NotificationsService> notificationsServiceProvider;

  private final Provider<AuctionDao> daoProvider;

  private final Provider<UserPreferencesUseCase> userPreferencesUseCaseProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<UserInfoProvider> userInfoProvider;

  private final Provider<FeatureFlagProvider> flagsProvider;

  private final Provider<LogoutUseCase> logoutManagerProvider;

  /**
   * Only stores the providers; nothing is fetched here, so building the factory never builds a
   * dependency.
   */
  public SessionManager_Factory(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider, Provider<MessagingManager> managerProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<AuctionDao> daoProvider,
      Provider<UserPreferencesUseCase> userPreferencesUseCaseProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<UserInfoProvider> userInfoProvider, Provider<FeatureFlagProvider> flagsProvider,
      Provider<LogoutUseCase> logoutManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.managerProvider = managerProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.daoProvider = daoProvider;
    this.userPreferencesUseCaseProvider = userPreferencesUseCaseProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.userInfoProvider = userInfoProvider;
    this.flagsProvider = flagsProvider;
    this.logoutManagerProvider = logoutManagerProvider;
  }

  @Override
  public SessionManager get() {
    // Calls get() on every provider once, in constructor-parameter order, then delegates to
    // newInstance; a provider that throws stops construction before SessionManager is created.
    return newInstance(contextProvider.get(), analyticsProvider.get(), managerProvider.get(), notificationsServiceProvider.get(), daoProvider.get(), userPreferencesUseCaseProvider.get(), errorReporterProvider.get(), userInfoProvider.get(), flagsProvider.get(), logoutManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order as the
   * constructor.
   */
  public static SessionManager_Factory create(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider, Provider<MessagingManager> managerProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<AuctionDao> daoProvider,
      Provider<UserPreferencesUseCase> userPreferencesUseCaseProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<UserInfoProvider> userInfoProvider, Provider<FeatureFlagProvider> flagsProvider,
      Provider<LogoutUseCase> logoutManagerProvider) {
    return new SessionManager_Factory(contextProvider, analyticsProvider, managerProvider, notificationsServiceProvider, daoProvider, userPreferencesUseCaseProvider, errorReporterProvider, userInfoProvider, flagsProvider, logoutManagerProvider);
  }

  /**
   * Bypasses the providers entirely: the caller supplies concrete values, which go straight to the
   * SessionManager constructor in the same order.
   */
  public static SessionManager newInstance(Context context, Analytics analytics,
      MessagingManager manager, NotificationsService notificationsService, AuctionDao dao,
      UserPreferencesUseCase userPreferencesUseCase, ErrorReportingProvider errorReporter,
      UserInfoProvider userInfoProvider, FeatureFlagProvider flags, LogoutUseCase logoutManager) {
    return new SessionManager(context, analytics, manager, notificationsService, dao, userPreferencesUseCase, errorReporter, userInfoProvider, flags, logoutManager);
  }
}
