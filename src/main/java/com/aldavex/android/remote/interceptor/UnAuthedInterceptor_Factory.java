/*
 * Dagger factory that builds an UnAuthedInterceptor around an EventBus obtained from its provider,
 * returning a new interceptor at each get.
 */
package com.aldavex.android.remote.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UnAuthedInterceptor_Factory implements Factory<UnAuthedInterceptor> {
  private final Provider<EventBus> eventBusProvider;

  public UnAuthedInterceptor_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public UnAuthedInterceptor get() {
    return newInstance(eventBusProvider.get());
  }

  public static UnAuthedInterceptor_Factory create(Provider<EventBus> eventBusProvider) {
    return new UnAuthedInterceptor_Factory(eventBusProvider);
  }

  /**
   * Single place that calls the UnAuthedInterceptor constructor, shared by get and by direct
   * callers.
   */
  public static UnAuthedInterceptor newInstance(EventBus eventBus) {
    return new UnAuthedInterceptor(eventBus);
  }
}
