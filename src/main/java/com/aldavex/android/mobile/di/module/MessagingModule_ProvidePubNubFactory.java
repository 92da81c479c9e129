/*
 * Supplies a MessagesPublisher by taking an error reporter and the application Context from their
 * providers and handing them to MessagingModule.providePubNub. Each get call fetches both
 * dependencies and calls the module method again, because this class caches nothing. The static
 * providePubNub lets callers skip the providers and pass ready objects.
 */
package com.aldavex.android.mobile.di.module;

import android.content.Context;

import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.messaging.MessagesPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingModule_ProvidePubNubFactory implements Factory<MessagesPublisher> {
  private final MessagingModule module;

  private final Provider<ErrorReportingProvider> reporterProvider;

  private final Provider<Context> applicationContextProvider;

  public MessagingModule_ProvidePubNubFactory(MessagingModule module,
      Provider<ErrorReportingProvider> reporterProvider,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.reporterProvider = reporterProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public MessagesPublisher get() {
    // The reporter is fetched before the Context, which matches the parameter order of
    // providePubNub.
    return providePubNub(module, reporterProvider.get(), applicationContextProvider.get());
  }

  public static MessagingModule_ProvidePubNubFactory create(MessagingModule module,
      Provider<ErrorReportingProvider> reporterProvider,
      Provider<Context> applicationContextProvider) {
    return new MessagingModule_ProvidePubNubFactory(module, reporterProvider, applicationContextProvider);
  }

  public static MessagesPublisher providePubNub(MessagingModule instance,
      ErrorReportingProvider reporter, Context applicationContext) {
    // The module result is checked, so a null publisher throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePubNub(reporter, applicationContext));
  }
}
