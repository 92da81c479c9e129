/*
 * Supplies an FcmTokenDataStore built by MessagingModule.provideAcvFcmTokenDataStore from a
 * Context resolved in get(). The MessagesPublisher factory takes an FcmTokenDataStore as one of
 * its inputs.
 */
package com.aldavex.android.mobile.di.module;

import android.content.Context;

import com.aldavex.android.mobile.messaging.fcm.FcmTokenDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingModule_ProvideAcvFcmTokenDataStoreFactory implements Factory<FcmTokenDataStore> {
  private final MessagingModule module;

  private final Provider<Context> contextProvider;

  public MessagingModule_ProvideAcvFcmTokenDataStoreFactory(MessagingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FcmTokenDataStore get() {
    // The Context is resolved only when a data store is requested, and each call asks the module
    // again.
    return provideAcvFcmTokenDataStore(module, contextProvider.get());
  }

  public static MessagingModule_ProvideAcvFcmTokenDataStoreFactory create(MessagingModule module,
      Provider<Context> contextProvider) {
    return new MessagingModule_ProvideAcvFcmTokenDataStoreFactory(module, contextProvider);
  }

  public static FcmTokenDataStore provideAcvFcmTokenDataStore(MessagingModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAcvFcmTokenDataStore(context));
  }
}
