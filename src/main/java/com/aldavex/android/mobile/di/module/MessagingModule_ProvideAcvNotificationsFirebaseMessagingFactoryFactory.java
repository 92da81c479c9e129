/*
 * Builds the AcvNotificationsFirebaseFactory binding from a Context and an ErrorReportingProvider.
 * get() resolves both and forwards them to
 * MessagingModule.provideAcvNotificationsFirebaseMessagingFactory through the static method, which
 * throws a NullPointerException on a null result. The value it yields is the type the
 * MessagesPublisher factory takes as its third input.
 */
package com.aldavex.android.mobile.di.module;

import android.content.Context;

import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.messaging.fcm.AcvNotificationsFirebaseFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingModule_ProvideAcvNotificationsFirebaseMessagingFactoryFactory implements Factory<AcvNotificationsFirebaseFactory> {
  private final MessagingModule module;

  /**
   * The Context and the ErrorReportingProvider are held as providers, so neither is resolved until
   * get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ErrorReportingProvider> errorReportingProvider;

  public MessagingModule_ProvideAcvNotificationsFirebaseMessagingFactoryFactory(
      MessagingModule module, Provider<Context> contextProvider,
      Provider<ErrorReportingProvider> errorReportingProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.errorReportingProvider = errorReportingProvider;
  }

  @Override
  public AcvNotificationsFirebaseFactory get() {
    // The Context is resolved before the error reporter, matching the module method's parameter
    // order, and each call repeats both lookups.
    return provideAcvNotificationsFirebaseMessagingFactory(module, contextProvider.get(), errorReportingProvider.get());
  }

  public static MessagingModule_ProvideAcvNotificationsFirebaseMessagingFactoryFactory create(
      MessagingModule module, Provider<Context> contextProvider,
      Provider<ErrorReportingProvider> errorReportingProvider) {
    return new MessagingModule_ProvideAcvNotificationsFirebaseMessagingFactoryFactory(module, contextProvider, errorReportingProvider);
  }

  public static AcvNotificationsFirebaseFactory provideAcvNotificationsFirebaseMessagingFactory(
      MessagingModule instance, Context context,
      ErrorReportingProvider errorReportingProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAcvNotificationsFirebaseMessagingFactory(context, errorReportingProvider));
  }
}
