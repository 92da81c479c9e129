/*
 * Dagger MembersInjector for AcvFirebaseMessagingService. It stores three providers and, on
 * injectMembers, takes one value from each and writes it straight into the service's
 * notificationsService, sessionManager and messagingManager fields, in that order. No superclass
 * injector is called. The static inject methods let each field be set on its own, and they require
 * those fields to be visible to this package.
 */
package com.aldavex.android.mobile.messaging;

import com.aldavex.android.core.auth.usecase.SessionInfoProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcvFirebaseMessagingService_MembersInjector implements MembersInjector<AcvFirebaseMessagingService> {
  private final Provider<NotificationsService> notificationsServiceProvider;

  /**
   * Named sessionManager, yet it supplies a SessionInfoProvider, which is the type of the
   * service's sessionManager field.
   */
  private final Provider<SessionInfoProvider> sessionManagerProvider;

  private final Provider<MessagingManager> messagingManagerProvider;

  public AcvFirebaseMessagingService_MembersInjector(
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<SessionInfoProvider> sessionManagerProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.messagingManagerProvider = messagingManagerProvider;
  }

  public static MembersInjector<AcvFirebaseMessagingService> create(
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<SessionInfoProvider> sessionManagerProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    return new AcvFirebaseMessagingService_MembersInjector(notificationsServiceProvider, sessionManagerProvider, messagingManagerProvider);
  }

  @Override
  public void injectMembers(AcvFirebaseMessagingService instance) {
    injectNotificationsService(instance, notificationsServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    // The MessagingManager comes from its own binding; if that binding is unscoped, each injection
    // gets a fresh manager with its own publisher list.
    injectMessagingManager(instance, messagingManagerProvider.get());
  }

  public static void injectNotificationsService(AcvFirebaseMessagingService instance,
      NotificationsService notificationsService) {
    instance.notificationsService = notificationsService;
  }

  public static void injectSessionManager(AcvFirebaseMessagingService instance,
      SessionInfoProvider sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectMessagingManager(AcvFirebaseMessagingService instance,
      MessagingManager messagingManager) {
    instance.messagingManager = messagingManager;
  }
}
