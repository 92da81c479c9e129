/*
 * Sets the three injected fields of GcmTokenRegistrationService from providers. injectMembers asks
 * each provider for an instance at call time and writes it straight into the service's
 * package-visible fields. The static inject methods make the same assignments with objects that
 * already exist.
 */
package com.aldavex.android.mobile.messaging.pubnub;

import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.mobile.messaging.MessagingManager;
import com.aldavex.android.mobile.util.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GcmTokenRegistrationService_MembersInjector implements MembersInjector<GcmTokenRegistrationService> {
  private final Provider<Api> apiProvider;

  private final Provider<SessionInfoProvider> sessionInfoProvider;

  private final Provider<MessagingManager> messagingManagerProvider;

  public GcmTokenRegistrationService_MembersInjector(
      Provider<Api> apiProvider,
      Provider<SessionInfoProvider> sessionInfoProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    this.apiProvider = apiProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.messagingManagerProvider = messagingManagerProvider;
  }

  /**
   * Returns a new injector on every call; nothing is cached here.
   */
  public static MembersInjector<GcmTokenRegistrationService> create(
      Provider<Api> apiProvider,
      Provider<SessionInfoProvider> sessionInfoProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    return new GcmTokenRegistrationService_MembersInjector(
        apiProvider, sessionInfoProvider, messagingManagerProvider);
  }

  @Override
  public void injectMembers(GcmTokenRegistrationService instance) {
    // Assigns api, then session info, then the messaging manager; each get happens on every call,
    // so whether instances are shared depends on the providers.
    injectApi(instance, apiProvider.get());
    injectSessionInfoProvider(instance, sessionInfoProvider.get());
    injectMessagingManager(instance, messagingManagerProvider.get());
  }

  public static void injectApi(GcmTokenRegistrationService instance, Api api) {
    // Works only because the field is not private and this class is in the same package.
    instance.api = api;
  }

  public static void injectSessionInfoProvider(
      GcmTokenRegistrationService instance, SessionInfoProvider sessionInfoProvider) {
    instance.sessionInfoProvider = sessionInfoProvider;
  }

  public static void injectMessagingManager(
      GcmTokenRegistrationService instance, MessagingManager messagingManager) {
    instance.messagingManager = messagingManager;
  }
}
