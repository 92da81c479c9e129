/*
 * Produces the NotificationsService by resolving a Context and an ErrorReportingProvider at each
 * get() and passing both to ApplicationModule.providesNotificationHelper, which builds a
 * NotificationManager. Construction only stores the module and the two providers. No result is
 * cached, so every get() creates a new service from freshly resolved dependencies.
 */
package com.aldavex.android.mobile.di.module;

import android.content.Context;

import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.messaging.NotificationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesNotificationHelperFactory implements Factory<NotificationsService> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ErrorReportingProvider> errorReportingProvider;

  public ApplicationModule_ProvidesNotificationHelperFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<ErrorReportingProvider> errorReportingProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.errorReportingProvider = errorReportingProvider;
  }

  @Override
  public NotificationsService get() {
    // Java evaluates arguments left to right, so the Context is resolved before the error
    // reporter.
    return providesNotificationHelper(module, contextProvider.get(), errorReportingProvider.get());
  }

  public static ApplicationModule_ProvidesNotificationHelperFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<ErrorReportingProvider> errorReportingProvider) {
    return new ApplicationModule_ProvidesNotificationHelperFactory(module, contextProvider, errorReportingProvider);
  }

  public static NotificationsService providesNotificationHelper(ApplicationModule module,
      Context context, ErrorReportingProvider errorReportingProvider) {
    // If the module returns null, checkNotNullFromProvides throws instead of passing it on.
    return Preconditions.checkNotNullFromProvides(module.providesNotificationHelper(context, errorReportingProvider));
  }
}
