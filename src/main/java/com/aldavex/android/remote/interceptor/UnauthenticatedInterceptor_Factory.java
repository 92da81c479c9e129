/*
 * Dagger factory that builds an UnauthenticatedInterceptor around an EventBus taken from its
 * provider at each get.
 */
package com.aldavex.android.remote.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * A separate class from the UnAuthedInterceptor factory; the two build different interceptor
 * types.
 */
public final class UnauthenticatedInterceptor_Factory implements Factory<UnauthenticatedInterceptor> {
  private final Provider<EventBus> eventBusProvider;

  public UnauthenticatedInterceptor_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public UnauthenticatedInterceptor get() {
    return newInstance(eventBusProvider.get());
  }

  public static UnauthenticatedInterceptor_Factory create(Provider<EventBus> eventBusProvider) {
    return new UnauthenticatedInterceptor_Factory(eventBusProvider);
  }

  public static UnauthenticatedInterceptor newInstance(EventBus eventBus) {
    return new UnauthenticatedInterceptor(eventBus);
  }
}
