/*
 * Dagger Factory that builds a new MessagingManager on every get(), first pulling one value from
 * each of five providers. It holds two providers of the same type, MessagesPublisher. The first,
 * pubNubProvider, fills the constructor's publisher parameter, which the manager always registers.
 * The second fills firebasePublisher, which the manager adds only when a feature flag allows it.
 * Because both have the same type, swapping them would still compile but would swap their roles.
 */
package com.aldavex.android.mobile.messaging;

import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.messaging.broadcast.BroadcastProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MessagingManager_Factory implements Factory<MessagingManager> {
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<BroadcastProvider> broadcastProvider;

  private final Provider<MessagesPublisher> pubNubProvider;

  private final Provider<MessagesPublisher> firebasePublisherProvider;

  private final Provider<EventBus> eventBusProvider;

  public MessagingManager_Factory(Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<BroadcastProvider> broadcastProvider, Provider<MessagesPublisher> pubNubProvider,
      Provider<MessagesPublisher> firebasePublisherProvider, Provider<EventBus> eventBusProvider) {
    this.featureFlagProvider = featureFlagProvider;
    this.broadcastProvider = broadcastProvider;
    this.pubNubProvider = pubNubProvider;
    this.firebasePublisherProvider = firebasePublisherProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public MessagingManager get() {
    // The providers are resolved in constructor order. No instance is cached here, so any
    // single-instance behaviour depends on how this factory is scoped.
    return newInstance(featureFlagProvider.get(), broadcastProvider.get(), pubNubProvider.get(), firebasePublisherProvider.get(), eventBusProvider.get());
  }

  public static MessagingManager_Factory create(
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<BroadcastProvider> broadcastProvider, Provider<MessagesPublisher> pubNubProvider,
      Provider<MessagesPublisher> firebasePublisherProvider, Provider<EventBus> eventBusProvider) {
    return new MessagingManager_Factory(featureFlagProvider, broadcastProvider, pubNubProvider, firebasePublisherProvider, eventBusProvider);
  }

  /**
   * Builds the manager directly from resolved values, with no providers, for example in tests.
   */
  public static MessagingManager newInstance(FeatureFlagProvider featureFlagProvider,
      BroadcastProvider broadcastManager, MessagesPublisher publisher,
      MessagesPublisher firebasePublisher, EventBus eventBus) {
    return new MessagingManager(featureFlagProvider, broadcastManager, publisher, firebasePublisher, eventBus);
  }
}
