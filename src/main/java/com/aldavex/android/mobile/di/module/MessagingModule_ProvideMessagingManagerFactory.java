/*
 * Supplies a MessagingManager to the dependency graph by resolving five dependencies from their
 * providers and passing them to MessagingModule.provideMessagingManager. The graph builds the
 * factory through create, then calls get, which fetches each dependency anew and delegates to the
 * static provideMessagingManager. That static method can also be called directly with ready
 * objects. Nothing is cached here, so every get call invokes the module method again.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.messaging.MessagesPublisher;
import com.aldavex.android.mobile.messaging.MessagingManager;
import com.aldavex.android.mobile.messaging.broadcast.BroadcastProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MessagingModule_ProvideMessagingManagerFactory implements Factory<MessagingManager> {
  private final MessagingModule module;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<BroadcastProvider> broadcastProvider;

  private final Provider<MessagesPublisher> pubNubProvider;

  /**
   * Both publisher providers have the same type, so the compiler cannot catch a swap between them;
   * keep them in this order in every constructor, create call and provide call.
   */
  private final Provider<MessagesPublisher> firebasePublisherProvider;

  private final Provider<EventBus> busProvider;

  public MessagingModule_ProvideMessagingManagerFactory(MessagingModule module,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<BroadcastProvider> broadcastProvider, Provider<MessagesPublisher> pubNubProvider,
      Provider<MessagesPublisher> firebasePublisherProvider, Provider<EventBus> busProvider) {
    this.module = module;
    this.featureFlagProvider = featureFlagProvider;
    this.broadcastProvider = broadcastProvider;
    this.pubNubProvider = pubNubProvider;
    this.firebasePublisherProvider = firebasePublisherProvider;
    this.busProvider = busProvider;
  }

  @Override
  public MessagingManager get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order
    // before the module method runs.
    return provideMessagingManager(module, featureFlagProvider.get(), broadcastProvider.get(), pubNubProvider.get(), firebasePublisherProvider.get(), busProvider.get());
  }

  public static MessagingModule_ProvideMessagingManagerFactory create(MessagingModule module,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<BroadcastProvider> broadcastProvider, Provider<MessagesPublisher> pubNubProvider,
      Provider<MessagesPublisher> firebasePublisherProvider, Provider<EventBus> busProvider) {
    return new MessagingModule_ProvideMessagingManagerFactory(module, featureFlagProvider, broadcastProvider, pubNubProvider, firebasePublisherProvider, busProvider);
  }

  public static MessagingManager provideMessagingManager(MessagingModule instance,
      FeatureFlagProvider featureFlagProvider, BroadcastProvider broadcastProvider,
      MessagesPublisher pubNubPublisher, MessagesPublisher firebasePublisher, EventBus bus) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of letting null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingManager(featureFlagProvider, broadcastProvider, pubNubPublisher, firebasePublisher, bus));
  }
}
