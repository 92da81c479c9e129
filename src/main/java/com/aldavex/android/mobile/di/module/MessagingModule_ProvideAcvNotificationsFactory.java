/*
 * Assembles the MessagesPublisher binding from five inputs: an ErrorReportingProvider, a
 * ThreadProvider, an AcvNotificationsFirebaseFactory, the NotificationServiceApi and an
 * FcmTokenDataStore. The constructor just stores the module and the providers. get() resolves all
 * five and passes them to the static provideAcvNotifications, which calls
 * MessagingModule.provideAcvNotifications and throws if it returns null. The firebase factory and
 * token data store inputs are the types produced by the two neighbouring MessagingModule
 * factories.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.messaging.MessagesPublisher;
import com.aldavex.android.mobile.messaging.fcm.AcvNotificationsFirebaseFactory;
import com.aldavex.android.mobile.messaging.fcm.FcmTokenDataStore;
import com.aldavex.android.remote.api.NotificationServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingModule_ProvideAcvNotificationsFactory implements Factory<MessagesPublisher> {
  private final MessagingModule module;

  private final Provider<ErrorReportingProvider> errorReportingProvider;

  private final Provider<ThreadProvider> threadProvider;

  /**
   * AcvNotificationsFirebaseFactory is the type that the MessagingModule firebase factory binding
   * builds from a Context and an ErrorReportingProvider.
   */
  private final Provider<AcvNotificationsFirebaseFactory> acvNotificationsFirebaseFactoryProvider;

  private final Provider<NotificationServiceApi> notificationServiceApiProvider;

  private final Provider<FcmTokenDataStore> fcmTokenDataStoreProvider;

  public MessagingModule_ProvideAcvNotificationsFactory(MessagingModule module,
      Provider<ErrorReportingProvider> errorReportingProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<AcvNotificationsFirebaseFactory> acvNotificationsFirebaseFactoryProvider,
      Provider<NotificationServiceApi> notificationServiceApiProvider,
      Provider<FcmTokenDataStore> fcmTokenDataStoreProvider) {
    this.module = module;
    this.errorReportingProvider = errorReportingProvider;
    this.threadProvider = threadProvider;
    this.acvNotificationsFirebaseFactoryProvider = acvNotificationsFirebaseFactoryProvider;
    this.notificationServiceApiProvider = notificationServiceApiProvider;
    this.fcmTokenDataStoreProvider = fcmTokenDataStoreProvider;
  }

  @Override
  public MessagesPublisher get() {
    // All five values are taken from their providers on every call, in the module method's
    // parameter order. An exception from any provider aborts before MessagingModule is called.
    return provideAcvNotifications(module, errorReportingProvider.get(), threadProvider.get(), acvNotificationsFirebaseFactoryProvider.get(), notificationServiceApiProvider.get(), fcmTokenDataStoreProvider.get());
  }

  /**
   * create() and the constructor take the same six arguments in the same order, so wiring code
   * must keep these positions aligned with the fields.
   */
  public static MessagingModule_ProvideAcvNotificationsFactory create(
      MessagingModule module, Provider<ErrorReportingProvider> errorReportingProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<AcvNotificationsFirebaseFactory> acvNotificationsFirebaseFactoryProvider,
      Provider<NotificationServiceApi> notificationServiceApiProvider,
      Provider<FcmTokenDataStore> fcmTokenDataStoreProvider) {
    return new MessagingModule_ProvideAcvNotificationsFactory(module, errorReportingProvider, threadProvider, acvNotificationsFirebaseFactoryProvider, notificationServiceApiProvider, fcmTokenDataStoreProvider);
  }

  public static MessagesPublisher provideAcvNotifications(MessagingModule instance,
      ErrorReportingProvider errorReportingProvider, ThreadProvider threadProvider,
      AcvNotificationsFirebaseFactory acvNotificationsFirebaseFactory,
      NotificationServiceApi notificationServiceApi, FcmTokenDataStore fcmTokenDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideAcvNotifications(errorReportingProvider, threadProvider, acvNotificationsFirebaseFactory, notificationServiceApi, fcmTokenDataStore));
  }
}
